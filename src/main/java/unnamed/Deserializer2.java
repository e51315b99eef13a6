/*
 * Contract that turns a byte payload into an instance of the requested class.
 */
package unnamed;

public interface Deserializer2 {
	 <T> T deserialize(String resolver, Class<T> clazz, String uri, byte[] params, CallOptions options);
}
