package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

/**
 * One view of a layout built from a description: the view itself ({@link #host}), its id and
 * name, and the container it belongs to. {@link LayoutContainer} adds the children.
 */
public class ViewComponent<V extends View> {
    protected final Context context;
    @Nullable2
    protected final LayoutContainer owner;
    protected V host;
    protected String id;
    protected String name;

    public ViewComponent(@NonNull2 Context context, @Nullable2 LayoutContainer owner) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.owner = owner;
    }

    public V getView() {
        return host;
    }

    /** Takes the view out of the view group that holds it. */
    public void detach() {
        if (host != null && host.getParent() instanceof ViewGroup) {
            ((ViewGroup) host.getParent()).removeView(host);
        }
    }

    /** This component when its id is {@code id}; containers also search their children. */
    public ViewComponent findChildById(String id) {
        return !TextUtils.isEmpty(id) && TextUtils.equals(id, this.id) ? this : null;
    }

    public ViewComponent findChildByName(String name) {
        return !TextUtils.isEmpty(name) && TextUtils.equals(name, this.name) ? this : null;
    }

    public ViewComponent findComponentById(String id) {
        return findChildById(id);
    }

    public ViewComponent findComponentByName(String name) {
        return findChildByName(name);
    }
}
