/*
 * Checks each character with Character.isDigit, which accepts any Unicode decimal digit, not only
 * 0-9; a null text throws a NullPointerException.
 */
package e;

/** Whether a text is made of digits only (the profile PIN check); an empty text is not. */
public final class p_2 {
    private p_2() {
    }

    public static boolean n(String text) {
        if (text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
