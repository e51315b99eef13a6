/*
 * Looks up the app's own ApplicationInfo with its meta-data and returns the "CHANNEL" entry as
 * text. A missing bundle, a missing key or an unknown package name all give "".
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the channel the app's manifest meta-data names ("CHANNEL"), or "". */
public final class AppMetaReader {
    private AppMetaReader() {
    }

    public static String read(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Bundle.get returns any type; an integer entry 5, for example, comes back as "5".
            Object value = meta == null ? null : meta.get("CHANNEL");
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
