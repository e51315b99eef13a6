package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ClassProvider extends KDeclarationContainer {
	@NonNull2
	Class<?> getTargetClass();
}
