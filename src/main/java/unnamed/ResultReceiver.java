/*
 * Contract for an object holding a mutable count and an optional coroutine ThreadSafeHeap result.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.ThreadSafeHeap;

@InternalCoroutinesApi
public interface ResultReceiver {

    int getCount();

    void setCount(int count);

    @Nullable
    ThreadSafeHeap<?> getResult();

    void setResult(@Nullable ThreadSafeHeap<?> result);
}
