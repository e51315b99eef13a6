package unnamed;

public final class EmptyClass {}
