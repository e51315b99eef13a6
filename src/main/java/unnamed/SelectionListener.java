package unnamed;

import androidx.annotation.Nullable;

/**
 * 选择事件监听器
 */
public interface SelectionListener {
    /**
     * 选择时的回调
     */
    void onSelect(@Nullable SelectEvent selectEvent);

    /**
     * 取消选择时的回调
     */
    void onDeselect(@Nullable DeselectEvent deselectEvent);
}
