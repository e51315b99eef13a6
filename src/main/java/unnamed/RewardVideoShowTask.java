/*
 * Coroutine body that loadRewardVideo launches on GlobalScope when the reward-video ad is already
 * ready. It pauses one second and then shows whatever ad AdController holds at that point. invoke
 * creates a fresh task through create and runs invokeSuspend. The label field records whether the
 * delay has passed, so a resumption picks up after it.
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

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

final class RewardVideoShowTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 on first entry and 1 once resumed after the delay. Other values reach the default branch
     * and throw IllegalStateException.
     */
    int label;

    public RewardVideoShowTask(Continuation<? super RewardVideoShowTask> $completion) {

        super(2, (Continuation) $completion);
    }

    // Waits one second, then shows the reward video if one is loaded.
    @Override
    @Nullable
    public final Object invokeSuspend(@NonNull Object $result) {
        byte[] x = new byte[] {};
        byte[] y = new byte[] {};

        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // label is set to 1 before suspending. If delay returns the suspended marker, this
                // call returns it, and the coroutine machinery later calls invokeSuspend again,
                // landing in case 1.
                if (DelayKt.delay(1000L, (Continuation)this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decodeString(x,y));
        }

        // Read after the delay, so a loadRewardVideo call in the meantime decides which ad is
        // shown. When none is stored, nothing is shown and Unit is returned.
        ATRewardVideoAd rewardAd = AdController.getRewardVideoAd();
        if (rewardAd != null) {
            Activity currentActivity = AdController.getActivity();
            if (currentActivity == null)
            {
                x = new byte[] {};
                y = new byte[] {};
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(x,y));
            }

            rewardAd.show(currentActivity);
        }

        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public final Continuation<Unit> create(@Nullable Object value, @NonNull Continuation<?> completion) {
        // A fresh instance per start keeps label at 0 for each run.
        return (Continuation) new RewardVideoShowTask((Continuation) completion);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int keyIndex = 0;
        // The class-name lengths cancel, so the loop visits each byte of data exactly once.
        for (int count = 0; count < dataLen + RewardVideoShowTask.class.getName().length() - RewardVideoShowTask.class.getName().length(); ++count) {
            if (keyIndex >= keyLen) {
                keyIndex = 0;
            }

            data[count] ^= key[keyIndex];
            ++keyIndex;
        }

        return data;
    }

    @Override
    @Nullable
    public final Object invoke(@NonNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {

        // Starts execution with Unit as the initial result, which throwOnFailure in case 0
        // accepts.
        return ((RewardVideoShowTask)(Object)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    public static String decodeString(byte[] decoded, byte[] keyBytes) {

        byte[] xored = xorBytes(decoded, keyBytes);
        return new String(xored, StandardCharsets.UTF_8);
    }
}
