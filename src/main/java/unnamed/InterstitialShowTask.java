/*
 * Coroutine body that AdController.loadInterstitial launches on GlobalScope when the interstitial
 * is already ready. As a SuspendLambda subclass, it is started by invoke, which builds a fresh
 * instance through create and runs invokeSuspend. invokeSuspend keeps its position in label across
 * the suspension. After the delay, it reads the ad and the Activity from AdController as they are
 * at that moment, not as they were at launch.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class InterstitialShowTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State-machine position: 0 before the delay, 1 after resuming from it. Any other value
     * reaches the default branch and throws IllegalStateException.
     */
    int label;

    public InterstitialShowTask(Continuation<? super InterstitialShowTask> $completion) {

        // Arity 2 matches the (CoroutineScope, Continuation) shape of Function2. $completion is
        // the continuation resumed when the body finishes.
        super(2, (Continuation) $completion);
    }
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        for (int count = 0; count < dataLen; ++count) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }

            data[count] ^= key[keyIndex];
            ++keyIndex;
        }

        return data;
    }
    public static String decodeString(byte[] decoded, byte[] keyBytes) {
        byte[] xored = xorBytes(decoded, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }

    // Waits one second, then shows the interstitial if one is loaded.
    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object $result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // label is set to 1 before delaying, so when this object is resumed after 1000 ms,
                // invokeSuspend re-enters at case 1 and goes on to show. If delay completes
                // without suspending, break continues straight to the show.
                if (DelayKt.delay(1000L, (Continuation)this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                byte[] x = new byte[] {};
                byte[] y = new byte[] {};
                throw new IllegalStateException(decodeString(x,y));
        }

        // A loadInterstitial call during the delay replaces the stored ad, so the newer object is
        // the one shown. A null ad means nothing is shown.
        ATInterstitial interstitial = AdController.getInterstitialAd();
        if (interstitial != null) {
            Activity currentActivity = AdController.getActivity();
            if (currentActivity == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[] {}, new byte[] {}));
            }

            interstitial.show(currentActivity);
        }

        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> completion) {
        // Each start gets a new instance with label 0, so one task object is not reused across
        // launches.
        Function2 task = new InterstitialShowTask((Continuation) completion);
        return (Continuation)task;
    }

    @Override
    @Nullable
    public final Object invoke(@NonNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
        return ((InterstitialShowTask)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
