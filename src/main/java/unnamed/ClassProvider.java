/*
 * Declares a Kotlin declaration container that can also report the Java class it targets.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.reflect.KDeclarationContainer;

public interface ClassProvider extends KDeclarationContainer {
	@NonNull
	Class<?> getTargetClass();
}
