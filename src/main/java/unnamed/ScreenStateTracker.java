/*
 * Holds two process-wide flags, foreground and screen-interactive, in static fields.
 * ActivityCallbacks writes them and other code reads them through the singleton INSTANCE.
 * registerCallbacks must be called on the Application before the flags start tracking anything;
 * until then both read false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import android.app.Application;

import java.nio.charset.StandardCharsets;

public final class ScreenStateTracker {
  /**
   * Written by static setters and read through instance methods, so every reader sees the same
   * pair of fields.
   */
  private static boolean inForeground;
  private static boolean interactive;

  @NonNull
  public static final ScreenStateTracker INSTANCE = new ScreenStateTracker();

  // XORs data in place with the key, repeating the key as needed
  private static byte[] xorBytes(byte[] data, byte[] key) {
    int dataLength = data.length;
    int keyLength = key.length;
    int j = 0;
    // k equals data.length; the key wraps, so it must be non-empty whenever data is.
    int k = dataLength + ScreenStateTracker.class.getName().length() - ScreenStateTracker.class.getName().length();
    for (int i = 0; i < k; i++) {
      if (j >= keyLength) j = 0;
      data[i] = (byte) (data[i] ^ key[j]);
      j++;
    }
    return data;
  }

  private ScreenStateTracker() {
  }

  public final boolean isInForeground() {
    return inForeground;
  }

  public final boolean isInteractive() {
    return interactive;
  }

  public static final void setInteractive(boolean value) {
    interactive = value;
  }

  public static String decodeString(byte[] data, byte[] key) {
    return new String(
        xorBytes(data, key),

        StandardCharsets.UTF_8);
  }

  public final void registerCallbacks(@NonNull Application application) {
    Intrinsics.checkNotNullParameter(application,

        decodeString(new byte[]{},
            new byte[]{}));
    // Each call registers another ActivityCallbacks, and each one keeps its own started count.
    application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
  }

  public static final void setInForeground(boolean value) {
    inForeground = value;
  }
}
