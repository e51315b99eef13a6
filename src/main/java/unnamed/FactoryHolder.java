/*
 * Keeps a process-wide Factory class and builds new instances of it by reflection, falling back to
 * DefaultFactory when none was set.
 */
package unnamed;

public class FactoryHolder {
    public static Class<? extends Factory> implementationClass;

    public static void setImplementationClass(Class<? extends Factory> factoryClass) {
        implementationClass = factoryClass;
    }

    public static Factory createInstance() {
        if (implementationClass == null) {
            implementationClass = DefaultFactory.class;
        }
        // The class needs an accessible no-argument constructor; if instantiation fails, the trace
        // is printed and null is returned.
        try {
            return implementationClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
