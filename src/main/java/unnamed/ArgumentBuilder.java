/*
 * Collects a comma-joined list of argument names whose indices fall in a fixed window, and records
 * whether any name departs from the positional pattern arg0, arg1 and so on.
 */
package unnamed;

public class ArgumentBuilder {
    public final int startIndex;
    public final int argCount;
    public final StringBuilder argsBuilder;

    public int appendedCount;
    public boolean hasCustomName;

    public ArgumentBuilder(int startIndex, int argCount) {
        this.startIndex = startIndex;
        this.argCount = argCount;
        this.argsBuilder = new StringBuilder();

        this.appendedCount = 0;
        this.hasCustomName = argCount == 0;
    }

    public void addArgument(String formName, int argIndex) {
        if (argIndex < this.startIndex || argIndex >= (this.startIndex + this.argCount)) {
            return;
        }

        // The expected name uses the count appended so far, not argIndex; with startIndex 2, the
        // calls ("arg0", 2) then ("x", 3) give "arg0,x" and set hasCustomName.
        if (!formName.equals("arg" + this.appendedCount)) {
            this.hasCustomName = true;
        }
        this.argsBuilder.append(',').append(formName);
        this.appendedCount++;
    }

    public String toArgumentString() {
        // Every name is stored with a leading comma, so the first character is dropped.
        return (this.argsBuilder.length() != 0) ? this.argsBuilder.substring(1) : "";
    }
}
