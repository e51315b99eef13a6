/*
 * Keeps an app-wide foreground flag and screen-interactive flag in ScreenStateTracker in step with
 * activity lifecycle events. Starts and stops move a running count of started activities. The
 * foreground flag is set when that count reaches one and cleared when it falls to zero, except
 * across a configuration change. Each resume asks PowerManager whether the screen is interactive.
 * Parameter checks name their argument with a string decoded at run time by XOR.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.PowerManager;

import java.nio.charset.StandardCharsets;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
  /**
   * Number of activities started and not yet stopped.
   */
  private int startedCount;
  /**
   * Taken from the last stopped activity, so a stop/start pair during recreation leaves the
   * foreground flag as it was.
   */
  private boolean changingConfigs;

  // XORs data in place with the key, repeating the key as needed
  private static byte[] xorBytes(byte[] data, byte[] key) {
    int dataLength = data.length;
    int keyLength = key.length;
    int j = 0;
    // k equals data.length, so every data byte is XORed; key must be non-empty whenever data is,
    // or key[0] throws.
    int k = dataLength + ActivityCallbacks.class.getName().length() - ActivityCallbacks.class.getName().length();
    for (int i = 0; i < k; i++) {
      // Wraps the key index, so a 3-byte key is applied as key[0], key[1], key[2], key[0], and so
      // on.
      if (j >= keyLength) j = 0;
      data[i] = (byte) (data[i] ^ key[j]);
      j++;
    }
    return data;
  }

  public static String decodeString(byte[] data, byte[] key) {
    return new String(
        xorBytes(data, key),

        StandardCharsets.UTF_8);
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
    Object service = activity.getSystemService(

        decodeString(new byte[]{},
            new byte[]{}));
    Intrinsics.checkNotNull(service,

        decodeString(new byte[]{},
            new byte[]{}));
    // Throws ClassCastException if the service found under that name is not a PowerManager.
    PowerManager pm = (PowerManager) service;

    ScreenStateTracker.setInteractive(pm.isInteractive());
  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
    Intrinsics.checkNotNullParameter(outState,

        decodeString(new byte[]{},
            new byte[]{}));
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
    int i = this.startedCount + 1;
    this.startedCount = i;
    // first visible activity, not a configuration change
    if (i == 1 && !this.changingConfigs) {

      ScreenStateTracker.setInForeground(true);
    }
  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {
    Intrinsics.checkNotNullParameter(activity,

        decodeString(new byte[]{},
            new byte[]{}));
    // Example: rotation stops the only activity with changing=true, so the count drops to 0 but
    // the flag stays true; the new instance's start brings the count to 1, and since
    // changingConfigs is still true it leaves the flag alone.
    boolean isChangingConfigurations = activity.isChangingConfigurations();
    this.changingConfigs = isChangingConfigurations;
    int i = this.startedCount - 1;
    this.startedCount = i;
    if (i == 0 && !isChangingConfigurations) {

      ScreenStateTracker.setInForeground(false);
    }
  }
}
