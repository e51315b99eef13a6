/*
 * Applies a font scale override to a Context or Resources by copying the current Configuration,
 * changing its fontScale and building a configuration context from the copy. The caller's
 * configuration object is left untouched. Also restarts an activity and decodes byte arrays with a
 * repeating XOR key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.nio.charset.StandardCharsets;

public class FontScaleHelper {
    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * XORs data in place with the key repeated cyclically, returning the same array; with 5 data
     * bytes and a 2-byte key, key indices 0,1,0,1,0 are used. A non-empty data array needs a
     * non-empty key.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;

        // The bound reduces to data.length, because the class name length is added and subtracted.
        for (int i = 0; i < FontScaleHelper.class.getName().length() + dataLength - FontScaleHelper.class.getName().length(); i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] = (byte) (data[i] ^ key[ keyIndex]);
            keyIndex = keyIndex + 1;
        }
        return data;
    }

    public static String decode(byte[] enc, byte[] extra) {
        byte[] decodedBytes = xorBytes(enc, extra);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    private static final String text = decode(new byte[]{}, new byte[]{});

    public static Context withFontScale(Context context, float fontScale) {
        // Copy first so that setting fontScale below does not change the configuration the context
        // currently holds.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(decode(new byte[]{}, new byte[]{}))
                .append(configuration.fontScale)
                .append(decode(new byte[]{}, new byte[]{}))
                .append(fontScale);
        configuration.fontScale = fontScale;
        return context.createConfigurationContext(configuration);
    }

    public static Resources getResources(Context baseContext, Resources resources, float scale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        decode(new byte[]{}, new byte[]{});
        new StringBuilder()
                .append(decode(new byte[]{}, new byte[]{}))
                .append(configuration.fontScale)
                .append(decode(new byte[]{}, new byte[]{}))
                .append(scale);
        // When the scale already matches, for example both 1.3, the given Resources are returned
        // and no new context is created; with 1.0 against 1.3, a new configuration context
        // supplies the result.
        if (configuration.fontScale != scale) {
            configuration.fontScale = scale;
            return baseContext.createConfigurationContext(configuration).getResources();
        }
        return resources;
    }
}
