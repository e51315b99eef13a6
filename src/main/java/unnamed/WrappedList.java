package unnamed;

import java.util.List;

import kotlin.collections.AbstractList;

public class WrappedList<T> extends AbstractList<T> {

    @NonNull2
    public final List<T> delegate;

    public WrappedList(@NonNull2 List<? extends T> delegate) {
        NullChecks.checkParameterNotNull(delegate, "delegate");
        this.delegate = (List<T>) delegate;
    }

    @Override
    public T get(int index) {
        return delegate.get(ListIndexUtil.toDelegateIndex(this, index));
    }

    @Override
    public int getSize() {
        return delegate.size();
    }
}
