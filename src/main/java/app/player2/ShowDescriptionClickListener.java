/*
 * Handles clicks on a channel entry in the channel browser in one of two ways, chosen by which
 * constructor built the listener and kept in $r8$classId. The first opens the channel's program
 * list. The second starts playback, either live or shifted back in time through the archive. The
 * program is read from the shared ObjectRef at click time, so it is whatever the browser stored
 * there last, possibly null.
 */
package app.player2;

import android.view.View;

import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.config.CrashReporter;
import app.provider.AnalyticsLogger;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

public final class ShowDescriptionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Category category;
    public final Channel channel;
    public final ObjectRef programHolder;
    public final ChannelBrowser this$0;

    public ShowDescriptionClickListener(ChannelBrowser channelBrowser, Category category, Channel channel, ObjectRef programHolder) {
        this.$r8$classId = 0;
        this.this$0 = channelBrowser;
        this.category = category;
        this.channel = channel;
        this.programHolder = programHolder;
    }

    public ShowDescriptionClickListener(ChannelBrowser channelBrowser, Channel channel, ObjectRef programHolder, Category category) {
        this.$r8$classId = 1;
        this.this$0 = channelBrowser;
        this.channel = channel;
        this.programHolder = programHolder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef holder = this.programHolder;
        Channel channel = this.channel;
        Category category = this.category;
        ChannelBrowser this$0 = this.this$0;
        // Case 0 comes from the first constructor. Any other id, which here can only be 1, takes
        // the playback path.
        switch (this.$r8$classId) {
            case 0:
                this$0.showChannelPrograms(category, channel, holder.element);
                return;
            default:
                ChannelBrowser empty = ChannelBrowser.EMPTY;
                // Playback first clears the shared program cache and cancels any pending
                // description update.
                ChannelBrowser.programCache.evictAll();
                ShowDescriptionView descView = this$0.descView;
                if (descView != null) {
                    descView.cancelPendingUpdate();
                }
                // A time shift needs a nonzero prefetchHours, a channel with archive and a current
                // program. If any one is missing, the channel plays live.
                if (this$0.prefetchHours.getValue().intValue() != 0 && channel.hasArchive && holder.element != null) {
                    AnalyticsLogger.logCustomEvent("live_warp", channel.key);
                    CrashReporter crashReporter = CrashReporter.INSTANCE;
                    // With prefetchHours 1.5 the shift is 5,400,000 ms. With a program offset of
                    // 0, playback starts 90 minutes before the clock-adjusted current time. A
                    // nonzero program offset moves the start earlier still.
                    long shift = (long) (this$0.prefetchHours.getValue().doubleValue() * 3600000L);
                    long startTime =
                            System.currentTimeMillis() + CrashReporter.clockOffset - shift - ((Program) holder.element).getOffset();
                    this$0.onPlayProgram.invoke(category, channel, holder.element, startTime);
                } else {
                    AnalyticsLogger.logCustomEvent("live_channel", channel.key);
                    this$0.onSelect.invoke(category, channel);
                }
                return;
        }
    }
}
