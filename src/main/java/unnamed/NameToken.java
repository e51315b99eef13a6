package unnamed;

/** A name read by the tokenizer (a function name when a '(' follows it). */
public class NameToken extends Token {
    @NonNull2
    public final String name;

    public NameToken(@NonNull2 String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
