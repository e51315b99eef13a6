package unnamed;

/** Kotlin's captured local variable box ({@code kotlin.jvm.internal.Ref}). */
public final class RefHolder {
    private RefHolder() {
    }

    public static final class ObjectRef<T> {
        public T element;
    }
}
