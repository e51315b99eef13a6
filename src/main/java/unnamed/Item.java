package unnamed;

/** A key that RotatingKeyBag hands out; its identity is all that counts. */
public final class Item {
}
