package unnamed;

import java.util.List;
import kotlin.text.MatchResult;

/** Kotlin's {@link MatchResult} under another name. */
public final class RegexMatch {
    private final MatchResult result;

    RegexMatch(MatchResult result) {
        this.result = result;
    }

    public List<String> groupValues() {
        return result.getGroupValues();
    }

    public Destructured destructured() {
        return new Destructured(this);
    }

    /** Kotlin's {@code MatchResult.Destructured}. */
    public static final class Destructured {
        private final RegexMatch match;

        Destructured(RegexMatch match) {
            this.match = match;
        }

        public RegexMatch match() {
            return match;
        }
    }
}
