package unnamed;

/** A factory that FactoryHolder creates by reflection from its class. */
public interface Factory {
}
