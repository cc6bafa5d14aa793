/*
 * A no-argument action that asks PlaybackManager to schedule an AddVodFavorite for the stored
 * category, with the value 10.
 */
package app.actions;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RegisterCallbackAction extends Lambda implements Function0 {
    public final VodItem category;

    public RegisterCallbackAction(VodItem category) {
        super(0);
        this.category = category;
    }

    @Override
    public Object invoke() {
        // Returns as soon as the callback is scheduled. The favorite is added only when
        // AddVodFavorite runs.
        PlaybackManager.instance.scheduleCallback(10, new AddVodFavorite(this.category));
        return Unit.INSTANCE;
    }
}
