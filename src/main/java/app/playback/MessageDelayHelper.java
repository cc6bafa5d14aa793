package app.playback;

import android.app.Activity;

import app.strings.StringDecoder;
import app.text.ProviderFieldReader;

public final class MessageDelayHelper {
    /**
     * The decoded j string is discarded; only resource i is shown.
     */
    public static void showDelayedMessage(int i, long j, ProviderFieldReader providerFieldReader, Activity activity, Number number) {
        String string = AppContext.get().getString(i);
        StringDecoder.decode(j);
        providerFieldReader.showMessage(activity, string, number);
    }
}
