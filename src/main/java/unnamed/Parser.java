package unnamed;

import java.util.Deque;

/** One step of the expression tokenizer: reads from index, pushes tokens, returns the index after what it read. */
public abstract class Parser {
    public abstract int parse(String str, int index, Deque<Token> tokens, ParseContext context);

    /** The character at index, or '\0' past the end, so a scan stops there. */
    public char charAt(int index, String str) {
        return index < str.length() ? str.charAt(index) : '\0';
    }
}
