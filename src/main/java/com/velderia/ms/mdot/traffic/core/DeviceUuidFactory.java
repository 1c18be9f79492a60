package com.velderia.ms.mdot.traffic.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on first use and kept in its own preferences file, so the device is known by
 * the same id on every later run until the app's data is cleared.
 */
public class DeviceUuidFactory {

    /**
     * The file and the key share one name. Renaming either loses the stored id, and a new one is
     * made on the next run.
     */
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private final UUID uuid;

    public DeviceUuidFactory(Context context) {
        // Locked so two callers starting at once cannot each store a different id.
        synchronized (DeviceUuidFactory.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // commit() writes synchronously while the lock is held, so the next caller to
                // enter reads the stored id.
                prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
            }
            uuid = UUID.fromString(id);
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
