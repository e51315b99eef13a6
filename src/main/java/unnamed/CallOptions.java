package unnamed;

/** Options handed to a Deserializer2 call; no caller reads any member. */
public class CallOptions {
}
