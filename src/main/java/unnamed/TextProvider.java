/*
 * Contract for objects that supply a display label as a String.
 */
package unnamed;

public interface TextProvider {

    String getLabel();

}
