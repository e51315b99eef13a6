package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine "suspended" marker; hands on to {@link IntrinsicsKt}. */
public final class CoroutineIntrinsicsKt {
    private CoroutineIntrinsicsKt() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
