/*
 * Robolectric tests of a content provider, a device-info store and a device upload. The provider
 * must be reachable through the app's ContentResolver, yet reject the URI for both query and
 * getType. Two stores must return equal lists that include the app's own package. For the upload,
 * a local HTTP server receives the report through a system-property URL, and the job must then
 * finish.
 */
package com.selvania.hylngwxxry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;
import com.amap.api.offlineservice.AMapPermissionActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import unnamed.DeviceInfoStore;
import unnamed.NetworkReporter;

/** J11: the device-info provider and the device report. */
@RunWith(RobolectricTestRunner.class)
public class J11DeviceInfoTest {

    @Test
    public void providerAnswersThroughContentResolver() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://com.selvania.hylngwxxry.sigmob/");
        // A non-null client shows that some provider is registered for this authority.
        ContentProviderClient client = resolver.acquireContentProviderClient(uri);
        assertNotNull(client);
        // Its own authority and path are hidden strings (""), so it matches none of its URIs and says so.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(uri, null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> resolver.getType(uri));
        client.close();
    }

    @Test
    public void storeCollectsInstalledAppsAndReadsThemBack() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        List<String> first = new DeviceInfoStore(RuntimeEnvironment.getApplication()).getCachedStringList();
        assertTrue(first.contains(packageName));
        // The second store reads the cached JSON back instead of collecting again.
        assertEquals(first, new DeviceInfoStore(RuntimeEnvironment.getApplication()).getCachedStringList());
    }

    @Test
    public void uploadRunsToItsEndAgainstTheLoopbackSetting() throws Exception {
        // The queue has capacity one because the test reads only the first posted body.
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/device", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Status 204 with a length of -1 sends a response with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(NetworkReporter.URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/device");
        try {
            AMapPermissionActivity activity = Robolectric.buildActivity(AMapPermissionActivity.class).get();
            Job job = activity.uploadDeviceInfo();
            // Waits up to 20 seconds for the handler to receive a body; null means no request
            // arrived.
            String body = bodies.poll(20, TimeUnit.SECONDS);
            assertNotNull(body);
            JSONObject report = new JSONObject(body);
            assertEquals(false, report.getBoolean("force"));
            // Polls up to 200 times at 50 ms, about 10 seconds in all, for the job to leave the
            // active state before completion is required.
            for (int i = 0; i < 200 && job.isActive(); i++) {
                Thread.sleep(50);
            }
            assertTrue(job.isCompleted());
        } finally {
            System.clearProperty(NetworkReporter.URL_PROPERTY);
            server.stop(0);
        }
    }
}
