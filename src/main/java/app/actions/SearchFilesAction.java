/*
 * Lists the files in the media directory named in settings. When none are found, it shows a
 * nothing-found message and posts a RunEntryEditorTask. Otherwise it posts a ChannelMenuTask built
 * from the sorted files. The listing runs on whatever thread calls invoke; only the two follow-up
 * tasks go through the main-thread handler held by CrashReporter. Both tasks receive the channel,
 * activity and three callbacks, and only the menu task also gets state.
 */
package app.actions;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.util.List;

import app.catalog.ChannelMeta;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.playback.MessageHelper;
import app.settings.Settings;
import app.settings2.AppUi;

public final class SearchFilesAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onItemSelected;
    public final Function1<BottomSheet, Unit> onError;
    public final ChannelMeta state;

    @Override
    public Object invoke() {
        // With no media directory configured, invoke does nothing and returns Unit.
        String string = Settings.getString$default(Settings.mediaDirKey, false, 1, null);
        if (string != null) {
            // File.listFiles returns null when the path is not a directory or cannot be read. That
            // case ends up as an empty list below.
            File[] listFiles = new File(string).listFiles();
            List takeIf;
            if (listFiles == null) {
                takeIf = null;
            } else {
                // Files are put in FileNameComparator order before they reach the menu task.
                takeIf = CollectionsKt.toList(ArraysKt.sortedWith(listFiles, new FileNameComparator<>()));
            }
            List list = takeIf != null ? takeIf : CollectionsKt.emptyList();
            // An empty directory and an unreadable path both take this branch.
            if (list.isEmpty()) {
                AppUi appUi = AppUi.INSTANCE;
                Activity activity2 = this.activity;
                AppContext appContext = AppContext.INSTANCE;
                MessageHelper.showStringMessage(wl.ztv.R.string.error_search_nothing_found, appUi, activity2, null);
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                Channel channel = this.item;
                Activity activity = this.activity;
                Function0<Unit> onDone = this.onDone;
                Function1<Channel, Unit> onItemSelected = this.onItemSelected;
                Function1<BottomSheet, Unit> onError = this.onError;
                // A delay of zero or less selects post and a positive one selects postDelayed.
                // With -1, the task is queued without delay.
                long delay = Integer.valueOf(-1).longValue();
                // The three leading arguments are left null, and the editor task gets neither the
                // file list nor state.
                RunEntryEditorTask task = new RunEntryEditorTask(null, null, null, channel, activity, onDone, onItemSelected, onError);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            } else {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                ChannelMeta state = this.state;
                Channel channel = this.item;
                Activity activity = this.activity;
                Function0<Unit> onDone = this.onDone;
                Function1<Channel, Unit> onItemSelected = this.onItemSelected;
                Function1<BottomSheet, Unit> onError = this.onError;
                long delay = Integer.valueOf(-1).longValue();
                // Besides the callbacks, the menu task receives state and the sorted file list.
                ChannelMenuTask task = new ChannelMenuTask(null, null, null, state, channel, list, activity, onDone, onItemSelected, onError);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only stores its arguments; the directory is read when invoke runs.
     */
    public SearchFilesAction(Activity activity, Channel item, Function0<Unit> onDone, Function1<? super Channel, Unit> onItemSelected, Function1<? super BottomSheet, Unit> onError, ChannelMeta state) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.onDone = onDone;
        this.onItemSelected = (Function1<Channel, Unit>) onItemSelected;
        this.onError = (Function1<BottomSheet, Unit>) onError;
        this.state = state;
    }
}
