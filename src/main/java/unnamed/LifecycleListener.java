package unnamed;

/**
 * {@link LifecycleListener} 用于接收生命周期事件
 */
public interface LifecycleListener {
    /**
     * 当生命周期启动时调用
     */
    void onStart();

    /**
     * 当生命周期停止时调用
     */
    void onStop();

    /**
     * 当生命周期销毁时调用
     */
    void onDestroy();
}
