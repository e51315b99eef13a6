/*
 * Default select callback that puts the chosen index, the selection list and both flags into one
 * debug line for LogUtil. invoke unboxes its generic arguments and returns Unit.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * SelectAction事件监听器
 * 打印选中日志
 */
public final class SelectionLogAction extends Lambda implements Function4 {
    public static final SelectionLogAction INSTANCE = new SelectionLogAction();

    public final void logSelection(int index, @NonNull List<Integer> selectList, boolean reselect, boolean fromUser) {
        Intrinsics.checkNotNullParameter(selectList, "selectList");

        // For example, index 2, list [0, 2], reselect false and fromUser true logs 选择:[2]->[0, 2]
        // reselect:false fromUser:true.
        String message = "选择:[" + index + "]->" + selectList + " reselect:" + reselect + " fromUser:" + fromUser;
        LogUtil.logDebugMsg(message);
    }

    public Object invoke(Object index, Object selectList, Object reselect, Object fromUser) {
        this.logSelection(((Number) index).intValue(), (List) selectList, (Boolean) reselect, (Boolean) fromUser);
        return Unit.INSTANCE;
    }

    public SelectionLogAction() {
        super(4);
    }
}
