/*
 * Draws one channel row of the guide. bind shows the channel icon, title and archive marker. It
 * then fills the program strip from the shared cache, or schedules a load that posts an
 * EpgCacheWriter to the main handler. populatePrograms lays out gap and program views whose widths
 * are proportional to minutes, returning the previous children to the context's view pool first.
 * It then chooses the program to highlight and passes it to onProgramSelected, which subclasses
 * override. A pending load relies on the context's window, request counter and lazy sizes when it
 * completes.
 */
package app.epg3;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ActionClickListener;
import app.cast.TaskWrapper;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.playback.AppContext;
import app.settings2.AppUi;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

import wl.ztv.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class  EpgRowHolder {
    public final ChannelIconView channelIcon;
    public final TextView titleView;
    public final LinearLayout programContainer;
    public final View rootView;
    public Function1<? super Program, kotlin.Unit> onProgramClick;
    public final View archiveMarker;
    public Channel channel;

    /**
     * viewId must name a view inside the dialog, and the child views are looked up under it. The
     * archive marker may be absent, and bind allows for that.
     */
    public EpgRowHolder(Dialog view, int viewId) {
        View v = view.findViewById(viewId);

        this.channelIcon = (ChannelIconView) v.findViewById(R.id.channel_icon_view);
        this.titleView = (TextView) v.findViewById(R.id.channel_title);
        this.archiveMarker = v.findViewById(R.id.channel_marker_archive);
        this.programContainer = (LinearLayout) v.findViewById(R.id.channel_epg_elements);
        this.rootView = v;
        // Starting with the shared no-op keeps the click callback non-null before a caller sets
        // one.
        this.onProgramClick = NoopProgramCallback.INSTANCE;
    }

    /**
     * bind touches views, so it runs on the main thread. A fresh cached list is drawn at once;
     * otherwise the strip keeps its old content until the posted writer draws the loaded list.
     */
    public final void bind(final Channel channel, final EpgLoadContext context) {

        this.channel = channel;
        View root = this.rootView;
        root.setVisibility(View.VISIBLE);
        this.channelIcon.bindChannel(channel);

        // Format title using AppUi
        AppUi ui = AppUi.INSTANCE;
        this.titleView.setText(ui.formatChannelTitle(channel, context.category));

        View archive = this.archiveMarker;
        if (archive != null) {
            int show = channel.hasArchive ? View.VISIBLE : View.GONE;
            archive.setVisibility(show);
        }

        // The window end is not part of the key, so two windows with the same start share one
        // cache entry.
        final String cacheKey = channel.key + "_" + context.windowStart;

        // Cached programs
        kotlin.Pair<Long, List<Program>> cached = context.cache.get(cacheKey);

        // Filter out expired cache: valid only if less than 10 minutes old
        if (cached != null) {
            long offset = CrashReporter.clockOffset;
            long timestamp = cached.getFirst().longValue();
            // An entry older than 10 minutes counts as a miss. One stored at 12:00:00 is used
            // until 12:10:00 and reloaded after that.
            long expiration = Closeables.minutesToMillis(10) + timestamp;
            long now = System.currentTimeMillis() + offset;
            boolean expired = expiration < now;
            if (expired) {
                cached = null;
            }
        }

        if (cached != null) {
            // Cache hit
            List<Program> programs = cached.getSecond();
            this.populatePrograms(context, programs);
        } else {
            // Need to load programs
            final int requestId = context.requestCounter.get();

            // Schedule the load
            PlaybackManager pm = PlaybackManager.instance;

            Function0 loader = new Function0() {
                public Object invoke() {
                    long start = context.windowStart;
                    long end = context.windowEnd;
                    List<Program> programs;
                    boolean premiumOrReal = AppContext.getApp().isPremium();

                    // Non-premium users get real data only when the window starts between 4
                    // seconds before and 10 seconds after the current clock. In effect, only a
                    // window that starts at the present moment qualifies.
                    if (premiumOrReal
                            || (start <= System.currentTimeMillis() + CrashReporter.clockOffset + Closeables.secondsToMillis(10)
                                && System.currentTimeMillis() + CrashReporter.clockOffset - Closeables.secondsToMillis(4) <= start)) {

                        List<Program> list = new ArrayList<Program>();
                        PlaybackManager.archiveService.fillPrograms(list, channel, start, end, false);

                        // An empty result is replaced by one placeholder titled with the
                        // no_teleguide text. It starts at the window start, so the fallback
                        // selection below picks it and the header shows that title.
                        if (list.isEmpty()) {

                            String name = AppContext.getApp().getString(R.string.no_teleguide);
                            long factor = 1000;
                            long startSec = start / factor;
                            long durationSec = Closeables.secondsToMillis(2) + start;
                            long endSec = durationSec / factor;
                            String channelKey = channel.key;
                            // Program takes its start and end in seconds, and the placeholder
                            // spans 2 seconds. For example, a start of 3 600 000 ms becomes 3600 s
                            // and the end 3602 s, which is under a minute, so its cell gets zero
                            // width. kind 6 is set on it.
                            Program p = new Program(name, (int) startSec, (int) endSec, channelKey);
                            p.kind = 6;
                            list.add(p);
                        }
                        programs = list;
                    } else {
                        // Not premium and outside the allowed window
                        String name = AppContext.getApp().getString(R.string.feature_requires_premium);
                        long factor = 1000;
                        long startSec = start / factor;
                        long durationSec = Closeables.secondsToMillis(2) + start;
                        long endSec = durationSec / factor;
                        String channelKey = channel.key;
                        Program p = new Program(name, (int) startSec, (int) endSec, channelKey);
                        p.kind = 6;
                        // The premium notice is a single placeholder built the same way, so the
                        // header shows that text.
                        programs = Collections.singletonList(p);
                    }

                    // The delay is -1, so the writer is posted to the main handler to run without
                    // delay.
                    long delay = Integer.valueOf(-1).longValue();

                    EpgCacheWriter writer = new EpgCacheWriter(
                            null,       // WeakReference
                            null,       // WeakReference
                            null,       // WeakReference
                            context,
                            cacheKey,
                            programs,
                            requestId,
                            EpgRowHolder.this
                    );

                    if (delay <= 0) {
                        Handler handler = CrashReporter.mainHandler.getValue();
                        handler.post(writer);
                    } else {
                        Handler handler = CrashReporter.mainHandler.getValue();
                        handler.postDelayed(writer, delay);
                    }

                    return kotlin.Unit.INSTANCE;
                }
            };

            // The loader does no view work itself; it hands its result to the main handler
            // wherever scheduleCallback runs it.
            pm.scheduleCallback(10, loader);
        }
    }

    /**
     * Populate the program row with EPG data.
     */
    public final void populatePrograms(final EpgLoadContext context, List<? extends Program> programs) {
        long now;
        TaskWrapper cfm = context.fragmentManager;
        LinearLayout container = this.programContainer;
        int childCount = container.getChildCount();

        // Recycle existing views
        if (childCount > 0) {
            // Every current child goes back to the pool, TextViews under "epg_item" and plain
            // views under "epg_gap_item". Each list is created on first use.
            int idx = 0;
            while (idx < childCount) {
                View child = container.getChildAt(idx);
                Map wrapperMap = (Map) cfm.payload;

                String reuseKey = child instanceof TextView ? "epg_item" : "epg_gap_item";
                LinkedList<View> list = (LinkedList<View>) wrapperMap.get(reuseKey);
                if (list == null) {
                    list = new LinkedList<View>();
                    wrapperMap.put(reuseKey, list);
                }
                list.addLast(child);

                idx++;
                if (idx >= childCount) break;
            }
        }

        // Children are detached before getCachedView can hand pooled views out again, since a view
        // can have only one parent.
        container.removeAllViews();

        // Add gaps and program entries
        now = context.windowStart;
        for (Program program : programs) {
            // gap slot
            long gapMillis = program.getStart() - now;
            long oneSlotMillis = Closeables.minutesToMillis(1);
            // Gaps are counted in whole minutes. A window at 12:00 and a program at 12:05:40 give
            // 5 minutes, so the spacer is 5 × slotCount pixels wide and 1 pixel high; gaps under a
            // minute are not drawn.
            int gapCount = (int) (gapMillis / oneSlotMillis);

            if (gapCount >= 1) {
                // getCachedView takes the pool key and a factory for a new view. Here the factory
                // builds a plain view with the bg_tvg_epg_vert background.
                View gap = cfm.getCachedView("epg_gap_item", new Function0<View>() {
                    @Override
                    public View invoke() {
                        View view = new View(context.activity);
                        view.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
                        return view;
                    }
                });

                LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(
                        ((Number) context.slotCount.getValue()).intValue() * gapCount, 1);
                this.programContainer.addView(gap, gapParams);
            }

            // program item view
            TextView view = cfm.getCachedView("epg_item", new Function0<TextView>() {
                @Override
                public TextView invoke() {
                    TextView tv = new TextView(context.activity);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setTextScaleX(0.9f);
                    tv.setTypeface(AppUi.condensedTypeface.getValue());
                    int pad = ((Number) context.rowPadding.getValue()).intValue();
                    tv.setPadding(pad, 0, pad, 0);
                    tv.setGravity(8388611);
                    tv.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
                    tv.setLines(2);
                    tv.setClickable(true);
                    tv.setFocusable(false);
                    return tv;
                }
            });

            // A program that began before the window is clipped at the window start. For example,
            // a show from 11:30 to 12:45 in a window from 12:00 is drawn 45 minutes wide.
            long displayStart = Math.max(context.windowStart, program.getStart());
            int slots = (int) ((program.getEnd() - displayStart) / oneSlotMillis);

            view.setText(program.getTitle());
            view.setOnClickListener(new ActionClickListener(this, program));

            int slotWidth = ((Number) context.slotCount.getValue()).intValue() * slots;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(slotWidth, -2);
            this.programContainer.addView(view, params);

            // The next gap is measured from this program's end.
            now = program.getEnd();
        }

        // Select current program by current time if in window
        Iterator<? extends Program> it = programs.iterator();
        Program current = null;
        while (it.hasNext()) {
            Program program = it.next();
            long start = program.getStart();
            long end = program.getEnd();
            long nowMillis = System.currentTimeMillis() + CrashReporter.clockOffset;

            if (start > nowMillis || nowMillis > end) {
                continue;
            }
            current = program;
            break;
        }

        if (current != null) {
            long start = current.getStart();
            long windowStart = context.windowStart;
            // The candidate is kept only if it starts no later than 30 minutes after the window
            // start and ends no earlier than the window start. For example, with a window from
            // 12:00 and the clock at 12:50, a show from 12:40 to 13:10 is dropped.
            long earlyBound = windowStart + Closeables.minutesToMillis(30);

            if (start > earlyBound || current.getEnd() < context.windowStart) {
                current = null;
            }
        }

        // Otherwise fall back to the first program if it covers the window start
        if (current == null) {
            // Otherwise the first listed program is used, but only if it spans the window start.
            // If neither case applies, onProgramSelected receives null.
            Program firstProgram = kotlin.collections.CollectionsKt.firstOrNull(programs);
            if (firstProgram != null) {
                long start = firstProgram.getStart();
                long end = firstProgram.getEnd();
                long windowStart = context.windowStart;
                if (start <= windowStart && windowStart <= end) {
                    current = firstProgram;
                }
            }
        }

        this.onProgramSelected(context, current);
    }

    /**
     * This hook is called once per populatePrograms with the chosen program or null. The base
     * class ignores it.
     */
    public void onProgramSelected(EpgLoadContext context, Program programSelectedCallback) {
    }
}
