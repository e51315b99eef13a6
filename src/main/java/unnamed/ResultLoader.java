package unnamed;

/** What a ResultProvider hands out; no caller reads any member. */
public interface ResultLoader {
}
