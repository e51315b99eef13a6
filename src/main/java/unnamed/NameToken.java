package unnamed;

import androidx.annotation.NonNull;

/** A name read by the tokenizer (a function name when a '(' follows it). */
public class NameToken extends Token {
    @NonNull
    public final String name;

    public NameToken(@NonNull String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
