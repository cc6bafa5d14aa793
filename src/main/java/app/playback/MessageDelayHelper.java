/*
 * Shows one message: the text of string resource i, read from the application context, is passed
 * with the activity and number to AppUi.showMessage. Both show and the $default variant forward
 * their arguments unchanged to showDelayedMessage.
 */
package app.playback;

import android.app.Activity;

import app.strings.StringDecoder;
import app.settings2.AppUi;

public final class MessageDelayHelper {
    public static void showDelayedMessage(int i, long j, AppUi providerFieldReader, Activity activity, Number number) {
        String string = AppContext.get().getString(i);
        StringDecoder.decode(j);
        providerFieldReader.showMessage(activity, string, number);
    }

    /** The same message under the names other code uses. */
    public static void show(int i, long j, AppUi ui, Activity activity, Number number) {
        showDelayedMessage(i, j, ui, activity, number);
    }

    public static void showDelayedMessage$default(int i, long j, AppUi ui, Activity activity, Number number) {
        showDelayedMessage(i, j, ui, activity, number);
    }
}
