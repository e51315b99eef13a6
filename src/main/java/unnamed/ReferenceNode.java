/*
 * Node whose load step copies its attributes, except id, onto a target event source, then has the
 * target apply them and refresh. The target is the node's own source when id is empty; otherwise
 * it is the element with that id, looked up from the source's root.
 */
package unnamed;

import android.text.TextUtils;

public class ReferenceNode extends BaseNode {
    public ReferenceNode(EventSource eventSource, String tag, EventDispatcher.Builder builder) {
        super(eventSource, tag, builder);
    }

    @Override
    public void load() {
        // With no attributes there is nothing to copy, so no lookup is done.
        if (this.attributes == null || this.attributes.size() <= 0) {
            return;
        }
        String referenceId = this.attributes.get("id");
        EventSource ref = null;
        // 没有id时作用于自身，否则作用于id对应的节点
        if (TextUtils.isEmpty(referenceId)) {
            ref = this.eventSource;
        } else {
            EventSource target = this.eventSource;
            EventSource refPool = target.findRoot(target);
            // With no root, load stops. An id with no match gives null, which copyAttributes
            // ignores.
            if (refPool == null) {
                return;
            }
            ref = refPool.findById(referenceId);
        }
        copyAttributes(ref);
    }

    public final void copyAttributes(EventSource eventSource) {
        if (eventSource == null) {
            return;
        }
        for (String attrName : attributes.keySet()) {
            if (!TextUtils.isEmpty(attrName) && !TextUtils.equals(attrName, "id")) {
                eventSource.setAttribute(attrName, attributes.get(attrName));
            }
        }
        eventSource.applyAttributes();
        eventSource.refresh();
    }
}
