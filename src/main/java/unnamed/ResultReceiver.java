package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlinx.coroutines.internal.ThreadSafeHeap;

@InternalCoroutinesApi
public interface ResultReceiver {

    int getCount();

    void setCount(int count);

    @Nullable2
    ThreadSafeHeap<?> getResult();

    void setResult(@Nullable2 ThreadSafeHeap<?> result);
}
