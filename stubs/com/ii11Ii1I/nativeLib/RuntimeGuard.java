package com.ii11Ii1I.nativeLib;

/**
 * Stand-in for the app's native-library loader. The native library cannot load on the JVM, so this
 * loads nothing: the native methods of the classes that call it stay unbound, and calling one throws
 * {@link UnsatisfiedLinkError}.
 */
public final class RuntimeGuard {
    private RuntimeGuard() {
    }

    public static void init(int id) {
    }

    public static void load(int id) {
    }
}
