/*
 * Starts a JDK HttpServer on a free local port, points WebClientEngine's test URL at it, and
 * drives ApiCallHandler through one real request per case. The server answers each request with
 * the status, optional errorMessage header and body that the test set just before calling, and it
 * counts every hit. call() then pumps the main looper until the listener reports, and the test
 * compares the reported text. The final case cuts the network and checks that the offline path
 * reports its message without sending a request.
 */
package net.talnera.android.webservicemodule.webengine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import net.talnera.android.dft_module.restful.clients.LauncherDetailsApiClient;
import net.talnera.android.dft_module.restful.requests.GetLauncherDetailsRequest;
import net.talnera.android.dft_module.restful.responses.GetJsonResponse;
import net.talnera.android.webservicemodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;

/**
 * ApiCallHandler's failure paths, through WebClientEngine as the services build their calls,
 * against a local HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallHandlerTest {

    private HttpServer server;
    /**
     * Counts the requests that reached the server, so the offline case can show that none was
     * sent.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Written by the test thread and read on the server's thread, hence volatile.
     */
    private volatile int status;
    private volatile String header;
    private volatile String body;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        WebClientEngine.getDefault().init(app);
        WebClientEngine.getDefault().setCurrentUrlType("10");
        WebClientEngine.getDefault().setUrlTestApi("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        if (header != null) exchange.getResponseHeaders().add("errorMessage", header);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer that there is no body, which the empty-body case needs;
        // 0 would mean a chunked body.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Sends getContentDetails and returns what reached the listener: "error: ..." or "offline: ...". */
    private String call(int status, String header, String body) throws InterruptedException {
        // The answer is set before the call is built, so the server thread sees it when the
        // request arrives.
        this.status = status;
        this.header = header;
        this.body = body;
        Call<GetJsonResponse> call = WebClientEngine.getDefault().createApiPoint(LauncherDetailsApiClient.class)
                .getLauncherJsonFromServer(new GetLauncherDetailsRequest("7", "dev-1"));
        final String[] result = new String[1];
        new ApiCallHandler<GetJsonResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetJsonResponse>() {
            @Override
            public void onSuccess(GetJsonResponse em) {
                result[0] = "success";
            }

            @Override
            public void onError(Call<GetJsonResponse> call, String message) {
                result[0] = "error: " + message;
            }

            @Override
            public void onInternetFailure(String message) {
                result[0] = "offline: " + message;
            }
        });
        // Idles the main looper until a callback fills the slot, for at most 10 seconds; on
        // timeout the method returns null and the assert fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result[0];
    }

    @Test
    public void failuresReachTheListenerWithTheServerText() throws InterruptedException {
        // The errorMessage header wins: the body's message "ignored" does not appear.
        assertEquals("error: Device blocked", call(403, "Device blocked", "{\"message\":\"ignored\"}"));
        assertEquals("error: Invalid user", call(400, null, "{\"message\":\"Invalid user\"}"));
        // Not an ApiError body: the body is still readable for the "Message" fallback.
        assertEquals("error: Session expired", call(401, null, "{\"Message\":\"Session expired\"}"));
        // A 204 with no body leaves nothing to read, so the listener gets the fixed server-error
        // text.
        assertEquals("error: Server Error, Please try later.", call(204, null, null));
        assertEquals(4, requests.get());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        String offline = RuntimeEnvironment.getApplication().getString(R.string.error_no_connectivity);
        assertEquals("offline: " + offline, call(200, null, "{}"));
        // The count stays at 4: the offline case reaches onInternetFailure with the app's
        // no-connectivity string, and no request is made.
        assertEquals(4, requests.get());
    }
}
