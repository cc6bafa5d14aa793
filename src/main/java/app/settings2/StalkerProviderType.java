/*
 * An unchecked exception carrying no message and no cause.
 */
package app.settings2;

/** The failure that ExitAfterDelay ends its thread with. */
public final class StalkerProviderType extends RuntimeException {
    public StalkerProviderType() {
        super();
    }
}
