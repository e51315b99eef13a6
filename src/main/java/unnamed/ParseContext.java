package unnamed;

import java.util.Deque;

/** The tokenizer's state that steps hand back to. */
public class ParseContext {
    /** Reads a plain name (letters, digits, '_', '.') from index, pushes it and returns the index after it. */
    public int parseName(String str, int index, Deque<Token> tokens) {
        int pos = index;
        while (pos < str.length()) {
            char ch = str.charAt(pos);
            if (!Character.isLetterOrDigit(ch) && ch != '_' && ch != '.') {
                break;
            }
            pos++;
        }
        tokens.push(new NameToken(str.substring(index, pos)));
        return pos;
    }
}
