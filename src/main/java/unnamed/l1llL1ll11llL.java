package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under obfuscated names; hands on to {@link Intrinsics}. */
public final class l1llL1ll11llL {
    private l1llL1ll11llL() {
    }

    public static void oOoOoOOOoOoOoooOoOoO(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void llL1lLlllLlL1lllL(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void mmMnnnmMmMmnmMnm(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
