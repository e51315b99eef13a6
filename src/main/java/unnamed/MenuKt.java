package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class MenuKt {

    /**
     * Returns the item associated with [name].
     *
     * @throws UnsupportedOperationException If the platform does not support retrieving
     * items by name.
     */
    @SinceKotlin(version = "1.2")
    @Nullable2
    public static final MenuItem findMenuItemByName(@NonNull2 Menu $this$findItem, @NonNull2 String name) {
        Intrinsics.checkNotNullParameter($this$findItem, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        NamedMenu it = $this$findItem instanceof NamedMenu ? (NamedMenu) $this$findItem : null;
        if (it != null) {
            NamedMenu namedMenu = it;
            return namedMenu.get(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
