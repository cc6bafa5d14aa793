/*
 * Forwards message requests to AppUi.showMessage, using the text of string resource i read from
 * the application context. Both overloads without a long reach showStringMessage, while the
 * overload taking a long forwards to MessageDelayHelper instead.
 */
package app.playback;

import android.app.Activity;

import app.settings2.AppUi;

public final class MessageHelper {
    public static void showStringMessage(int i, AppUi providerFieldReader, Activity activity, Number number) {
        providerFieldReader.showMessage(activity, AppContext.get().getString(i), number);
    }

    /** The same message under the names other code uses. */
    public static void show(int i, AppUi ui, Activity activity, Number number) {
        showStringMessage(i, ui, activity, number);
    }

    public static void showMessage(int i, AppUi ui, Activity activity, Number number) {
        showStringMessage(i, ui, activity, number);
    }

    /**
     * This overload is told apart from the shorter show only by its long parameter, which picks
     * the MessageDelayHelper path.
     */
    public static void show(int i, long j, AppUi ui, Activity activity, Number number) {
        MessageDelayHelper.showDelayedMessage(i, j, ui, activity, number);
    }
}
