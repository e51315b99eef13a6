package unnamed;

import android.os.Build;
import android.util.Log;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the device report. The server's address is the setting {@link #URL_PROPERTY} (a system
 * property), which points at this machine unless set otherwise.
 */
public final class NetworkReporter {
    public static final String URL_PROPERTY = "device.report.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/device";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private NetworkReporter() {
    }

    /** Posts the device's make, model and API level; returns whether the server took it. */
    public static boolean uploadDeviceInfo(Boolean force) {
        try {
            JSONObject report = new JSONObject()
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("model", Build.MODEL)
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("force", Boolean.TRUE.equals(force));
            Request request = new Request.Builder()
                    .url(System.getProperty(URL_PROPERTY, DEFAULT_URL))
                    .post(RequestBody.create(report.toString(), JSON))
                    .build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (IOException | JSONException e) {
            Log.w("NetworkReporter", "device report not sent", e);
            return false;
        }
    }
}
