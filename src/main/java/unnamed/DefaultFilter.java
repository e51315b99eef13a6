/*
 * Shared four-argument Kotlin function object used as the default filter: invoke unboxes its
 * generic arguments and passes them to shouldFilter, which returns false for every view, index and
 * flag combination.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.jvm.functions.Function4;

/**
 * 默认过滤器，始终返回false
 */
public final class DefaultFilter extends Lambda implements Function4 {
    public static final DefaultFilter INSTANCE = new DefaultFilter();

    @NonNull
    public final Boolean shouldFilter(@NonNull View view, int index, boolean reselect, boolean fromUser) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        return false;
    }

    public Object invoke(Object view, Object index, Object reselect, Object fromUser) {
        // The index may be any Number. A null reselect or fromUser fails when it is unboxed.
        return this.shouldFilter((View) view, ((Number) index).intValue(),
                (Boolean) reselect, (Boolean) fromUser);
    }

    public DefaultFilter() {
        super(4);
    }
}
