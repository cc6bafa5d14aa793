/*
 * Decides whether the description view should start a stream preview for a channel and programme,
 * and posts the task that starts it. It finds the channel's provider and picks a URL from the
 * programme times and the live stream info. It then posts a PreviewPlayerTask on the main handler
 * after the view's preview delay. When no URL is picked, or the request is no longer current, it
 * calls resetPreview instead. Every time check uses the current time plus
 * CrashReporter.clockOffset.
 */
package app.preview;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionLoader extends Lambda implements Function0 {
    public final Channel channel;
    public final EpgProgram program;
    public final int requestId;
    public final Program streamInfo;
    public final ShowDescriptionView view;

    @Override public Object invoke() {
        ShowDescriptionView view = this.view;
        Channel channel = this.channel;
        EpgProgram program = this.program;
        Program streamInfo = this.streamInfo;
        int requestId = this.requestId;
        Objects.requireNonNull(view);
        boolean loaded = false;
        // Without a provider, no URL is tried and the preview is reset.
        ChannelSource source = ProviderRepository.findProviderForChannel$default(ProviderRepository.instance, channel, false, 2);
        if (source != null) {
            String streamUrl;
            resolve: {
                // Nothing to preview before the program starts
                if (program != null && program.startTime > System.currentTimeMillis() + CrashReporter.clockOffset) {
                    streamUrl = null;
                    break resolve;
                }
                // A locked channel gets no preview URL.
                if (!channel.isLocked()) {
                    ProviderRepository.Provider config = source.settings;
                    Objects.requireNonNull(config);
                    // A provider parameter "woprv" of "1" turns the preview off
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(config.params.get("woprv"), "1")) {
                        // A program that has already ended gets its own URL
                        if (program != null && program.endTime < System.currentTimeMillis() + CrashReporter.clockOffset) {
                            streamUrl = source.getFallbackUrl(channel, new Program(program), 0);
                            break resolve;
                        }
                        // A programme that is running now, or a null programme, reaches these
                        // live-stream checks. With no stream info, the live URL is used directly.
                        if (streamInfo != null) {
                            // A stream whose end is still in the future gives the live URL;
                            // stale info gives none.
                            if (streamInfo.getEndTime() > System.currentTimeMillis() + CrashReporter.clockOffset) {
                                streamUrl = source.getStreamUrl(channel);
                            } else {
                                streamUrl = null;
                            }
                        } else {
                            streamUrl = source.getStreamUrl(channel);
                        }
                    } else {
                        streamUrl = null;
                    }
                } else {
                    streamUrl = null;
                }
            }
            // Posting needs three things: a URL; a view that is not blocking previews or a
            // provider allowing more than one connection; and a requestId that still equals the
            // view's counter. The last check drops results from earlier selections.
            if (streamUrl != null && (!view.previewBlocked || source.getConnectionLimit() > 1) && requestId == view.requestCounter.get()) {
                // The delay is in ms: 0 or less posts at once, while 500 posts half a second
                // later.
                long delay = ((Number) view.previewDelay.getValue()).longValue();
                WeakReference<ShowDescriptionView> viewRef = new WeakReference<>(view);
                PreviewPlayerTask task = new PreviewPlayerTask(null, viewRef, null, requestId, view, streamUrl, channel, program);
                if (delay <= 0L) {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
                loaded = true;
            }
        }
        if (!loaded) {
            // Reached when nothing was posted, whether there was no URL or the request was stale.
            this.view.resetPreview();
        }
        return Unit.INSTANCE;
    }

    public ShowDescriptionLoader(ShowDescriptionView showDescriptionView, Channel channel, EpgProgram epgProgram, Program program, int i) {
        super(0);
        this.view = showDescriptionView;
        this.channel = channel;
        this.program = epgProgram;
        this.streamInfo = program;
        this.requestId = i;
    }
}
