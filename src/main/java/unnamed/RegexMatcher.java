package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** Kotlin's {@link Regex} under another name. */
public final class RegexMatcher {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Kotlin's {@code find(input, startIndex)} with its default-argument mask. */
    public static RegexMatch find(RegexMatcher matcher, CharSequence input, int startIndex, int mask, Object marker) {
        MatchResult result = matcher.regex.find(input, (mask & 2) != 0 ? 0 : startIndex);
        return result == null ? null : new RegexMatch(result);
    }
}
