/*
 * Looks up a regex match group by name, but only when the collection also implements the
 * named-group interface; otherwise it throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

public final class MatchGroupsKt {

    /**
     * Returns the group captured under [name].
     *
     * @throws UnsupportedOperationException If the platform does not support retrieving
     * groups by name.
     */
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final MatchGroup getByName(@NonNull MatchGroupCollection groups, @NonNull String name) {
        Intrinsics.checkNotNullParameter(groups, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        // A plain group collection offers only index access, so named lookup works only on
        // collections that also implement MatchNamedGroupCollection.
        MatchNamedGroupCollection namedGroups = groups instanceof MatchNamedGroupCollection ? (MatchNamedGroupCollection) groups : null;
        if (namedGroups != null) {
            return namedGroups.get(name);
        }
        // The method throws here rather than returning null, so a null result comes only from the
        // named collection's own get.
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
