/*
 * An action that opens a new CodecSettingsScreen on the held activity through
 * SearchItem.showDefault, with the remaining arguments fixed. Each call builds a fresh screen
 * object.
 */
package app.playback;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings.CodecSettingsScreen;
import app.settings.SearchItem;

public final class ShowAboutAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override // app.functions.Function0
    public Object invoke() {
        SearchItem.showDefault(new CodecSettingsScreen(), this.activity, null, 2, null);
        return Unit.INSTANCE;
    }

    public ShowAboutAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
