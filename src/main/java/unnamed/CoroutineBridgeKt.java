package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class CoroutineBridgeKt {

	public static FlowHolder withDefaults(CoroutineScope scope, Job job, Dispatcher dispatcher, Function2 block, int mask, Object marker) {
		return CoroutineUtils.withDefaults(scope, job, dispatcher, block, mask, marker);
	}

	@InternalApi
	@Nullable2
	public static final Object execute(@NonNull2 ContextElementBase element, @NonNull2 Function2 block, @NonNull2 Continuation continuation) {
		return CoroutineUtils.suspendCall(element, block, continuation);
	}

	@NonNull2
	public static final <T> FlowHolder<T> createFlow(@NonNull2 CoroutineScope scope, @NonNull2 Job job, @NonNull2 Dispatcher dispatcher, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
		return CoroutineUtils.createFlow(scope, job, dispatcher, block);
	}

	public static FlowBuilder buildFlow$default(CoroutineScope scope, Job job, Dispatcher dispatcher, Function2 block, int mask, Object marker) {
		return CoroutineUtils.buildFlow$default(scope, job, dispatcher, block, mask, marker);
	}

	@NonNull2
	public static final FlowBuilder buildFlow(@NonNull2 CoroutineScope scope, @NonNull2 Job job, @NonNull2 Dispatcher dispatcher, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		return CoroutineUtils.buildFlow(scope, job, dispatcher, block);
	}

	public static final <T> T runBlocking(@NonNull2 Job job, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
		return CoroutineRunner.runBlocking(job, block);
	}

	public static Object runBlocking$default(Job job, Function2 block, int mask, Object marker) throws InterruptedException {
		return CoroutineRunner.runBlocking$default(job, block, mask, marker);
	}

	@InternalApi
	@Nullable2
	public static final <T> Object suspendCall(@NonNull2 ContextElementBase element, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation) {
		return CoroutineUtils.suspendCall(element, block, continuation);
	}

	@Nullable2
	public static final <T> Object runSuspend(@NonNull2 Job job, @NonNull2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull2 Continuation<? super T> continuation) {
		return CoroutineUtils.runSuspend(job, block, continuation);
	}
}
