/*
 * Static helpers for building, cancelling and checking a CoroutineScope. Every cancel variant ends
 * in cancel, which looks up the Job element in the scope's context and throws
 * IllegalStateException when there is none. isActive treats a scope without a Job as active.
 * createScope and MainScope always give the scope a Job, while plus merges contexts without adding
 * one. coroutineScope runs the builder at once in a ScopeCoroutine tied to the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class CoroutineScopesKt {
    /**
     * When bit 1 of mask is set, cause becomes null before delegating. For example, mask 1 cancels
     * with no cause, while mask 0 passes the given cause through.
     */
    public static void cancel$default(CoroutineScope scope, CancellationException cause, int mask, Object extra) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        cancel(scope, cause);
    }

    @NotNull
    public static final CoroutineScope MainScope() {
        // SupervisorJob keeps one failing child from cancelling the scope or its other children,
        // and the main dispatcher runs the scope's coroutines.
        return new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Nullable
    public static final <R> Object coroutineScope(@NotNull Function2<? super CoroutineScope, ? super Continuation<? super R>, ? extends Object> builder, @NotNull Continuation<? super R> completion) {
        // The wrapper shares the caller's context and resumes completion when the builder's block
        // and its children finish.
        ScopeCoroutine wrappedContinuation = new ScopeCoroutine<>(completion.getContext(), completion);
        // Runs the builder immediately on the current thread. It returns the value if the builder
        // finished without suspending, and COROUTINE_SUSPENDED otherwise.
        Object result = UndispatchedKt.startUndispatchedOrReturn(wrappedContinuation, wrappedContinuation, builder);
        // The debug probe is notified only in the suspended case, so debug tooling sees the caller
        // as suspended.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return result;
    }

    public static final void cancelWithMessage(@NotNull CoroutineScope receiver, @NotNull String message, @Nullable Throwable cause) {
        cancel(receiver, ExceptionsKt.CancellationException(message, cause));
    }

    public static final void cancel(@NotNull CoroutineScope scope, @Nullable CancellationException cause) {
        // Scopes made by createScope or MainScope always carry a Job, but plus or other scope
        // sources may give one without a Job.
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            String message = "Scope cannot be cancelled because it does not have a job: " + scope;
            throw new IllegalStateException(message);
        }
        job.cancel(cause);
    }

    public static final boolean isActive(@NotNull CoroutineScope scope) {
        Job job = scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        // No Job means nothing can cancel the scope, so it counts as active, unlike cancel, which
        // throws in this case.
        return true;
    }

    // Intentionally empty.
    public static void isActive$annotations(CoroutineScope scope) {}

    public static final void ensureActive(@NotNull CoroutineScope scope) {
        // Throws the Job's CancellationException when the context's Job is no longer active.
        JobKt.ensureActive(scope.getCoroutineContext());
    }

    @NotNull
    public static final CoroutineScope plus(@NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
        // Elements of context replace same-key elements of the scope's context, so passing a Job
        // or a dispatcher swaps it out.
        return new ContextScope(scope.getCoroutineContext().plus(context));
    }

    public static void cancelWithMessage$default(CoroutineScope scope, String message, Throwable cause, int mask, Object extra) {
        // When bit 2 of mask is set, cause becomes null, so the CancellationException carries only
        // the message.
        if ((mask & 2) != 0) {
            cause = null;
        }
        cancelWithMessage(scope, message, cause);
    }

    @NotNull
    public static final CoroutineScope createScope(@NotNull CoroutineContext context) {
        // A new Job is added only when the context lacks a Job. A context that
        // already has one is kept as is.
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }

    @Nullable
    public static final Object convert(@NotNull Continuation<? super CoroutineContext> continuation) {
        // Returns the continuation's context directly, without suspending.
        return continuation.getContext();
    }

    @Nullable
    public static final Object inlineMarkerStub(@NotNull Continuation continuation) {
        InlineMarker.mark(3);
        throw null;
    }
}
