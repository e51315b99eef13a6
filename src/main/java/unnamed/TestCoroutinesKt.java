/*
 * Runs a coroutine test body against a test context, then fails with an AssertionError if the
 * context collected any exception other than a CancellationException.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class TestCoroutinesKt {
    public static /* synthetic */ void runTestChecked$default(CoroutineTestContext testContext, Function1 testBody, int i, Object obj) {
        // Bit 0 of the mask marks testContext as omitted, so a new default CoroutineTestContext
        // replaces the passed value.
        if ((i & 1) != 0) {
            testContext = new CoroutineTestContext(null, 1, null);
        }
        runTestChecked(testContext, testBody);
    }

    @Deprecated(level = DeprecationLevel.WARNING, message = "This API has been deprecated to integrate with Structured Concurrency.", replaceWith = @ReplaceWith(expression = "testContext.runBlockingTest(testBody)", imports = {"kotlin.coroutines.test"}))
    public static final void runTestChecked(@NonNull CoroutineTestContext testContext, @NonNull Function1<? super CoroutineTestContext, Unit> testBody) {
        // The body runs first, so exceptions it leaves in the context are checked only after it
        // returns.
        testBody.invoke(testContext);
        Iterable exceptions = testContext.getExceptions();
        // fails when any collected exception is not a cancellation
        boolean allCancelled = true;
        // An empty Collection skips the scan; other Iterables are iterated, and the first
        // non-cancellation exception stops the loop.
        if (!(exceptions instanceof Collection) || !((Collection) exceptions).isEmpty()) {
            Iterator it = exceptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!(((Throwable) it.next()) instanceof CancellationException)) {
                    allCancelled = false;
                    break;
                }
            }
        }
        if (!allCancelled) {
            // The message lists every collected exception, cancellations included.
            throw new AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.getExceptions());
        }
    }
}
