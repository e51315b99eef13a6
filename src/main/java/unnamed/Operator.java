package unnamed;

/** Binary operators of the expression engine. */
public enum Operator {
    PLUS("+");

    @NonNull2
    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
