/*
 * Views a held list without copying it: getSize gives the list's size, and get reads the element
 * at the index that ListIndexUtil.toDelegateIndex maps the requested one to. Later changes to the
 * list show through.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.util.List;

import kotlin.collections.AbstractList;

public class ReversedList<T> extends AbstractList<T> {

    @NonNull
    public final List<T> delegate;

    public ReversedList(@NonNull List<? extends T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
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
