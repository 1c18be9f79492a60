package com.velderia.ms.mdot.traffic.core;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DeviceUuidFactoryTest {

    @Test
    public void theDeviceKeepsItsIdOnLaterRuns() {
        UUID first = new DeviceUuidFactory(RuntimeEnvironment.getApplication()).getDeviceUuid();

        // A later run starts with nothing but what the first one stored.
        UUID later = new DeviceUuidFactory(RuntimeEnvironment.getApplication()).getDeviceUuid();

        assertEquals(first, later);
    }
}
