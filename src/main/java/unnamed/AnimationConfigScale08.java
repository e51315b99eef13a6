/*
 * Configures a LottieAnimationView when the singleton INSTANCE is invoked as a one-argument Kotlin
 * function. invoke casts to the view type and calls configureView. That method null-checks the
 * view, loads an animation named by decodeString, loops it endlessly and shrinks the view to 0.8
 * scale.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

final class AnimationConfigScale08 extends Lambda implements Function1 {
   public static final AnimationConfigScale08 INSTANCE = new AnimationConfigScale08();

   public AnimationConfigScale08() {
      super(1);
   }

   // XORs data in place with the key, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLen = data.length;
      int keyLen = key.length;
      int j = 0;

      // The loop runs data.length times because the class-name length terms cancel; j resets to 0
      // whenever it reaches the key length.
      for(int i = 0; i < dataLen + AnimationConfigScale08.class.getName().length() - AnimationConfigScale08.class.getName().length(); ++i,++ j) {
         if (j >= keyLen) {
            j = 0;
         }

         data[i] = (byte)(data[i] ^ key[j]);
      }

      return data;
   }

   public static String decodeString(byte[] data, byte[] key) {
      byte[] result = xorBytes(data, key);
      return new String(result, StandardCharsets.UTF_8);
   }

   @Override
   public Object invoke(Object o) {
      // A wrong argument type throws ClassCastException before any view setting is touched.
      this.configureView((LottieAnimationView)o);
      return Unit.INSTANCE;
   }

   public final void configureView(@NonNull LottieAnimationView view) {
      Intrinsics.checkNotNullParameter(view, decodeString(new byte[]{}, new byte[]{}));
      view.setAnimation(decodeString(new byte[]{}, new byte[]{}));
      view.setRepeatMode(1);
      view.setRepeatCount(-1);
      // Scale 0.8 draws the view at 80% of its laid-out width and height.
      view.setScaleX(0.8F);
      view.setScaleY(0.8F);
   }
}
