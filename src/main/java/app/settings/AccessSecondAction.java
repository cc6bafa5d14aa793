/*
 * Holds the disabling AccessFirstAction; the private constructor stops anyone creating the holder.
 */
package app.settings;

/** Turns child mode off. */
public final class AccessSecondAction {
    public static final AccessFirstAction INSTANCE = new AccessFirstAction(false);

    private AccessSecondAction() {
    }
}
