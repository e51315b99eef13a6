package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background step after a fetched identifier was stored in the preferences and the shared provider:
 * the code names nothing further to sync to, so it completes at once.
 */
public final class DeviceInfoStore$ValueCallback$SyncTask extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public DeviceInfoStore$ValueCallback$SyncTask(Continuation<? super DeviceInfoStore$ValueCallback$SyncTask> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeviceInfoStore$ValueCallback$SyncTask((Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeviceInfoStore$ValueCallback$SyncTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
