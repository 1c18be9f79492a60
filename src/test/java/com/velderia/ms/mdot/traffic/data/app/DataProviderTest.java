package com.velderia.ms.mdot.traffic.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    private final ObjectMapper json = new ObjectMapper();

    @Test
    public void findsCameraRowsByIdAndByParentId() throws Exception {
        insert(CameraSublocation.class, read(CameraSublocation.class,
                "[{\"CameraSublocationId\":7,\"AreaId\":1,\"Title\":\"North\"},"
                        + "{\"CameraSublocationId\":8,\"AreaId\":1,\"Title\":\"South\"}]"));
        List<CameraSite> sites = read(CameraSite.class,
                "[{\"CameraSiteId\":70,\"SiteDescription\":\"Bridge\"},{\"CameraSiteId\":80}]");
        sites.get(0).setSublocationId(7);
        sites.get(1).setSublocationId(8);
        insert(CameraSite.class, sites);
        insert(Camera.class, read(Camera.class,
                "[{\"CameraImageId\":1,\"CameraSiteId\":70,\"IsAvailable\":true},"
                        + "{\"CameraImageId\":2,\"CameraSiteId\":80,\"IsAvailable\":false}]"));
        DataProvider provider = new DataProvider();

        assertEquals("South", provider.getCameraSublocation(8).blockingFirst().getLocationTitle());
        assertTrue(provider.getCameraSublocation(9).isEmpty().blockingGet());
        assertEquals(8, provider.getCameraSite(80).blockingFirst().getSublocationId());
        List<? extends BaseModel> found = provider.getCameraSites(7).blockingFirst();
        assertEquals(1, found.size());
        assertEquals("Bridge", ((CameraSite) found.get(0)).getSiteDescription());
        found = provider.getCameras(80).blockingFirst();
        assertEquals(1, found.size());
        assertEquals(Boolean.FALSE, ((Camera) found.get(0)).getActiveInd());
    }

    /** Models as the web API sends them. */
    private <T> List<T> read(Class<T> type, String body) throws Exception {
        return json.readValue(body, json.getTypeFactory().constructCollectionType(List.class, type));
    }

    /** Stored as MarkerUpdateService stores them. */
    private static <T> void insert(Class<T> type, List<T> models) {
        FlowManager.getDatabase(MdotDatabase.class).executeTransaction(FastStoreModelTransaction
                .insertBuilder(FlowManager.getModelAdapter(type)).addAll(models).build());
    }
}
