package unnamed;

/**
 * Callback for pointer events.
 */
public interface TouchListener {

	/**
	 * Called with a pointer's id and position.
	 *
	 * @param id
	 *            identifies the pointer
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 */
	void onMove(int id, float x, float y);

	/**
	 * Called when a pointer is released.
	 */
	void onRelease();

}
