/*
 * Defers a file search. On invoke, it wraps all six captured values in a SearchFilesAction and
 * passes that to PlaybackManager.scheduleCallback with 10 as the first argument. Nothing is
 * searched during invoke itself; the search runs only when the manager calls the action back.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.player2.BottomSheet;

public final class ScheduleSearchAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onItemSelected;
    public final Function1<BottomSheet, Unit> onError;
    public final ChannelMeta state;

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        SearchFilesAction searchFilesAction = new SearchFilesAction(this.activity, this.item, this.onDone, this.onItemSelected, this.onError, this.state);
        playbackManager.scheduleCallback(10, searchFilesAction);
        return Unit.INSTANCE;
    }

    public ScheduleSearchAction(Activity activity, Channel item, Function0<Unit> onDone, Function1<? super Channel, Unit> onItemSelected, Function1<? super BottomSheet, Unit> onError, ChannelMeta state) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.onDone = onDone;
        // The casts narrow only the declared generic types of the two callbacks; the same function
        // objects are stored.
        this.onItemSelected = (Function1<Channel, Unit>) onItemSelected;
        this.onError = (Function1<BottomSheet, Unit>) onError;
        this.state = state;
    }
}
