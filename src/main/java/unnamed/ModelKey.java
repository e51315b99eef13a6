package unnamed;

/** The key a ValueHolder holds; no caller reads any member. */
public class ModelKey {
}
