/*
 * An action that passes PlaybackManager.schedule the value 10 and a new ShowEpgAction bound to the
 * held activity, then returns Unit. The activity is captured once, at construction.
 */
package app.playback;

import android.app.Activity;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings.ShowEpgAction;

public final class ShowPlaylistAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override // app.functions.Function0
    public Object invoke() {
        Activity activity2 = this.activity;
        PlaybackManager playbackManager = PlaybackManager.instance;
        playbackManager.schedule(10, new ShowEpgAction(activity2));
        return Unit.INSTANCE;
    }

    public ShowPlaylistAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
