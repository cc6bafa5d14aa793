/*
 * Immutable holder: the code is fixed at construction, and code() returns it unchanged.
 */
package platform;

/** The kind of device the app runs on, as the event record sends it (one byte, code()). */
public final class PlatformKind {
    private final int code;

    public PlatformKind(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
