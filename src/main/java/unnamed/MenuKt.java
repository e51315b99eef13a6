package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

public final class MenuKt {

    /**
     * Returns the item associated with [name].
     *
     * @throws UnsupportedOperationException If the platform does not support retrieving
     * items by name.
     */
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup findMenuItemByName(@NonNull MatchGroupCollection $this$findItem, @NonNull String name) {
        Intrinsics.checkNotNullParameter($this$findItem, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        MatchNamedGroupCollection it = $this$findItem instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) $this$findItem : null;
        if (it != null) {
            MatchNamedGroupCollection namedMenu = it;
            return namedMenu.get(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
