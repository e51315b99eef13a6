package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Fetches the device's identifier and hands it to a callback. */
public final class StringCompatHelper {
    private StringCompatHelper() {
    }

    public static void fetch(Context context, Callback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onResult(id == null ? "" : id);
    }

    public interface Callback {
        void onResult(String value);
    }
}
