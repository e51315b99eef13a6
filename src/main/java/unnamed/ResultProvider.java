package unnamed;

public interface ResultProvider {
	@Nullable2
	ResultLoader getLoader();
}
