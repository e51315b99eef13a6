package unnamed;

/** Told when a touch handler sees a click on a layout node. */
public interface ClickCallback {
    void onClick(ActionTarget target, ViewComponent source, ViewComponent view);
}
