package com.velderia.ms.mdot.traffic.core.dagger.module;

import static org.junit.Assert.assertEquals;


import com.velderia.ms.mdot.traffic.data.network.mdot.MdotEndpoint;
import com.velderia.ms.mdot.traffic.data.network.mdot.MdotService;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MdotService as the component builds it (client, headers, converter), against a local server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    private final MockWebServer server = new MockWebServer();
    private MdotService service;

    @Before
    public void setUp() throws IOException {
        server.start();
        NetworkModule network = new NetworkModule();
        OkHttpClient.Builder builder = NetworkModule_ProvideOkHttpClientBuilderFactory
                .provideOkHttpClientBuilder(network, RuntimeEnvironment.getApplication());
        OkHttpClient client = OkHttpModule_ProvideOkHttpClientFactory.provideOkHttpClient(new OkHttpModule(),
                NetworkModule_ProvideJsonOkHttpClientBuilderFactory.provideJsonOkHttpClientBuilder(network, builder));
        // Points the endpoint at the local server, as runs do.
        System.setProperty("api.base.url", server.url("/").toString());
        service = NetworkModule_ProvideMdotServiceFactory.provideMdotService(network, MdotEndpoint.PROD, client,
                NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory(network),
                NetworkModule_ProvideCallAdapterFactoryFactory.provideCallAdapterFactory(network));
    }

    @After
    public void tearDown() throws IOException {
        System.clearProperty("api.base.url");
        server.shutdown();
    }

    private ActiveAlert fetchOneAlert(String alertJson) {
        server.enqueue(new MockResponse().setBody("{\"value\":[" + alertJson + "]}"));
        return service.getRxActiveAlerts().blockingFirst().getValue().get(0);
    }

    @Test
    public void requestsAskForJson() throws InterruptedException {
        fetchOneAlert("{\"Id\":\"1\"}");

        assertEquals("application/json", server.takeRequest().getHeader("Accept"));
    }

    @Test
    public void alertCountiesArriveAsOneSpaceSeparatedString() {
        ActiveAlert alert = fetchOneAlert("{\"Id\":\"1\",\"Counties\":[\"Hinds\",\"Rankin\",\"Madison\"]}");

        assertEquals("Hinds Rankin Madison", alert.getCounty());
    }
}
