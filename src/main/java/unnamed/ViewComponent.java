/*
 * Wraps one view with an id, a name and a map of string attributes that applyAttributes turns into
 * view state. setAttribute only stores an attribute; id, name and visibility change only when
 * applyAttributes runs. Lookups by id or name check this node alone and return it or null, while
 * findRoot climbs the owner links to the top node. refresh asks the view for a new layout and a
 * redraw.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/** A node of the dynamic layout tree: a view (host) with an id, a name and string attributes. */
public class ViewComponent<V extends View> implements EventSource {
    @NonNull
    protected final Context context;
    @Nullable
    protected final ViewComponent owner;
    @Nullable
    protected V host;
    @Nullable
    protected String id;
    @Nullable
    protected String name;
    /**
     * The map keeps insertion order; a repeated name overwrites its value but keeps its first
     * position.
     */
    @NonNull
    protected final Map<String, String> attributes = new LinkedHashMap<>();

    public ViewComponent(@NonNull Context context, @Nullable ViewComponent owner) {
        this.context = context;
        this.owner = owner;
    }

    @Nullable
    public V getView() {
        return host;
    }

    /** Takes the view out of its parent. */
    public void detach() {
        // A view can only be removed when its parent is a ViewGroup; with no view, or with another
        // kind of parent, nothing happens.
        if (host != null && host.getParent() instanceof ViewGroup) {
            ((ViewGroup) host.getParent()).removeView(host);
        }
    }

    public ViewComponent findChildById(String id) {
        // A null or empty id never matches, so an empty search does not find a node that has no
        // id.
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

    @Override
    public EventSource findRoot(EventSource source) {
        if (!(source instanceof ViewComponent)) {
            return source;
        }
        ViewComponent node = (ViewComponent) source;
        // Follows the owner links to the node that has none. For example, for a node owned by B,
        // which is owned by root A, this returns A.
        while (node.owner != null) {
            node = node.owner;
        }
        return node;
    }

    @Override
    public EventSource findById(String id) {
        return findComponentById(id);
    }

    @Override
    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** Applies id, name and visibility ("visible", "invisible", "gone"). */
    @Override
    public void applyAttributes() {
        if (attributes.containsKey("id")) {
            id = attributes.get("id");
        }
        if (attributes.containsKey("name")) {
            name = attributes.get("name");
        }
        String visibility = attributes.get("visibility");
        if (host != null && visibility != null) {
            host.setVisibility("gone".equals(visibility) ? View.GONE
                    : "invisible".equals(visibility) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void refresh() {
        if (host != null) {
            host.requestLayout();
            host.invalidate();
        }
    }
}
