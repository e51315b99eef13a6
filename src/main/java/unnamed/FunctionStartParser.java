package unnamed;

import java.util.Deque;

public class FunctionStartParser extends Parser {
    // Reads a name up to an opening parenthesis; any other character hands over to the context.
    @Override
    public int parse(String str, int index, Deque<Token> tokens, ParseContext context) {
        // If the character at index is already '(', an empty NameToken is pushed.
        int pos = index;
        while (true) {
            char ch = charAt(pos, str);
            if (!Character.isLetter(ch) && !Character.isDigit(ch)) {
                if (ch != '(') {
                    // Hands over from index, not pos, so the context rereads the whole run.
                    return context.parseName(str, index, tokens);
                }
                String substring = str.substring(index, pos);
                tokens.push(new NameToken(substring));
                pos++;
                return pos;
            }
            pos++;
        }
    }
}
