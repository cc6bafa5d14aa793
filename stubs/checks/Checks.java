/*
 * STAND-IN for the argument check of ExoPlayer's Assertions, as the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
