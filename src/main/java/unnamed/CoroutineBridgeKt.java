package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

public final class CoroutineBridgeKt {

	public static Deferred withDefaults(CoroutineScope scope, CoroutineContext job, CoroutineStart dispatcher, Function2 block, int mask, Object marker) {
		if ((mask & 1) != 0) {
			job = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0) {
			dispatcher = CoroutineStart.DEFAULT;
		}
		return BuildersKt.async(scope, job, dispatcher, block);
	}

	@InternalCoroutinesApi
	@Nullable2
	public static final Object execute(@NonNull2 CoroutineDispatcher element, @NonNull2 Function2 block, @NonNull2 Continuation continuation) {
		return BuildersKt.invoke(element, block, continuation);
	}

	@NonNull2
	public static final <T> Deferred<T> createFlow(@NonNull2 CoroutineScope scope, @NonNull2 CoroutineContext job, @NonNull2 CoroutineStart dispatcher, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
		return BuildersKt.async(scope, job, dispatcher, block);
	}

	public static Job buildFlow$default(CoroutineScope scope, CoroutineContext job, CoroutineStart dispatcher, Function2 block, int mask, Object marker) {
		if ((mask & 1) != 0) {
			job = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0) {
			dispatcher = CoroutineStart.DEFAULT;
		}
		return BuildersKt.launch(scope, job, dispatcher, block);
	}

	@NonNull2
	public static final Job buildFlow(@NonNull2 CoroutineScope scope, @NonNull2 CoroutineContext job, @NonNull2 CoroutineStart dispatcher, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		return BuildersKt.launch(scope, job, dispatcher, block);
	}

	public static final <T> T runBlocking(@NonNull2 CoroutineContext job, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
		return BuildersKt.runBlocking(job, block);
	}

	public static Object runBlocking$default(CoroutineContext job, Function2 block, int mask, Object marker) throws InterruptedException {
		if ((mask & 1) != 0) {
			job = EmptyCoroutineContext.INSTANCE;
		}
		return BuildersKt.runBlocking(job, block);
	}

	@InternalCoroutinesApi
	@Nullable2
	public static final <T> Object suspendCall(@NonNull2 CoroutineDispatcher element, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation) {
		return BuildersKt.invoke(element, block, continuation);
	}

	@Nullable2
	public static final <T> Object runSuspend(@NonNull2 CoroutineContext job, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation) {
		return BuildersKt.withContext(job, block, continuation);
	}
}
