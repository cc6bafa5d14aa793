/*
 * Fills a ShowDescriptionView from values held in Kotlin ObjectRef holders, which are read only
 * when the task runs. For a Category that is not a ChannelGroup, it only refreshes the view.
 * Otherwise it builds the description text, then clears and populates the view while holding its
 * updateLock. Either change happens only while requestId still matches the view's request counter,
 * so an older task cannot overwrite a newer selection. Any exception goes to CrashReporter.
 */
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
import app.settings2.RandomWords;
import kotlin.ranges.IntRange;

import studio.daldefen.ottnavigator.ui.views.ItemValueGetter;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionUpdater implements Runnable {
    public final Object context;
    public final boolean forceUpdate;
    public final kotlin.jvm.internal.Ref.ObjectRef actorsHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef categoriesHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef channelHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef epgHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef nameHolder;
    public final int requestId;
    public final kotlin.jvm.internal.Ref.ObjectRef streamHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef titleHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef vodHolder;
    public final ShowDescriptionView view;

    @Override public final void run() {
        try {
            Object context = this.context;
            // A ChannelGroup is also a Category, but it takes the full path below.
            if (context instanceof Category && !(context instanceof ChannelGroup)) {
                if (requestId == view.requestCounter.get()) {
                    view.refresh(false);
                }
            } else {
                String text;
                if (DemoMode.enabled) {
                    // Placeholder text of random length
                    RandomWords generator = RandomWords.INSTANCE;
                    // IntRange(12, 120) is inclusive, so the random number passed to generate lies
                    // between 12 and 120.
                    text = generator.toText(RandomWords.generate$default(generator, kotlin.ranges.RangesKt.random(new IntRange(12, 120), kotlin.random.Random.Default), null, 2));
                } else if (view.getShowVodPath() && vodHolder.element != null) {
                    // With the VOD path shown, the first line is the item's path segments, each
                    // turned into text by ItemValueGetter and joined with "/". A limit of -1 means
                    // no segment is cut off.
                    StringBuilder builder = new StringBuilder()
                            .append(kotlin.collections.CollectionsKt.joinToString(((VodItem) vodHolder.element).getPathSegments(), "/", "", "", -1, "...",
                            ItemValueGetter.INSTANCE)).append('\n');
                    String description = (String) titleHolder.element;
                    String cleaned;
                    if (description == null) {
                        cleaned = null;
                    } else {
                        cleaned = app.lazy.Closeables.trimmedOrNull(description);
                    }
                    // After the newline comes the trimmed title text, or else the programme group,
                    // or else "". The path line is kept even when both are missing.
                    if (cleaned == null) {
                        EpgProgram program = (EpgProgram) epgHolder.element;
                        cleaned = app.lazy.Closeables.trimmedOrNull(program == null ? null : program.getGroup());
                        if (cleaned == null) {
                            cleaned = "";
                        }
                    }
                    text = builder.append(cleaned).toString();
                } else {
                    String description = (String) titleHolder.element;
                    if (description == null) {
                        text = null;
                    } else {
                        text = app.lazy.Closeables.trimmedOrNull(description);
                    }
                    // The group fallback can also give null here; shownText below turns that into
                    // "".
                    if (text == null) {
                        EpgProgram program = (EpgProgram) epgHolder.element;
                        text = app.lazy.Closeables.trimmedOrNull(program == null ? null : program.getGroup());
                    }
                }
                String shownText = text == null ? "" : text;
                // tryAcquire does not wait: if another update holds the lock, this one is skipped,
                // not queued.
                if (requestId == view.requestCounter.get() && view.updateLock.tryAcquire()) {
                    try {
                        view.clearContent();
                        ShowDescriptionView.populate(view, (String) nameHolder.element, (EpgProgram) epgHolder.element, (Program) streamHolder.element,
                                (List) categoriesHolder.element, (List) actorsHolder.element, (Channel) channelHolder.element, (VodItem) vodHolder.element,
                                shownText, requestId, forceUpdate);
                    } finally {
                        // The lock is released in finally, so a failing populate cannot leave it
                        // held and block every later update.
                        view.updateLock.release();
                    }
                }
            }
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }

    /**
     * Holders are taken by position: vod, title, epg, name, stream, categories, actors, channel,
     * then the force flag. Only these, the context, requestId and view are kept.
     */
    public ShowDescriptionUpdater(WeakReference weakReference2, WeakReference weakReference, WeakReference weakReference3, Object obj, int i, ShowDescriptionView showDescriptionView, kotlin.jvm.internal.Ref.ObjectRef categoryHolder, kotlin.jvm.internal.Ref.ObjectRef categoryHolder2, kotlin.jvm.internal.Ref.ObjectRef categoryHolder3, kotlin.jvm.internal.Ref.ObjectRef categoryHolder4, kotlin.jvm.internal.Ref.ObjectRef categoryHolder5, kotlin.jvm.internal.Ref.ObjectRef categoryHolder6, kotlin.jvm.internal.Ref.ObjectRef categoryHolder7, kotlin.jvm.internal.Ref.ObjectRef categoryHolder8, boolean z) {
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
