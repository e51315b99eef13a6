/*
 * Mutable data holder for a headers map, a list of named rules and a policy string that starts as
 * IF_NONE. Setters store the given references as is and getters return them, with no copying or
 * validation, so setPolicy accepts any string, not only ALWAYS or IF_NONE.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ResourceConfig {
    public static final String ALWAYS = "always";
    public static final String IF_NONE = "ifNone";
    public Map<String, String> headers;
    public List<Rule> rules;
    public String policy = IF_NONE;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setRules(List<Rule> rules) {
        this.rules = rules;
    }

    public List<Rule> getRules() {
        return rules;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getPolicy() {
        return policy;
    }

    /**
     * A rule carries a name, a parameter map, an enabled flag and a value; enabled has no setter
     * and is set only through the public field.
     */
    public static class Rule {
        public String name;
        public Map<String, String> parameters;
        public boolean enabled;
        public String value;

        public String getValue() {
            return value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getName() {
            return name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
        }

        public Map<String, String> getParameters() {
            return parameters;
        }
    }
}
