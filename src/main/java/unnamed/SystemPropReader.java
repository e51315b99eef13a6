/*
 * Returns the brand and the manufacturer from the Build constants; neither method reads its
 * Context parameter.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Reads device properties. */
public final class SystemPropReader {
    private SystemPropReader() {
    }

    /** The device's brand. */
    public static String readBrand(Context context) {
        return Build.BRAND;
    }

    public static String readManufacturer(Context context) {
        return Build.MANUFACTURER;
    }
}
