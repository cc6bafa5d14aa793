/*
 * Serves only as a namespace for the Option interface; the private constructor keeps it from being
 * instantiated.
 */
package app.player2;

/**
 * The option rows of the sheets (see BottomSheet.Item).
 */
public final class OptionsDialog {
    private OptionsDialog() {
    }

    /** One option row, shown as on or off. */
    public interface Option {
        void setVisible(boolean visible);
    }
}
