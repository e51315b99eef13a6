/*
 * Builds a tree of view components in which a container keeps its child components and attaches
 * each child's view to its own host ViewGroup. The nested LayoutParams gathers sizing and spacing
 * attributes given as name and value strings and turns them into a ViewGroup.MarginLayoutParams.
 * Lookups by id or name walk the tree depth-first, checking the container itself before its
 * children in the order they were added. Children must be added through addChild for their views
 * to reach the host.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LayoutContainer<E extends ViewGroup> extends ViewComponent {
    /**
     * Children in insertion order; search order follows this list, so the earlier of two matching
     * children wins.
     */
    protected List<ViewComponent<View>> children = new ArrayList<>();

    public LayoutContainer(Context context) {
        this(context, null);
    }

    public LayoutContainer(Context context, LayoutContainer owner) {
        super(context, owner);
    }

    /**
     * A null child is ignored; a child whose view is null is still recorded and searchable but
     * adds nothing to the host.
     */
    public void addChild(ViewComponent child) {
        if (child == null) return;
        children.add(child);
        // The host field must hold a ViewGroup, otherwise the cast below throws
        // ClassCastException.
        View view = child.getView();
        if (view != null) {
            ((ViewGroup) host).addView(view);
        }
    }

    /**
     * Does nothing beyond the superclass; the children are not detached one by one here.
     */
    @Override
    public void detach() {
        super.detach();
    }

    /**
     * Same as addChild(child), except the given params are passed to the host's addView for this
     * child's view.
     */
    public void addChild(ViewComponent child, ViewGroup.LayoutParams params) {
        if (child == null) return;
        children.add(child);
        View view = child.getView();
        if (view != null) {
            ((ViewGroup) host).addView(view, params);
        }
    }

    /**
     * Returns fresh params owned by this container; they are not applied to any child until
     * toLayoutParams is called and the result is passed to addChild.
     */
    public LayoutContainer.LayoutParams createLayoutParams() {
        return new LayoutParams(this);
    }


    /**
     * Collects layout attributes as floats and resolves them into platform layout params; each
     * hasX flag records whether that attribute was given explicitly.
     */
    public static class LayoutParams {
        protected ViewGroup.LayoutParams layoutParams;
        /**
         * Defaults to WRAP_CONTENT, whose negative constant survives the later int cast, so an
         * unset size stays wrap_content.
         */
        protected float width = ViewGroup.LayoutParams.WRAP_CONTENT;
        protected float height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Shared margin used for every side whose own margin attribute was not given.
         */
        protected float margin;

        protected float marginLeft;
        protected boolean hasMarginLeft;
        protected float marginRight;
        protected boolean hasMarginRight;
        protected float marginTop;
        protected boolean hasMarginTop;
        protected float marginBottom;
        protected boolean hasMarginBottom;

        protected float padding;
        protected boolean hasPadding;

        protected float paddingLeft;
        protected boolean hasPaddingLeft;
        protected float paddingRight;
        protected boolean hasPaddingRight;
        protected float paddingTop;
        protected boolean hasPaddingTop;
        protected float paddingBottom;
        protected boolean hasPaddingBottom;


        protected LayoutContainer owner;
        protected float minWidth = 0;
        protected float minHeight = 0;

        public LayoutParams(LayoutContainer owner) {
            this.owner = owner;
        }

        public ViewGroup.LayoutParams toLayoutParams() {
            // Floats are truncated toward zero by the int casts. Example: margin 4 and marginLeft
            // 8 give leftMargin 8 and 4 on the other three sides.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams((int) width, (int) height);
            lp.leftMargin = (int) (hasMarginLeft ? marginLeft : margin);
            lp.rightMargin = (int) (hasMarginRight ? marginRight : margin);
            lp.topMargin = (int) (hasMarginTop ? marginTop : margin);
            lp.bottomMargin = (int) (hasMarginBottom ? marginBottom : margin);
            return lp;
        }

        /**
         * A null or empty attribute name and any unknown name are ignored. Because each side's
         * margin is resolved only in toLayoutParams, "margin" and "marginLeft" may arrive in
         * either order with the same result; repeating an attribute keeps the last value.
         */
        public void applyAttribute(Context ctx, String attribute, String value) {
            if (TextUtils.isEmpty(attribute)) return;
            switch (attribute) {
                case "width":
                    // The keywords are compared exactly; any other text, including a different
                    // casing, goes to DisplayUtils.parseDimension.
                    if (TextUtils.equals(value, "match_parent")) {
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.width = DisplayUtils.parseDimension(ctx, value);
                    }
                    break;
                case "height":
                    if (TextUtils.equals(value, "match_parent")) {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (TextUtils.equals(value, "wrap_content")) {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        this.height = DisplayUtils.parseDimension(ctx, value);
                    }
                    break;

                case "margin":
                    // Unlike the per-side margins, this sets no flag, because the shared value is
                    // the fallback for the sides without one.
                    this.margin = DisplayUtils.parseDimension(ctx, value);
                    break;
                case "marginLeft":
                    this.marginLeft = DisplayUtils.parseDimension(ctx, value);
                    this.hasMarginLeft = true;
                    break;
                case "marginRight":
                    this.marginRight = DisplayUtils.parseDimension(ctx, value);
                    this.hasMarginRight = true;
                    break;
                case "marginTop":
                    this.marginTop = DisplayUtils.parseDimension(ctx, value);
                    this.hasMarginTop = true;
                    break;
                case "marginBottom":
                    this.marginBottom = DisplayUtils.parseDimension(ctx, value);
                    this.hasMarginBottom = true;
                    break;

                case "padding":
                    // The shared padding, unlike the shared margin, does record a flag.
                    this.padding = DisplayUtils.parseDimension(ctx, value);
                    this.hasPadding = true;
                    break;
                case "paddingLeft":
                    this.paddingLeft = DisplayUtils.parseDimension(ctx, value);
                    this.hasPaddingLeft = true;
                    break;
                case "paddingRight":
                    this.paddingRight = DisplayUtils.parseDimension(ctx, value);
                    this.hasPaddingRight = true;
                    break;
                case "paddingTop":
                    this.paddingTop = DisplayUtils.parseDimension(ctx, value);
                    this.hasPaddingTop = true;
                    break;
                case "paddingBottom":
                    this.paddingBottom = DisplayUtils.parseDimension(ctx, value);
                    this.hasPaddingBottom = true;
                    break;

                case "minWidth":
                    this.minWidth = DisplayUtils.parseDimension(ctx, value);
                    break;
                case "minHeight":
                    this.minHeight = DisplayUtils.parseDimension(ctx, value);
                    break;
                default:
                    break;
            }
        }

        /**
         * Prints size, margins and the layoutParams field only; padding, minimum sizes and the
         * hasX flags are left out.
         */
        @Override
        public String toString() {
            return "LayoutParams{" +
                    "mWidth=" + width +
                    ", mHeight=" + height +
                    ", mMargin=" + margin +
                    ", mMarginLeft=" + marginLeft +
                    ", mMarginRight=" + marginRight +
                    ", mMarginTop=" + marginTop +
                    ", mMarginBottom=" + marginBottom +
                    ", mParams=" + layoutParams +
                    '}';
        }
    }

    /**
     * Returns the live list, not a copy; adding to it directly skips the host addView step in
     * addChild.
     */
    public List<ViewComponent<View>> getChildren() {
        return children;
    }

    /**
     * Depth-first search that checks this container first; an empty or null id never matches here.
     * Null entries in the list are skipped, and the first child returning a non-null match ends
     * the search.
     */
    @Override
    public ViewComponent findChildById(String id) {
        if (!TextUtils.isEmpty(id) && TextUtils.equals(id, this.id)) {
            return this;
        }
        for (ViewComponent child : children) {
            if (child != null) {
                ViewComponent cChild = child.findComponentById(id);
                if (cChild != null) return cChild;
            }
        }
        return null;
    }

    /**
     * Works like findChildById but compares against the name field and recurses through
     * findComponentByName.
     */
    @Override
    public ViewComponent findChildByName(String name) {
        if (!TextUtils.isEmpty(name) && TextUtils.equals(name, this.name)) {
            return this;
        }
        for (ViewComponent child : children) {
            if (child != null) {
                ViewComponent cChild = child.findComponentByName(name);
                if (cChild != null) return cChild;
            }
        }
        return null;
    }
}
