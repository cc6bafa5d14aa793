/*
 * A stateless singleton: its one INSTANCE is created when the class is initialised, and no other
 * can be made.
 */
package runtime;

/**
 * The default provider of the application's runtime services, which AppContext.onCreate registers
 * in providers.Registry.
 */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
