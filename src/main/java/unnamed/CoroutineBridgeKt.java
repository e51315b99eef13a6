/*
 * Static wrappers that forward to kotlinx.coroutines builders: async, launch, runBlocking,
 * withContext and the dispatcher invoke extension. The $default-style variants take a bit mask in
 * which bit 0 replaces the context with EmptyCoroutineContext and bit 1 replaces the start mode
 * with CoroutineStart.DEFAULT. They then call the same builder as their plain counterpart, and the
 * trailing marker argument is ignored. No method keeps state, so calls need no particular order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

	/**
	 * Example: mask 3 resets both the context and the start mode, while mask 2 keeps the passed
	 * context but starts with DEFAULT.
	 */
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
	@Nullable
	public static final Object execute(@NonNull CoroutineDispatcher element, @NonNull Function2 block, @NonNull Continuation continuation) {
		return BuildersKt.invoke(element, block, continuation);
	}

	@NonNull
	public static final <T> Deferred<T> createFlow(@NonNull CoroutineScope scope, @NonNull CoroutineContext job, @NonNull CoroutineStart dispatcher, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
		// Starts an async coroutine in scope and returns the Deferred that will hold block's
		// result.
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

	@NonNull
	public static final Job buildFlow(@NonNull CoroutineScope scope, @NonNull CoroutineContext job, @NonNull CoroutineStart dispatcher, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
		// Launches a coroutine whose result is discarded, and returns its Job so callers can
		// cancel or join it.
		return BuildersKt.launch(scope, job, dispatcher, block);
	}

	/**
	 * Blocks the calling thread until block completes and returns its value. Interrupting that
	 * wait surfaces as InterruptedException.
	 */
	public static final <T> T runBlocking(@NonNull CoroutineContext job, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
		return BuildersKt.runBlocking(job, block);
	}

	/**
	 * Only bit 0 of mask is read here: when it is set, the context becomes EmptyCoroutineContext.
	 */
	public static Object runBlocking$default(CoroutineContext job, Function2 block, int mask, Object marker) throws InterruptedException {
		if ((mask & 1) != 0) {
			job = EmptyCoroutineContext.INSTANCE;
		}
		return BuildersKt.runBlocking(job, block);
	}

	@InternalCoroutinesApi
	@Nullable
	public static final <T> Object suspendCall(@NonNull CoroutineDispatcher element, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
		return BuildersKt.invoke(element, block, continuation);
	}

	@Nullable
	public static final <T> Object runSuspend(@NonNull CoroutineContext job, @NonNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
		return BuildersKt.withContext(job, block, continuation);
	}
}
