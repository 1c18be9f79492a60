/*
 * Stand-in for the web hosts the app talks to, which can't be reached here: the MDOT web API
 * (MdotService, base path prod/v3/data/), its account and analytics API (AccountService,
 * prod/v3/api/) and the EULA page (BuildConfig.EULA_ENDPOINT, prod/v3/content/eula.html).
 * A local mockwebserver answers them from its own store. GETs return what the store holds, loaded
 * from stubs/server/data/prod/... (one file per path, ".json" dropped). The PUTs and POSTs that the
 * app's code makes go to a list a run reads through kept(), not to the store, so GETs answer the
 * same after them; each is answered as the server would: with Token JSON where the service
 * expects a Token, else 204. Unknown paths get 404. In the data files "{base}"
 * stands for this server's own address, so media links never leave the machine: a GET of any
 * media/*.jpg there answers a plain grey JPEG, the placeholder for the cameras' stills and the
 * rest areas', welcome centers' and notifications' pictures.
 * Runs point the app here with the system property api.base.url = url().
 */
package com.velderia.ms.mdot.traffic.stub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {

    /** A PUT or POST as the server received it; path includes the query string. */
    public record Kept(String method, String path, String body) {}

    /** The write calls of MdotService and AccountService that the app's code makes. */
    private static final Set<String> WRITES = Set.of(
            "PUT /prod/v3/data/devices/EnsureDeviceSubscription",
            "POST /prod/v3/data/IssueReports",
            "POST /prod/v3/api/Analytics/AlertsReceived",
            "POST /prod/v3/api/Analytics/AlertsDisplayed",
            "POST /prod/v3/api/Analytics/AlertTappedPin",
            "POST /prod/v3/api/Analytics/AlertTappedList",
            "POST /prod/v3/api/Analytics/AlertTappedPush",
            "POST /prod/v3/api/Analytics/Events/AlertMuted",
            "POST /prod/v3/api/Analytics/AlertHelped",
            "POST /prod/v3/api/Analytics/CameraDetailViewed");

    /** Writes whose Retrofit return type is Token. */
    private static final Set<String> TOKEN_ANSWERS = Set.of("/prod/v3/data/IssueReports");

    /** The date the EULA page was last changed, sent as its Last-Modified header. */
    public static final String EULA_LAST_MODIFIED = "Mon, 06 Jan 2025 15:00:00 GMT";

    private final Map<String, String> store = new HashMap<>();
    private final String token;
    private final List<Kept> kept = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();

    public ApiServer() {
        Path data = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(data.resolve("prod"))) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String path = "/" + data.relativize(file).toString().replace('\\', '/');
                store.put(path.replaceFirst("\\.json$", ""), Files.readString(file));
            }
            token = Files.readString(data.resolve("Token.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start() throws IOException {
        server.start();
    }

    /** The base address, ending in "/", to set as api.base.url. */
    public String url() {
        return server.url("/").toString();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Every PUT and POST received so far, oldest first. */
    public List<Kept> kept() {
        return List.copyOf(kept);
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if ("GET".equals(request.getMethod()) && store.containsKey(path)) {
            MockResponse response = new MockResponse()
                    .setBody(store.get(path).replace("{base}", url()));
            if (path.endsWith(".html")) {
                return response.setHeader("Content-Type", "text/html; charset=utf-8")
                        .setHeader("Last-Modified", EULA_LAST_MODIFIED);
            }
            return response.setHeader("Content-Type", "application/json; charset=utf-8");
        }
        if ("GET".equals(request.getMethod()) && path.startsWith("/media/") && path.endsWith(".jpg")) {
            return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(picture()));
        }
        if (WRITES.contains(request.getMethod() + " " + path)) {
            kept.add(new Kept(request.getMethod(), request.getPath(), request.getBody().readString(StandardCharsets.UTF_8)));
            return TOKEN_ANSWERS.contains(path)
                    ? new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(token)
                    : new MockResponse().setResponseCode(204);
        }
        return new MockResponse().setResponseCode(404);
    }

    private static byte[] picture() {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.GRAY);
        graphics.fillRect(0, 0, 64, 48);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
