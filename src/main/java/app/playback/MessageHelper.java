package app.playback;

import android.app.Activity;

import app.text.ProviderFieldReader;

public final class MessageHelper {
    /**
     * Resolves the string resource i through the app context and shows it with the given number.
     */
    public static void showStringMessage(int i, ProviderFieldReader providerFieldReader, Activity activity, Number number) {
        providerFieldReader.showMessage(activity, AppContext.get().getString(i), number);
    }
}
