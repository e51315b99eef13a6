/*
 * Declares a dispatcher that delivers EventData to a Listener, or a string from an EventSource,
 * with each call carrying an opaque Token.
 */
package unnamed;

public interface Dispatcher2 {

	public static interface Listener {
		public void dispatch(EventData data);
	}

	public static interface Token {
	}

	public void dispatch(EventData data, Dispatcher2.Listener listener, Dispatcher2.Token token);

	abstract void dispatch(EventSource eventSource, String string, Dispatcher2.Token token);
}
