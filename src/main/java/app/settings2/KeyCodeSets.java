package app.settings2;

import java.util.Set;

import app.lazy.Closeables;

/**
 * Groups of Android key codes, for example the confirm, arrow and back keys.
 */
public final class KeyCodeSets {
    public static final Set<Integer> primaryKeyCodes;
    public static final Set<Integer> secondaryKeyCodes;
    public static final Set<Integer> tertiaryKeyCodes;
    static {
        // Confirm keys: a gamepad, keyboard or remote select button activates an item.
        primaryKeyCodes = Closeables.setOf(new Integer[]{
            109,    // KEYCODE_BUTTON_SELECT
            96,     // KEYCODE_BUTTON_A
            66,     // KEYCODE_ENTER
            23,     // KEYCODE_DPAD_CENTER
            160     // KEYCODE_NUMPAD_ENTER
        });
        secondaryKeyCodes = Closeables.setOf(new Integer[]{
            21,     // KEYCODE_DPAD_LEFT
            22,     // KEYCODE_DPAD_RIGHT
            19,     // KEYCODE_DPAD_UP
            20      // KEYCODE_DPAD_DOWN
        });
        // Keys that act as back or cancel.
        tertiaryKeyCodes = Closeables.setOf(new Integer[]{
            97,     // KEYCODE_BUTTON_B
            4,      // KEYCODE_BACK
            111     // KEYCODE_ESCAPE
        });
    }

    /** Keys that select: the confirm keys. */
    public static final Set<Integer> selectKeys = primaryKeyCodes;
    /** Keys that open the studio's menu: the confirm keys and the menu key. */
    public static final Set<Integer> keyzs;
    /** Keys whose long press the studio handles (the arrows). */
    public static final Set<Integer> touch_by_finger = secondaryKeyCodes;
    /** Keys whose long press leaves the studio for the player (the back keys). */
    public static final Set<Integer> NEXT_PREV = tertiaryKeyCodes;

    static {
        java.util.HashSet<Integer> menuKeys = new java.util.HashSet<>(primaryKeyCodes);
        menuKeys.add(82); // KEYCODE_MENU
        keyzs = java.util.Collections.unmodifiableSet(menuKeys);
    }
}
