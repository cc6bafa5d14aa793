package app.preview;

import java.lang.ref.WeakReference;
import java.util.List;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.media.parse.VodItem;
import app.playback.DemoMode;
import app.settings2.PlaceholderGenerator;
import eb.IntRange;

import studio.daldefen.ottnavigator.ui.views.ItemValueGetter;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionUpdater implements Runnable {
    public final Object context;
    public final boolean forceUpdate;
    public final ab.t_2 actorsHolder;
    public final ab.t_2 categoriesHolder;
    public final ab.t_2 channelHolder;
    public final ab.t_2 epgHolder;
    public final ab.t_2 nameHolder;
    public final int requestId;
    public final ab.t_2 streamHolder;
    public final ab.t_2 titleHolder;
    public final ab.t_2 vodHolder;
    public final ShowDescriptionView view;

    @Override public final void run() {
        try {
            Object context = this.context;
            // A plain category, but not a channel group, only refreshes the view, and only if this
            // request is still current.
            if (context instanceof Category && !(context instanceof ChannelGroup)) {
                if (requestId == view.requestCounter.get()) {
                    ShowDescriptionView.refresh$default(view, false, 1, null);
                }
            } else {
                String text;
                if (DemoMode.enabled) {
                    // Placeholder text of random length
                    PlaceholderGenerator generator = PlaceholderGenerator.INSTANCE;
                    text = generator.toText(PlaceholderGenerator.generate$default(generator, e.a_2.t(new IntRange(12, 120), cb.c_2.e_4), null, 2));
                } else if (view.getShowVodPath() && vodHolder.d != null) {
                    StringBuilder builder = new StringBuilder()
                            .append(pa.l_2.E(((VodItem) vodHolder.d).getPathSegments(), "/", null, null, 0, null,
                            ItemValueGetter.INSTANCE, 30)).append('\n');
                    String description = (String) titleHolder.d;
                    String cleaned;
                    if (description == null) {
                        cleaned = null;
                    } else {
                        cleaned = e.c_2.w(description);
                    }
                    // Falls back to the program group when the description is missing or blank
                    // after e.c_2.w.
                    if (cleaned == null) {
                        EpgProgram program = (EpgProgram) epgHolder.d;
                        cleaned = e.c_2.w(program == null ? null : program.getGroup());
                        if (cleaned == null) {
                            cleaned = "";
                        }
                    }
                    text = builder.append(cleaned).toString();
                } else {
                    String description = (String) titleHolder.d;
                    if (description == null) {
                        text = null;
                    } else {
                        text = e.c_2.w(description);
                    }
                    if (text == null) {
                        EpgProgram program = (EpgProgram) epgHolder.d;
                        text = e.c_2.w(program == null ? null : program.getGroup());
                    }
                }
                String shownText = text == null ? "" : text;
                // tryAcquire skips the update if another update holds the lock. Stale request ids
                // are dropped.
                if (requestId == view.requestCounter.get() && view.updateLock.tryAcquire()) {
                    try {
                        view.clearContent();
                        ShowDescriptionView.populate(view, (String) nameHolder.d, (EpgProgram) epgHolder.d, (Program) streamHolder.d,
                                (List) categoriesHolder.d, (List) actorsHolder.d, (Channel) channelHolder.d, (VodItem) vodHolder.d,
                                shownText, requestId, forceUpdate);
                    } finally {
                        // Always released, even when populate throws.
                        view.updateLock.release();
                    }
                }
            }
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }

    /**
     * The three weak references are ignored. The holders are assigned in parameter order, so
     * callers must pass them in that order.
     */
    public ShowDescriptionUpdater(WeakReference weakReference2, WeakReference weakReference, WeakReference weakReference3, Object obj, int i, ShowDescriptionView showDescriptionView, ab.t_2 categoryHolder, ab.t_2 categoryHolder2, ab.t_2 categoryHolder3, ab.t_2 categoryHolder4, ab.t_2 categoryHolder5, ab.t_2 categoryHolder6, ab.t_2 categoryHolder7, ab.t_2 categoryHolder8, boolean z) {
        this.context = obj;
        this.requestId = i;
        this.view = showDescriptionView;
        this.vodHolder = categoryHolder;
        this.titleHolder = categoryHolder2;
        this.epgHolder = categoryHolder3;
        this.nameHolder = categoryHolder4;
        this.streamHolder = categoryHolder5;
        this.categoriesHolder = categoryHolder6;
        this.actorsHolder = categoryHolder7;
        this.channelHolder = categoryHolder8;
        this.forceUpdate = z;
    }
}
