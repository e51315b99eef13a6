package unnamed;

public final class LibraryVersion {
  /** The version name of the library. */
  public static final String VERSION =
      "2.9.0";
}
