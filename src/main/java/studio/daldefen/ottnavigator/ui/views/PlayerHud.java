/*
 * Draws the player's on-screen overlay: clock, stream quality, channel name, number and icon,
 * current show title and description, a seek slider, and a panel for the next show. The
 * constructor and rebuild inflate one of several layouts chosen by settings. bind then attaches
 * the activity and PlaybackController and sets up the cast button. updateChannel and updateInfo
 * copy state from the controller into the views; updateInfo takes a tick count so some parts
 * refresh less often. The slider listeners turn a 0–1 slider position into milliseconds of the
 * current programme and report it back through the activity.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.PlaybackController;

import kotlin.jvm.internal.Lambda;

import app.settings.Settings;

import app.settings2.AppUi;
import app.settings2.RandomWords;
import app.settings2.PlaylistProviderType;
import app.settings2.TimeFormatter;

import app.playback.AppContext;
import app.playback.NameGenerator;

import app.preview.PlayerHudClickListener;
import app.preview.PlayerHudLongClickListener;
import app.preview.PlayerHudTapListener;

import app.channel.Channel;
import app.channel.Program;

import app.provider.CastState2;
import app.provider.PlaybackEngine;

import app.catalog.ChannelCache;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;

import app.epg2.EpgProgram;

import app.config.CrashReporter;

import kotlin.ranges.RangesKt;
import app.lazy.TextBuilderFactory;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastButtonFactory;

import kotlin.random.Random;

import com.ramotion.fluidslider.FluidSlider;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import status.PlayerStatus;

import textjoin.TextBuilder;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.CastProxy;

import castsession.CastSessionCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

public final class PlayerHud extends FrameLayout {
    /**
     * Set by bind. rebuild and the slider listeners require it to be non-null before they run.
     */
    public PlayerActivity playerActivity;
    /**
     * Source of the channel, current show, playback state and shift that every update reads.
     * updateInfo, updateChannel, setSeekPosition and getSeekBarMs throw through requireNonNull if
     * bind has not set it.
     */
    public PlaybackController playerState;
    /** The controller under the name the HUD's buttons use; set with playerState. */
    public PlaybackController session;
    /**
     * Fixed once in the constructor; rebuild and reset do not compute it again. When true,
     * updateInfo leaves the stream quality text untouched and keeps the previous/next buttons
     * hidden.
     */
    public final boolean hideOverlays;
    public TextView currentTime;
    public TextView streamQualityText;
    public TextView title;
    public TextView currentDesc;
    public FluidSlider seekBar;
    public View spacerForSeek;
    public FollowingShowView followingShowView;
    /**
     * Found in the inflated layout and may be null when that layout has no cast button; bind and
     * inflateViews check for null before using it.
     */
    public CastProxy castProxy;
    /** The listener bind put on the shared cast context; the next cast set-up replaces it, the player removes it as it closes. */
    public CastSessionCallback castListener;
    /**
     * True from the moment the user grabs the slider until they release it, as set by the begin
     * and end tracking listeners.
     */
    public boolean seeking;
    public static final int DEFAULT_VALUE = 0;

    public View headingLayer;
    public View footingLayer;
    public TextView channelTitle;
    public TextView channelNumber;
    public ChannelIconView channelIconView;
    public CurrentShowView currentShow;
    public View switchToPrevView;
    public View switchToNextView;
    public View selectAnotherView;

    
    /**
     * Views are inflated here, so the fields are filled before bind is called. The controller and
     * activity stay null until bind.
     */
    public PlayerHud(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The flag is read from settings once and then cached
        Boolean cachedFlag = FlagCache.hudMinimal;
        boolean minimalHud;
        if (cachedFlag == null) {
            minimalHud = Settings.getBoolean(Settings.HUD_MINIMAL, false, 1, null);
            FlagCache.hudMinimal = minimalHud;
        } else {
            minimalHud = cachedFlag;
        }
        // The overlays are hidden when either the minimal flag is set or the info level setting is
        // negative. For example, a level of -1 hides them even when the minimal flag is false.
        this.hideOverlays = minimalHud || Settings.getInt(Settings.HUD_INFO_LEVEL, false, 1, null) < 0;
        this.inflateViews();
    }
    
    /**
     * Needs bind to have run at least once, because it re-binds with the stored activity and
     * controller; otherwise requireNonNull throws. The order matters: fresh views first, then bind
     * wires them, then updateChannel fills them, and finally the activity refreshes the HUD.
     */
    public final void rebuild() {
        this.removeAllViews();
        this.inflateViews();
        PlayerActivity playerActivity = this.playerActivity;
        Objects.requireNonNull(playerActivity);
        PlaybackController playerState = this.playerState;
        Objects.requireNonNull(playerState);
        this.bind(playerActivity, playerState);
        this.updateChannel();
        PlaybackController playerState2 = this.playerState;
        Objects.requireNonNull(playerState2);
        PlayerActivity.refreshHud(playerState2.activity, false, 1);
    }
    
    /** Shows the given position (ms into the programme) on the seek bar while seeking. */
    public final void updateSeekPosition(long positionMs) {
        setSeekPosition(positionMs);
    }

    /** Builds the HUD again after its settings changed (nothing to do before bind). */
    public final void reset() {
        if (this.playerActivity != null && this.playerState != null) {
            rebuild();
        }
    }

    /**
     * Stores the pair that every later update reads, moves the slider to the controller's current
     * shift, shows or hides the cast button, and finishes with updateInfo(0) so the views show
     * data at once.
     */
    public final void bind(PlayerActivity playerActivity, PlaybackController playerState) {
        this.playerActivity = playerActivity;
        this.playerState = playerState;
        this.session = playerState;
        // The next-show panel reads its data from the controller itself, so it gets the same
        // controller. It is null when the layout has no such panel.
        FollowingShowView model = this.followingShowView;
        if (model != null) {
            model.showModel = playerState;
        }
        // Uses the newly stored controller's current show to turn the shift into a slider
        // fraction, so it must come after the fields are assigned.
        this.setSeekPosition(playerState.shiftMs);
        CastProxy castProxy = this.castProxy;
        // Cast set-up happens only when three things hold: the layout has a cast button,
        // CastState2.connected is set, and casting is enabled in settings. In every other case the
        // button is hidden.
        if ((castProxy == null ? null : castProxy.getButton()) != null
                && CastState2.connected && Settings.getBoolean(Settings.CAST_ENABLED, false, 1, null)) {
            try {
                CastContext holder = CastContext.getSharedInstance(playerActivity);
                // The old listener is removed first so repeated binds, for example from rebuild,
                // never leave more than one listener on the shared context.
                if (this.castListener != null) {
                    holder.removeCastStateListener(this.castListener);
                }
                this.castListener = new CastSessionCallback(castProxy);
                holder.addCastStateListener(this.castListener);
                // State 1 is CastState.NO_DEVICES_AVAILABLE, so the button is hidden (8 = GONE)
                // until a device appears. Any other state shows it (0 = VISIBLE).
                if (holder.getCastState() == 1) {
                    castProxy.setVisibility(8);
                } else {
                    castProxy.setVisibility(0);
                }

                CastButtonFactory.setUpMediaRouteButton(playerActivity, castProxy.getButton());
            } catch(Exception e) {
                // Any failure during cast set-up is reported and skipped, so the rest of bind,
                // including updateInfo, still runs.
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        } else if (castProxy != null) {
            castProxy.setVisibility(8);
        }

        // Tick 0 passes updateInfo's early-return check and makes the next-show panel refresh,
        // since 0 % 3 == 0.
        this.updateInfo(0L);
    }
    
    /**
     * Inflates the layout picked by the HUD layout setting, stores each child view in its field,
     * attaches the slider and button listeners, applies the transparency setting, and adds the
     * result as the only child. Views missing from a layout leave their fields null; the title,
     * clock, quality text and slider must be present in every layout, or requireNonNull throws.
     */
    public final void inflateViews() {
        int hudLayout = Settings.getInt(Settings.HUD_LAYOUT, false, 1, null);
        LayoutInflater from = LayoutInflater.from(this.getContext());
        // The mapping is 1 → player_hud_1, 3 → player_hud_3, 4 → player_hud_4, and 5 or 6 →
        // player_hud_5. Every other value, including 2, gets player_hud_2.
        View view = from.inflate(hudLayout != 1 ? (hudLayout != 3 ? (hudLayout != 4 ? (hudLayout != 5 && hudLayout != 6 ? R.layout.player_hud_2 : R.layout.player_hud_5) : R.layout.player_hud_4) : R.layout.player_hud_3) : R.layout.player_hud_1, this, false);
        this.title = view.findViewById(R.id.title);
        this.currentDesc = view.findViewById(R.id.player_hud_current_desc);
        this.currentTime = view.findViewById(R.id.current_time);
        this.channelIconView = view.findViewById(R.id.channel_icon_view);
        this.streamQualityText = view.findViewById(R.id.stream_quality_text);
        CharSequence qualityStyle = Settings.getString(Settings.STREAM_QUALITY_STYLE, false, 1, null);
        // With the "num" quality style, the quality text gets the theme's font_tiny size, given in
        // raw pixels (unit 0).
        if (Intrinsics.areEqual(qualityStyle, "num")) {
            TextView qualityText = this.streamQualityText;
            Objects.requireNonNull(qualityText);
            qualityText.setTextSize(0, AppUi.INSTANCE.getThemeDimension(this.getContext(), R.attr.font_tiny));
        }

        this.currentShow = view.findViewById(R.id.current_show);
        this.followingShowView = view.findViewById(R.id.following_show);
        this.spacerForSeek = view.findViewById(R.id.spacer_for_seek);
        FluidSlider slider = view.findViewById(R.id.seek_bar);
        this.seekBar = slider;
        Objects.requireNonNull(slider);
        // The slider takes no key focus, so it is only driven by touch.
        slider.setFocusable(false);
        Objects.requireNonNull(slider);

        // Runs while the slider moves and shows the time under the thumb in its bubble. The time
        // is the position fraction times the current programme's duration; with no programme it is
        // always 0.
        final class SeekPositionListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {

                float pos = ((Number) value).floatValue();
                PlaybackController playbackController = PlayerHud.this.playerState;
                Objects.requireNonNull(playbackController);
                Program program = playbackController.currentShow;
                // Example: a position of 0.5 on a show of 3_600_000 ms gives 1_800_000 ms.
                String dt = TimeFormatter.formatTimeHms((long) (pos * (program == null ? 0L : program.getDurationMs())));
                FluidSlider bubbleSlider = PlayerHud.this
                        .seekBar;
                Objects.requireNonNull(bubbleSlider);
                // When the formatted text starts with "0:", only the part after the first colon is
                // kept, so a zero hour field is dropped; for example "0:05:30" becomes "05:30".
                bubbleSlider.setBubbleText(StringsKt.startsWith(dt, "0:", false) ? StringsKt.substringAfter(dt, ':', dt) : dt);

                return Unit.INSTANCE;
            }
            SeekPositionListener() {
                super(1);
            }
        }

        slider.setPositionListener(new SeekPositionListener());

        Objects.requireNonNull(slider);
        // Marks seeking as started and asks the activity to show the HUD, so the overlay stays up
        // while the user drags.
        final class SeekBeginListener extends Lambda implements Function0 {
            @Override
            public Object invoke() {

                PlayerHud.this.seeking = true;
                PlayerActivity activity = PlayerHud.this.playerActivity;
                Objects.requireNonNull(activity);
                activity.showHud(true);
                return Unit.INSTANCE;
            }
            SeekBeginListener() {
                super(0);
            }
        }
        slider.setBeginTrackingListener(new SeekBeginListener());

        Objects.requireNonNull(slider);
        // On release, converts the final slider fraction to milliseconds, asks the activity to
        // seek there, and shows the HUD again.
        final class SeekEndListener extends Lambda implements Function0 {
            @Override
            public Object invoke() {

                PlayerHud.this.seeking = false;
                FluidSlider endSlider = PlayerHud.this.seekBar;
                Objects.requireNonNull(endSlider);
                float seekPos = endSlider.getPosition();
                PlaybackController controller = PlayerHud.this.playerState;
                Objects.requireNonNull(controller);
                Program program = controller.currentShow;
                // Example: a position of 0.25 on a 3_600_000 ms show seeks to 900_000 ms. With no
                // current show the target is 0.
                long seekMs = (long) (seekPos * (program == null ? 0L : program.getDurationMs()));
                PlayerActivity activity = PlayerHud.this.playerActivity;
                Objects.requireNonNull(activity);
                activity.seekTo(seekMs);
                PlayerActivity activity2 = PlayerHud.this.playerActivity;
                Objects.requireNonNull(activity2);
                activity2.showHud(true);

                return Unit.INSTANCE;
            }

            SeekEndListener() {
                super(0);
            }
        }

        slider.setEndTrackingListener(new SeekEndListener());
        this.headingLayer = view.findViewById(R.id.video_heading_layer);
        // Layout 6 shares player_hud_5 with layout 5; the only difference is that its heading
        // layer is pinned to the top (gravity 48 = Gravity.TOP).
        if (hudLayout == 6) {
            View layer = this.headingLayer;
            if (layer != null) {
                ViewGroup.LayoutParams layerParams = layer.getLayoutParams();
                // The cast assumes the parameters are FrameLayout.LayoutParams, which holds when
                // the heading layer sits directly in a FrameLayout.
                if (layerParams != null) {
                    ((FrameLayout.LayoutParams) layerParams).gravity = 48;
                }
            }
        }

        this.footingLayer = view.findViewById(R.id.video_footing_layer);
        // On phones the heading and footing layers react to taps and give up key focus. Either
        // layer may be missing from the layout, hence the null checks.
        if (AppUi.INSTANCE.isPhoneDevice()) {
            Iterator<View> iterator = Arrays.asList(this.footingLayer, this.headingLayer).iterator();

            while (iterator.hasNext()) {
                View layer = iterator.next();
                if (layer != null) {
                    layer.setOnClickListener(
                            new PlayerHudTapListener(this, 0)
                    );
                }

                if (layer == null) {
                    continue;
                }

                layer.setFocusable(false);
            }
        }

        this.channelTitle = view.findViewById(R.id.channel_title);
        this.channelNumber = view.findViewById(R.id.channel_number);
        // The previous, next and select-another buttons are optional per layout, and each gets its
        // listener only if it exists.
        this.switchToPrevView = view.findViewById(R.id.video_switch_to_prev);
        if (this.switchToPrevView != null) {
            View prev = this.switchToPrevView;
            Objects.requireNonNull(prev);
            prev.setOnClickListener(new PlayerHudClickListener(this, 0));
        }

        this.switchToNextView = view.findViewById(R.id.video_switch_to_next);
        if (this.switchToNextView != null) {
            View next = this.switchToNextView;
            Objects.requireNonNull(next);
            next.setOnClickListener(new PlayerHudTapListener(this, 1));
        }

        this.selectAnotherView = view.findViewById(R.id.button_select_another);
        if (this.selectAnotherView != null) {
            View another = this.selectAnotherView;
            Objects.requireNonNull(another);
            another.setOnClickListener(new PlayerHudClickListener(this, 1));
        }

        if (this.selectAnotherView != null) {
            View another = this.selectAnotherView;
            Objects.requireNonNull(another);
            another.setOnLongClickListener(new PlayerHudLongClickListener(this));
        }

        this.castProxy = view.findViewById(R.id.home_media_route_button);
        // Transparency depends on the layout. Layout 1 clears the clock, icon, quality text,
        // heading and footing; in that layout a non-zero clock mode hides the clock (8 = GONE)
        // instead. Layouts 2 and 3 clear the heading, icon and quality text. Layout 4 clears only
        // the footing, and all other layouts are left unchanged.
        if (Settings.getBoolean(Settings.HUD_TRANSPARENT, false, 1, null)) {
            if (hudLayout != 1) {
                if (hudLayout != 2 && hudLayout != 3) {
                    if (hudLayout == 4) {
                        View footing = this.footingLayer;
                        if (footing != null) {
                            footing.setBackgroundColor(0x00000000);
                        }
                    }
                } else {
                    View heading = this.headingLayer;
                    if (heading != null) {
                        heading.setBackgroundColor(0x00000000);
                    }

                    FrameLayout icon = this.channelIconView;
                    if (icon != null) {
                        icon.setBackgroundColor(0x00000000);
                    }

                    TextView qualityText = this.streamQualityText;
                    Objects.requireNonNull(qualityText);
                    qualityText.setBackgroundColor(0x00000000);
                }
            } else {
                if (Settings.CLOCK_MODE.getIntValue() != 0) {
                    TextView ct = this.currentTime;
                    Objects.requireNonNull(ct);
                    ct.setVisibility(8);
                } else {
                    TextView ct = this.currentTime;
                    Objects.requireNonNull(ct);
                    ct.setBackgroundColor(0x00000000);
                }

                FrameLayout icon = this.channelIconView;
                if (icon != null) {
                    icon.setBackgroundColor(0x00000000);
                }

                TextView qualityText = this.streamQualityText;
                Objects.requireNonNull(qualityText);
                qualityText.setBackgroundColor(0x00000000);
                View layer = this.headingLayer;
                if (layer != null) {
                    layer.setBackgroundColor(0x00000000);
                }

                layer = this.footingLayer;
                if (layer != null) {
                    layer.setBackgroundColor(0x00000000);
                }
            }
        }
        // The inflated tree fills the HUD in both directions (-1 = MATCH_PARENT) and is centred
        // (17 = Gravity.CENTER). rebuild removes the old tree first, so only one is ever attached.
        this.addView(view, new FrameLayout.LayoutParams(-1, -1, 17));
    }
    
    /**
     * Called with tick 0 from bind and updateChannel, and with a rising tick from elsewhere. It
     * sets the clock, the quality text, the title and description, and the visibility of the
     * buttons and the next-show panel based on playback state and touch mode.
     */
    public final void updateInfo(long tick) {
        // When PlaybackManager.nativeEnabled is set, only ticks of 1000 or less update anything;
        // for example, tick 1001 returns at once.
        if (PlaybackManager.nativeEnabled && tick > 1000L) {
            return;
        }

        TextView clock = this.currentTime;
        Objects.requireNonNull(clock);
        // The clock shows the device time shifted by CrashReporter.clockOffset, in milliseconds.
        clock.setText(TimeFormatter.formatTimeDefault(System.currentTimeMillis() + CrashReporter.clockOffset));
        // Stream quality is read only while the HUD is visible (0 = VISIBLE) and overlays are not
        // hidden. An empty description makes the text INVISIBLE, which keeps its space in the
        // layout.
        if (this.getVisibility() == 0 && !this.hideOverlays) {
            PlaybackController controller = this.playerState;
            Objects.requireNonNull(controller);
            PlaybackEngine engine = controller.activity.playbackEngine;
            Objects.requireNonNull(engine);
            PlayerStatus status = engine.createDefaultOptions();
            PlayerActivity playerActivity = this.playerActivity;
            Objects.requireNonNull(playerActivity);
            CharSequence streamQuality = status.describe(playerActivity);

            if (streamQuality.length() == 0) {
                TextView hudStatus = this.streamQualityText;
                Objects.requireNonNull(hudStatus);
                hudStatus.setVisibility(View.INVISIBLE);
            } else {
                TextView hudStatus = this.streamQualityText;
                Objects.requireNonNull(hudStatus);
                hudStatus.setVisibility(View.VISIBLE);
                TextView hudStatus2 = this.streamQualityText;
                Objects.requireNonNull(hudStatus2);
                hudStatus2.setText(streamQuality);
            }
        }

        PlaybackController currentPlayingShow = this.playerState;
        Objects.requireNonNull(currentPlayingShow);
        Program program = currentPlayingShow.currentShow;
        // Without a separate channel title view the channel name goes above the show title
        String prefix = "";
        if (this.channelTitle == null) {
            AppUi appUi = AppUi.INSTANCE;
            Channel channel = currentPlayingShow.channel;
            Bread breads = currentPlayingShow.breadcrumb;
            String channelName = appUi.formatChannelTitle(channel, breads == null ? null : breads.findCategory());
            prefix = Intrinsics.stringPlus(channelName, "\n");
        }

        // When NameGenerator.toggled is set, the real title is replaced by a generated name. That
        // name comes from the programme if there is one, or otherwise from 2 to 4 random words,
        // with both bounds included. The channel prefix and the description are not touched in
        // this branch.
        if (NameGenerator.toggled) {
            TextView titleView = this.title;
            Objects.requireNonNull(titleView);
            String name;
            if (program != null) {
                name = NameGenerator.pickName(program);
            } else {
                RandomWords formatter = RandomWords.INSTANCE;
                name = formatter.format(RandomWords.formatOrDefault(formatter, RangesKt.random(new IntRange(2, 4), Random.Default), null, 2));
                Locale locale = Locale.getDefault();
                // Capitalize the first letter
                if (name.length() > 0) {
                    char first = name.charAt(0);
                    if (Character.isLowerCase(first)) {
                        StringBuilder builder = new StringBuilder();
                        char titleCase = Character.toTitleCase(first);
                        // Character.toTitleCase is used when it differs from the upper-case form,
                        // as for some two-letter characters. Otherwise the first letter is
                        // upper-cased by the default locale. Names that are empty or start with a
                        // non-lowercase letter are left as they are.
                        if (titleCase != Character.toUpperCase(first)) {
                            builder.append(titleCase);
                        } else {
                            builder.append(name.substring(0, 1).toUpperCase(locale));
                        }
                        name = builder.append(name.substring(1)).toString();
                    }
                }
            }

            titleView.setText(name);
        } else if (program != null) {
            // The title is the channel prefix (empty when a channel title view exists), then the
            // programme name, then " — " and the subtitle when there is one. Season and episode
            // details are appended after that.
            String text = Intrinsics.stringPlus(prefix, program.getName());
            if (program.subtitle != null) {
                text = TextBuilder.join(text, " — ").append(program.subtitle).toString();
            }

            int season = program.season;
            String details;
            // A value of 0 or less counts as missing. Season 2 with episode 5 gives the season
            // label "2, " then the series label "5". Season 2 alone gives only the season part,
            // and neither gives an empty string.
            if (season > 0 && program.episode > 0) {
                StringBuilder builder = TextBuilderFactory.create('\n');
                details = builder.append(AppContext.get().getString(R.string.player_episode_details_season)).append(' ')
                        .append(program.season).append(", ")
                        .append(AppContext.get().getString(R.string.player_episode_details_series)).append(' ')
                        .append(program.episode).toString();
            } else if (season > 0) {
                StringBuilder builder = TextBuilderFactory.create('\n');
                details = builder.append(AppContext.get().getString(R.string.player_episode_details_season)).append(' ')
                        .append(program.season).toString();
            } else if (program.episode > 0) {
                StringBuilder builder = TextBuilderFactory.create('\n');
                details = builder.append(AppContext.get().getString(R.string.player_episode_details_series)).append(' ')
                        .append(program.episode).toString();
            } else {
                details = "";
            }

            String fullTitle = Intrinsics.stringPlus(text, details);
            TextView titleView = this.title;
            Objects.requireNonNull(titleView);
            titleView.setText(fullTitle);
            TextView descView = this.currentDesc;
            if (descView != null) {
                descView.setVisibility(View.VISIBLE);
            }

            descView = this.currentDesc;
            if (descView != null) {
                String description = null;
                EpgProgram epgProgram = program.epg;
                if (epgProgram != null) {
                    description = epgProgram.getDescription();
                }

                // The EPG description takes priority and the programme's own description is the
                // fallback. Newlines become spaces so the text stays on one line.
                CharSequence charSequence = StringsKt.replace(description == null ? program.getDescription() : description, '\n', ' ', false);
                descView.setText(charSequence);
            }
        } else {
            TextView titleView = this.title;
            Objects.requireNonNull(titleView);
            titleView.setText(prefix);
            TextView descView = this.currentDesc;
            if (descView != null) {
                descView.setVisibility(View.GONE);
            }
        }

        TextView clock2 = this.currentTime;
        Objects.requireNonNull(clock2);
        // Touch mode is read from the clock view; any view in the window would give the same
        // answer.
        boolean inTouchMode = clock2.isInTouchMode();
        View another = this.selectAnotherView;
        if (another != null) {
            // The select-another button is INVISIBLE (4) rather than GONE outside touch mode, so
            // it keeps its space in the layout.
            another.setVisibility(inTouchMode ? 0 : 4);
        }

        PlaybackController state = this.playerState;
        Objects.requireNonNull(state);
        // In playback state 1, previous and next show only in touch mode with overlays enabled,
        // and the next-show panel is hidden. In every other state, both buttons are hidden and the
        // panel is shown.
        if (state.playbackState == 1) {
            View prev = this.switchToPrevView;
            if (prev != null) {
                prev.setVisibility(!this.hideOverlays && inTouchMode ? 0 : 8);
            }
            View next = this.switchToNextView;
            if (next != null) {
                next.setVisibility(this.hideOverlays || !inTouchMode ? 8 : 0);
            }
            LinearLayout following = this.followingShowView;
            if (following != null) {
                following.setVisibility(8);
            }
        } else {
            View prev = this.switchToPrevView;
            if (prev != null) {
                prev.setVisibility(8);
            }
            View next = this.switchToNextView;
            if (next != null) {
                next.setVisibility(8);
            }
            LinearLayout following = this.followingShowView;
            if (following != null) {
                following.setVisibility(0);
            }
            FollowingShowView followingView = this.followingShowView;
            // The next-show panel is refreshed only on ticks divisible by 3, for example 0, 3 and
            // 6. The tick-0 calls from bind and updateChannel therefore always refresh it.
            if (followingView != null && tick % 3 == 0L) {
                PlaybackController controller = followingView.showModel;
                Objects.requireNonNull(controller);
                Program program2 = controller.cachedStreamInfo;
                if (program2 != null) {
                    followingView.atView.setText(TimeFormatter.formatTimeDefault(program2.getStartMs()) + "-" + TimeFormatter.formatTimeDefault(program2.getEndMs()));
                    followingView.titleView.setText(program2.getTitle());
                    // Minutes until the next show starts, computed as (start second minus current
                    // second, with the clock offset applied) divided by 60 in integer division.
                    // For example, a show starting 630 s from now gives 10.
                    followingView.afterView.setText(TimeFormatter.formatDuration(followingView.getResources(),
                            ((long) program2.startSec - (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000)) / 60));
                } else {
                    followingView.atView.setText("");
                    followingView.titleView.setText("");
                    followingView.afterView.setText("");
                }
            }
        }
    }
    
    /**
     * Sets the parts that depend on the channel and playback state: whether the seek bar or the
     * next-show panel is shown, the channel title, number and icon. It then calls updateInfo(0)
     * for everything else. rebuild calls it after bind.
     */
    public final void updateChannel() {
        PlaybackController controller = this.playerState;
        Objects.requireNonNull(controller);
        int playbackState = controller.playbackState;
        int number = 0;
        // State 0 hides the seek bar and shows the next-show panel, and state 1 does the reverse.
        // Any other state leaves their visibility unchanged.
        if (playbackState != 0) {
            if (playbackState == 1) {
                View spacerForSeek = this.spacerForSeek;
                if (spacerForSeek != null) {
                    spacerForSeek.setVisibility(View.VISIBLE);
                }

                FluidSlider seekBar = this.seekBar;
                Objects.requireNonNull(seekBar);
                seekBar.setVisibility(View.VISIBLE);
                FluidSlider endSlider = this.seekBar;
                Objects.requireNonNull(endSlider);
                PlaybackController state = this.playerState;
                Objects.requireNonNull(state);
                Program program = state.currentShow;
                // The slider's end label is the programme duration, or 0 when there is no current
                // show.
                endSlider.setEndText(TimeFormatter.formatTimeHms(program == null ? 0L : program.getDurationMs()));
                FollowingShowView fsv = this.followingShowView;
                if (fsv != null) {
                    fsv.setVisibility(View.GONE);
                }
            }
        } else {
            View spacerForSeek = this.spacerForSeek;
            if (spacerForSeek != null) {
                spacerForSeek.setVisibility(View.GONE);
            }

            FluidSlider seekBar = this.seekBar;
            Objects.requireNonNull(seekBar);
            seekBar.setVisibility(View.GONE);

            FollowingShowView fsv = this.followingShowView;
            if (fsv != null) {
                fsv.setVisibility(View.VISIBLE);
            }
        }

        TextView channelTitle = this.channelTitle;
        if (channelTitle != null) {
            PlaybackController playerState = this.playerState;
            Objects.requireNonNull(playerState);
            channelTitle.setText(playerState.channel.getDisplayName());
        }

        // The channel number is looked up only when the playlist provider is available; otherwise
        // it stays 0.
        if (PlaylistProviderType.INSTANCE.isAvailable()) {
            ChannelCache channelCache = PlaybackManager.syncService;
            PlaybackController playerState = this.playerState;
            Objects.requireNonNull(playerState);
            Channel channel = playerState.channel;
            Bread breads = playerState.breadcrumb;
            number = ChannelCache.getEffectiveNumber(channelCache, channel, breads == null ? null : breads.findCategory(), false, 4);
        }

        TextView channelNumber = this.channelNumber;
        if (channelNumber != null) {
            // Only positive numbers are shown, so 0 (no number, or no provider) leaves the field
            // empty.
            channelNumber.setText(number > 0 ? String.valueOf(number) : "");
        }

        ChannelIconView channelIconView = this.channelIconView;
        if (channelIconView != null) {
            PlaybackController playerState = this.playerState;
            Objects.requireNonNull(playerState);
            channelIconView.bindChannel(playerState.channel);
        }

        this.updateInfo(0L);
    }
    
    /**
     * Converts a position in milliseconds into the slider's 0–1 fraction of the current show. For
     * example, 1_800_000 ms into a 3_600_000 ms show gives 0.5. With no show the divisor is 1, so
     * the raw millisecond value is passed through.
     */
    public final void setSeekPosition(long progressMs) {
        FluidSlider slider = this.seekBar;
        Objects.requireNonNull(slider);
        float progress = (float) progressMs;
        PlaybackController controller = this.playerState;
        Objects.requireNonNull(controller);
        Program program = controller.currentShow;
        slider.setPosition(progress / (program == null ? 1L : program.getDurationMs()));
    }
    
    /**
     * The inverse of setSeekPosition: the slider fraction times the show duration. For example,
     * 0.5 × 3_600_000 gives 1_800_000 ms. With no current show it returns 0.
     */
    public final long getSeekBarMs() {
        FluidSlider slider = this.seekBar;
        Objects.requireNonNull(slider);
        float position = slider.getPosition();

        PlaybackController controller = this.playerState;
        Objects.requireNonNull(controller);
        Program program = controller.currentShow;

        return (long) (position * ((program == null) ? 0L : program.getDurationMs()));
    }
}
