/*
 * Is a coroutine context element registered under CoroutineExceptionHandler's key, so coroutines
 * whose context includes it report unhandled exceptions to handleException, which appends them to
 * a list for later checks. The list is copy-on-write, so coroutine threads can append to it while
 * another thread iterates it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Context for coroutines under test: collects the exceptions they leave unhandled, for
 * {@link TestCoroutinesKt#runTestChecked} to check.
 */
public final class CoroutineTestContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Nullable
    private final String name;
    private final List<Throwable> exceptions = new CopyOnWriteArrayList<>();

    public CoroutineTestContext(@Nullable String name) {
        super(CoroutineExceptionHandler.Key);
        this.name = name;
    }

    /** Bit 0 of mask set means the caller left out the name. */
    public CoroutineTestContext(String name, int mask, DefaultConstructorMarker marker) {
        // Kotlin default-argument constructor: a mask with bit 0 set, e.g. 1, gives a null name
        // whatever name is passed.
        this((mask & 1) != 0 ? null : name);
    }

    @NonNull
    public List<Throwable> getExceptions() {
        // Returns the live list itself, so exceptions recorded later also appear in it.
        return exceptions;
    }

    @Override
    public void handleException(@NonNull CoroutineContext context, @NonNull Throwable exception) {
        exceptions.add(exception);
    }

    @Override
    public String toString() {
        // Without a name, gives "TestCoroutineContext@" followed by hashCode in hex.
        return name != null ? name : "TestCoroutineContext@" + Integer.toHexString(hashCode());
    }
}
