package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Fetches the device's Android id and hands it to a callback. */
public final class AndroidIdFetcher {
    private AndroidIdFetcher() {
    }

    public static void fetch(Context context, Callback callback) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onResult(id == null ? "" : id);
    }

    public interface Callback {
        void onResult(String value);
    }
}
