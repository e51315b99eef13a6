/*
 * Shared do-nothing four-argument callback used as the default list action. invoke casts its
 * arguments and passes them to onAction, which only checks the view list, then returns Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * ListAction事件监听器
 * 无操作
 */
public final class NoOpListAction extends Lambda implements Function4 {
  public static final NoOpListAction INSTANCE = new NoOpListAction();

  public final void onAction(
      @Nullable View view, @NonNull List<? extends View> views, boolean reselect, boolean fromUser) {
    // The list must be non-null even though it is ignored. The first view may be null.
    Intrinsics.checkNotNullParameter(views, "<anonymous parameter 1>");
  }

  public Object invoke(Object view, Object views, Object reselect, Object fromUser) {
    this.onAction(
        (View) view, (List) views, (Boolean) reselect, (Boolean) fromUser);
    return Unit.INSTANCE;
  }

  public NoOpListAction() {
    super(4);
  }
}
