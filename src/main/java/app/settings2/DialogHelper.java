/*
 * A stateless singleton; the private constructor leaves INSTANCE as the only object.
 */
package app.settings2;

/** Dialog helpers; the callers keep only the shared instance. */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }
}
