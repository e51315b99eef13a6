/*
 * Shared do-nothing three-argument callback used as the default view action. invoke unboxes the
 * index from any Number and returns Unit after onAction checks only that the view is non-null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.jvm.functions.Function3;

/**
 * ViewAction事件监听器
 * 无操作
 */
public final class NoOpViewAction extends Lambda implements Function3 {
    public static final NoOpViewAction INSTANCE = new NoOpViewAction();

    public final void onAction(@NonNull View view, int index, boolean isSeries) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
    }

    public Object invoke(Object view, Object index, Object isSeries) {
        this.onAction((View) view,
                ((Number) index).intValue(), (Boolean) isSeries);
        return Unit.INSTANCE;
    }

    public NoOpViewAction() {
        super(3);
    }
}
