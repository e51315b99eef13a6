package unnamed;

import androidx.annotation.NonNull;

/** Binary operators of the expression engine. */
public enum Operator {
    PLUS("+");

    @NonNull
    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
