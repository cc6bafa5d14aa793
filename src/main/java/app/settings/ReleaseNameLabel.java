/*
 * Chooses its label from AppInfo's install time: a time after the fixed threshold gives a decoded
 * string, and any other time gives the first part of Palette.defaultPalette.
 */
package app.settings;

import app.settings2.AppInfo;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseNameLabel extends Lambda<String> implements Function0<String> {
    public static final ReleaseNameLabel INSTANCE = new ReleaseNameLabel();

    public ReleaseNameLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        String label;
        long installTime = AppInfo.getInstallTime();
        // Threshold is an epoch time in milliseconds
        if (installTime > 1616444542000L) {
            label = StringDecoder.decode(-60784720198044L);
        } else {
            // An install time at or below the threshold, including one exactly equal to it, takes
            // this branch and reads the first element of the lazily created defaultPalette pair.
            Palette companion = Palette.Companion;
            label = (String) ((kotlin.Pair) ((Lazy) Palette.defaultPalette).getValue()).getFirst();
        }
        return label;
    }
}
