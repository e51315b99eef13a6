package unnamed;

/** The Factory FactoryHolder creates when no other class was set. */
public class DefaultFactory implements Factory {
    public DefaultFactory() {
    }
}
