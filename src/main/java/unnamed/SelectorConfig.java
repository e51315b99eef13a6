/*
 * Mutable settings for a selection feature: an on/off switch, a minimum and maximum selection
 * count, and four callbacks for view, list and select events and for filtering. Each callback
 * field starts as a shared singleton. Three of them do nothing or return false, and the select one
 * logs, so callers can invoke them without null checks. The setters reject null callbacks, but the
 * public fields can also be assigned directly, which skips that check.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * 参数配置类，可支持最大选择数量，最小选择数量等参数设置
 */
public class SelectorConfig {
    //是否启用选中
    public boolean enabled = false;
    //最小选中数量
    public int minCount = 1;
    //最大选中数量
    public int maxCount = Integer.MAX_VALUE;
    /**
     * view事件监听器
     */
    @NonNull
    public Function3<? super View, ? super Integer, ? super Boolean, Unit>
            viewAction = NoOpViewAction.INSTANCE;
    /**
     * list事件监听器
     */
    @NonNull
    public Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit>
            listAction = NoOpListAction.INSTANCE;
    /**
     * 选中事件监听器，回调选中的索引与选中的索引列表
     *
     * @param index        选中view的索引
     * @param selectList   选中的索引列表
     * @param reselect     本次操作是否再次选择
     * @param fromUser     是否由用户操作触发
     */
    @NonNull
    public Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, Unit>
            selectAction = SelectionLogAction.INSTANCE;
    /**
     * 过滤器
     */
    @NonNull
    public Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean>
            filter = DefaultFilter.INSTANCE;

    /**
     * 获取是否启用选中
     */
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * 设置是否启用选中
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 获取最小选中数量
     */
    public final int getMinCount() {
        return this.minCount;
    }

    /**
     * 设置最小选中数量
     */
    public final void setMinCount(int minCount) {
        // The value is stored as given. By default the range is 1 to Integer.MAX_VALUE, meaning at
        // least one and in effect no cap.
        this.minCount = minCount;
    }

    /**
     * 获取最大选中数量
     */
    public final int getMaxCount() {
        return this.maxCount;
    }

    /**
     * 设置最大选中数量
     */
    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 获得View事件监听器实例
     */
    @NonNull
    public final Function3<View, Integer, Boolean, Unit> getViewAction() {
        // Narrows the wildcard-typed field to exact type arguments with an unchecked cast and
        // returns the stored callback itself.
        return (Function3) this.viewAction;
    }

    /**
     * 给View事件监听器实例设置值
     */
    public final void setViewAction(
            @NonNull Function3<? super View, ? super Integer, ? super Boolean, Unit> viewAction) {
        // A null listener fails here, which keeps the field non-null as the @NonNull getter
        // promises.
        Intrinsics.checkNotNullParameter(viewAction, "<set-?>");
        this.viewAction = viewAction;
    }

    /**
     * 获取List事件监听器实例
     */
    @NonNull
    public final Function4<View, List<? extends View>, Boolean, Boolean, Unit> getListAction() {
        // Returns the stored instance; by default it is the do-nothing list action.
        return (Function4) this.listAction;
    }

    /**
     * 设置List事件监听器实例
     */
    public final void setListAction(
            @NonNull Function4<? super View, ? super List<? extends View>,
                    ? super Boolean, ? super Boolean, Unit> listAction) {
        // Rejects null so later invocations need no null check.
        Intrinsics.checkNotNullParameter(listAction, "<set-?>");
        this.listAction = listAction;
    }

    /**
     * 获取选中事件监听器实例
     */
    @NonNull
    public final Function4<Integer, List<Integer>, Boolean, Boolean, Unit> getSelectAction() {
        // Defaults to the logging action, so selections are logged until it is replaced.
        return (Function4) this.selectAction;
    }

    /**
     * 设置选中事件监听器实例
     */
    public final void setSelectAction(
            @NonNull Function4<? super Integer, ? super List<Integer>,
                    ? super Boolean, ? super Boolean, Unit> selectAction) {
        // Rejects null so later invocations need no null check.
        Intrinsics.checkNotNullParameter(selectAction, "<set-?>");
        this.selectAction = selectAction;
    }

    /**
     * 获取过滤器实例
     */
    @NonNull
    public final Function4<View, Integer, Boolean, Boolean, Boolean> getFilter() {
        // The default filter returns false for every view.
        return (Function4) this.filter;
    }

    /**
     * 设置过滤器实例
     */
    public final void setFilter(
            @NonNull Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> filter) {
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }
}
