/*
 * Builds the speed labels once, when the class loads, so each label sits at the same index as its
 * value.
 */
package app.settings;

/** The playback speeds the player's speed menu offers, with their labels (same order). */
public final class SpeedPresets {
    public static final double[] values = {0.5, 0.75, 1.0, 1.25, 1.5, 2.0};
    public static final String[] labels = new String[values.length];

    static {
        for (int i = 0; i < values.length; i++) {
            // Whole values print without a fraction: 1.0 gives "1" and 2.0 gives "2", while 0.75
            // stays "0.75".
            String number = values[i] == Math.floor(values[i])
                    ? String.valueOf((long) values[i]) : String.valueOf(values[i]);
            labels[i] = number + "\u00d7";
        }
    }

    private SpeedPresets() {
    }
}
