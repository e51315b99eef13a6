package unnamed;

public interface ClassProvider extends BaseInterface {
	@NonNull2
	Class<?> getTargetClass();
}
