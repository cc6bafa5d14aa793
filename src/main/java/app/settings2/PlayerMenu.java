/*
 * Singleton of player-side entry points. It turns key codes into KeyAction values, starts a
 * channel or a programme from whichever activity is showing, and builds the bottom sheets for
 * picture in picture, Wi-Fi display and live notifications. Most play paths build a Bread of
 * category crumbs, then a channel crumb, plus an episode crumb for a programme. They then call
 * PlayerActivity.play$default when the player is on screen, or PlaybackController's open$default
 * otherwise. Refreshes and programme jumps are wrapped in small Function0 classes and handed to
 * PlaybackManager.scheduleCallback. The nested StreamResolver queries a primary and a fallback
 * UpnpClient and formats the reply as text.
 */
package app.settings2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.FrameLayout;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StreamCache;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.Program;
import app.epg2.EpgProgram;
import app.playback.AppContext;
import app.playback.ListItemFactory;
import app.playback.ResourceText;
import app.player.PlaybackController;
import app.player2.BottomSheet;
import app.player2.CategoryPicker;
import app.provider.AnalyticsLogger;
import app.settings.KeyAction;
import app.settings.Settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Semaphore;

import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import u4.CrumbUtils;
import u4.ThreadLauncher;
import upnp.UpnpClient;
import upnp.UpnpSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

import wl.ztv.R;

public final class PlayerMenu {
    /**
     * Set in the static block below. INSTANCE at the end copies it, which works only because
     * static initializers run in textual order. Moving INSTANCE above the block would leave it
     * null.
     */
    public static final PlayerMenu instance;
    /**
     * A semaphore with a single permit, created together with the instance.
     */
    public static final Semaphore mutex;
    static {
        instance = new PlayerMenu();
        mutex = new Semaphore(1);
    }

    /**
     * Bit 8 of the mask passes channel.category, otherwise null is passed. The category argument
     * itself is not forwarded.
     */
    public static void show$default(PlayerMenu playerMenu, Activity activity, Channel channel, Program program, Category category, int mask) {
        playerMenu.showPlayerMenu(activity, channel, program, (mask & 8) != 0 ? channel.category : null);
    }

    /**
     * Builds an ordered language list: the channel's own language from its extras (when included),
     * then each non-empty entry of the preferredLanguages setting, then the device's three-letter
     * ISO 639-2 code. Example: the setting "eng,,rus" with a German device locale gives [eng, rus,
     * deu]. Duplicates are kept and empty values dropped.
     */
    public static String[] getPreferredLanguageCodes(PlayerMenu playerMenu, Channel channel, boolean b, boolean b2, int mask) {
        // Bit 2 of the mask turns the channel entry off regardless of b.
        boolean includeChannel = (mask & 2) != 0 ? false : b;
        ArrayList<String> list = new ArrayList<>();
        if (includeChannel && channel != null) {
            String key = StringDecoder.decode(-229164618070428L);
            String channelLanguage = channel.extras.get(key);
            if (channelLanguage != null) {
                list.add(channelLanguage);
            }
        }

        // An empty setting becomes null through emptyToNull, and the split is skipped.
        String preferredLanguages = StringUtils.emptyToNull(Settings.getString$default(Settings.preferredLanguages, false, 1, null));
        if (preferredLanguages != null) {
            // Kotlin's split keeps empty parts, for example from "eng,,rus" or a trailing comma,
            // and the loop below drops them. Parts are not trimmed, so " rus" keeps its space.
            Iterable parts = StringsKt.split(preferredLanguages, new char[]{','}, false, 0);
            ArrayList<String> destination = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                String value = StringUtils.emptyToNull(part);
                if (value != null) {
                    destination.add(value);
                }
            }
            for (String value : destination) {
                list.add(value);
            }
        }

        // The device language is worked out once and cached in LocaleManager.cachedLanguage. A
        // later locale change does not reach this list while the cache holds a value.
        String iso3Language = LocaleManager.cachedLanguage;
        if (iso3Language == null) {
            try {
                // getISO3Language throws MissingResourceException when no three-letter code
                // exists, and the catch falls back to English's code.
                iso3Language = Locale.getDefault().getISO3Language();
            } catch (Exception ex) {
                iso3Language = Locale.ENGLISH.getISO3Language();
            }
            LocaleManager.cachedLanguage = iso3Language;
        }

        list.add(iso3Language);

        // A final pass drops any empty value, including one read from the channel extras.
        ArrayList<String> result = new ArrayList<>();
        for (String next : list) {
            String value = StringUtils.emptyToNull(next);
            if (value != null) {
                result.add(value);
            }
        }

        return result.toArray(new String[0]);
    }

    /**
     * RefreshTask runs through PlaybackManager.scheduleCallback, with b and n passed on as its
     * immediate and flags fields.
     */
    public final void scheduleRefresh(PlaybackController controller, boolean b, int n) {
        PlaybackManager.instance.scheduleCallback(10, new RefreshTask(controller, b, n));
    }

    /**
     * Maps an Android key code to a KeyAction. Some codes have a fixed action, most read a
     * user-set action from Settings, and any unlisted code gives NONE. Several codes share one
     * action: 88 and 102 both give PREVIOUS, and 108, 126, 127 and 86 all give MEDIA_PLAYBACK. A
     * null controller is accepted throughout.
     */
    @SuppressLint("InlinedApi")
    public final KeyAction resolveAction(final int keyCode, final PlaybackController playerController) {
        KeyAction action;
        if (keyCode == 29) {
            action = KeyAction.KEY_A;
        } else if (keyCode == 54) {
            action = KeyAction.KEY_Z;
        } else if (KeyCodeSets.primaryKeyCodes.contains(keyCode)) {
            action = Settings.keyActionOk.get();
            boolean overlayVisible = false;
            if (playerController != null) {
                PlayerActivity playerActivity = playerController.activity;
                if (playerActivity != null) {
                    FrameLayout layout = playerActivity.overlayLayout;
                    Objects.requireNonNull(layout);
                    // Visibility 0 is View.VISIBLE. A null controller or activity counts as not
                    // visible, but a null overlay layout throws from requireNonNull.
                    overlayVisible = layout.getVisibility() == 0;
                }
            }
            // With the overlay on screen, hide it and use PLAY_PAUSE instead of INFO
            if (overlayVisible && action == KeyAction.INFO) {
                // The overlay is hidden inside the lookup itself, so calling this method has that
                // side effect even before the action is run.
                PlayerActivity.hideOverlay$default(playerController.activity, false, 1);
                action = KeyAction.PLAY_PAUSE;
            }
        } else if (keyCode == 21) {
            // playbackState 1 selects the Archive variant of the setting for 21 and 22 (D-pad left
            // and right). A null controller uses the plain setting.
            if (playerController != null && playerController.playbackState == 1) {
                action = Settings.keyAction21Archive.get();
            } else {
                action = Settings.keyAction21.get();
            }
        } else if (keyCode == 22) {
            if (playerController != null && playerController.playbackState == 1) {
                action = Settings.keyAction22Archive.get();
            } else {
                action = Settings.keyAction22.get();
            }
        } else if (keyCode == 19) {
            action = Settings.keyAction19.get();
        } else if (keyCode == 20) {
            action = Settings.keyAction20.get();
        } else if (keyCode == 186) {
            action = Settings.keyAction186.get();
        } else if (keyCode == 184) {
            action = Settings.keyAction184.get();
        } else if (keyCode == 183) {
            action = Settings.keyAction183.get();
        } else if (keyCode == 185) {
            action = Settings.keyAction185.get();
        } else if (keyCode == 84) {
            action = Settings.keyAction84.get();
        } else if (keyCode == 166) {
            action = Settings.keyAction166.get();
        } else if (keyCode == 167) {
            action = Settings.keyAction167.get();
        } else if (keyCode == 229) {
            action = KeyAction.LAST_CHANNEL;
        } else if (keyCode == 172 || keyCode == 58) {
            action = KeyAction.GUIDE;
        } else if (keyCode == 82) {
            action = Settings.keyAction82.get();
        } else if (keyCode == 62 || keyCode == 79) {
            action = KeyAction.PLAY_PAUSE;
        } else if (keyCode == 114 || keyCode == 165) {
            action = KeyAction.INFO;
        } else if (keyCode == 24) {
            action = Settings.keyAction24.get();
        } else if (keyCode == 25) {
            action = Settings.keyAction25.get();
        } else if (keyCode == 85) {
            action = Settings.keyAction85.get();
        } else if (keyCode == 73) {
            action = KeyAction.KEY_BACKSLASH;
        } else if (keyCode == 131) {
            action = Settings.keyAction131.get();
        } else if (keyCode == 132) {
            action = Settings.keyAction132.get();
        } else if (keyCode == 133) {
            action = Settings.keyAction133.get();
        } else if (keyCode == 134) {
            action = Settings.keyAction134.get();
        } else if (keyCode == 135) {
            action = Settings.keyAction135.get();
        } else if (keyCode == 136) {
            action = Settings.keyAction136.get();
        } else if (keyCode == 137) {
            action = Settings.keyAction137.get();
        } else if (keyCode == 138) {
            action = Settings.keyAction138.get();
        } else if (keyCode == 139) {
            action = Settings.keyAction139.get();
        } else if (keyCode == 140) {
            action = Settings.keyAction140.get();
        } else if (keyCode == 141) {
            action = Settings.keyAction141.get();
        } else if (keyCode == 142) {
            action = Settings.keyAction142.get();
        } else if (keyCode == 67) {
            action = Settings.keyAction67.get();
        } else if (keyCode == 164) {
            action = Settings.keyAction164.get();
        } else if (keyCode == 88) {
            action = KeyAction.PREVIOUS;
        } else if (keyCode == 87) {
            action = KeyAction.NEXT;
        } else if (keyCode == 102) {
            action = KeyAction.PREVIOUS;
        } else if (keyCode == 103) {
            action = KeyAction.NEXT;
        } else if (keyCode == 108 || keyCode == 126 || keyCode == 127 || keyCode == 86) {
            action = KeyAction.MEDIA_PLAYBACK;
        } else if (keyCode == 76) {
            action = KeyAction.KEY_SLASH;
        } else if (keyCode == 71) {
            action = KeyAction.KEY_LEFT_BRACKET;
        } else if (keyCode == 72) {
            action = KeyAction.KEY_RIGHT_BRACKET;
        } else if (keyCode == 92) {
            action = Settings.keyAction92.get();
        } else if (keyCode == 93) {
            action = Settings.keyAction93.get();
        } else if (keyCode == 4) {
            action = Settings.keyAction4.get();
        } else if (keyCode == 275 || keyCode == 89) {
            action = Settings.keyAction275.get();
        } else if (keyCode == 274 || keyCode == 90) {
            action = Settings.keyAction274.get();
        } else {
            action = KeyAction.NONE;
        }
        return action;
    }

    /**
     * Adds the Wi-Fi display item only outside TV mode and only when the wifiDisplayEnabled
     * setting is on. The fourth parameter becomes WifiDisplayAction's connectedLabel and the third
     * its disconnectedLabel, so the order differs between the two signatures.
     */
    public final void addWifiDisplayItem(final BottomSheet bottomSheet, final Activity activity, final Function0<String> function0, final Function0<String> function2) {
        if (!AppUi.INSTANCE.isTvMode() && Settings.getBoolean$default(Settings.wifiDisplayEnabled, false, 1, null)) {
            BottomSheet.addItem$default(bottomSheet, ResourceText.get(R.string.wifi_display, -228782365981084L), 0,
                    ResourceText.get(R.string.wifi_display_desc, -228941279771036L), 0, new WifiDisplayAction(activity, function2, function0), null,
                    false, true, 62, null, null, null, null, false, null, null, null, null, 261738);
        }
    }

    /**
     * Shows a one-item sheet whose text is the notification entry's stream title. Tapping the item
     * calls function1 with the channel through NotifyAction.
     */
    public final void showNotifySheet(final Activity activity, final Channel channel, final StreamCache.Entry notification, final Function1<? super Channel, Unit> function1) {
        String title = ResourceText.get(R.string.notify_live_sheet_title, -228528962910620L);
        BottomSheet bottomSheet = new BottomSheet(title, null, false, 6);
        BottomSheet.addItem$default(bottomSheet, null, R.string.notify_live_sheet_text, notification.stream.title, 0, new NotifyAction(function1, channel), null, false, false, null,
                null, null, null, null, false, null, null, null, null, 262121);
        bottomSheet.show(activity);
    }

    /**
     * Starts a programme, with steps depending on the activity type. In the player activity the
     * programme must not be null, since its title is logged, and the category argument is ignored
     * in favour of channel.category. From MainActivity or any other activity the programme is
     * optional, and the episode crumb is added only when there is one. Playback then opens through
     * PlaybackController.
     */
    public final void showPlayerMenu(final Activity activity, final Channel channel, final Program program, final Category category) {
        Bread.CrumbType episodeType = Bread.CrumbType.Episode;
        Bread.CrumbType channelType = Bread.CrumbType.Channel;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        ThreadLauncher.launch(-229405136239004L, -229422316108188L, -229435201010076L);
        if (activity instanceof PlayerActivity) {
            AnalyticsLogger.logCustomEvent(StringDecoder.decode(-229456675846556L), channel.number);
            AnalyticsLogger.logCustomEvent(StringDecoder.decode(-229525395323292L), program.getTitle());
            PlayerActivity playerActivity = (PlayerActivity) activity;
            Category channelCategory = channel.category;
            Bread bread = new Bread();
            // channelCategory is channel.category, so the else branch adds a crumb with a null
            // category.
            if (channelCategory != null) {
                CrumbUtils.addCategory(categoryType, channelCategory, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            // The crumbs run category, channel, episode, in that order.
            bread.crumbs.add(new Bread.Crumb(episodeType, program));
            PlayerActivity.play$default(playerActivity, 1, program, channel, bread, 0, 0L, false, 112);
        } else if (activity instanceof MainActivity) {
            Bread bread = new Bread();
            if (category != null) {
                CrumbUtils.addCategory(categoryType, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            if (program != null) {
                bread.crumbs.add(new Bread.Crumb(episodeType, program));
            }
            // Mode 1 with the programme. The boolean (false here, true in the last branch) and the
            // masks 224 and 96 are the only differences between the two open calls.
            PlaybackController.Companion.open$default(PlaybackController.companion, activity, 1, channel, program, bread, 0L, null, false, 224);
        } else {
            Bread bread = new Bread();
            if (category != null) {
                CrumbUtils.addCategory(categoryType, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            if (program != null) {
                bread.crumbs.add(new Bread.Crumb(episodeType, program));
            }
            PlaybackController.Companion.open$default(PlaybackController.companion, activity, 1, channel, program, bread, 0L, null, true, 96);
        }
    }

    /** showPlayerMenu with its defaults (bit 8: no category), as the player's key handler calls it. */
    public static void playProgram(PlayerMenu menu, Activity activity, Channel channel, Program program, Category category,
            int mask) {
        // Unlike show$default, bit 8 here drops the category instead of substituting the
        // channel's.
        menu.showPlayerMenu(activity, channel, program, (mask & 8) != 0 ? null : category);
    }

    /** showChannelMenu under the name the player's key handler uses: plays the channel live. */
    public final void playChannel(Activity activity, Channel channel, Category category) {
        showChannelMenu(activity, channel, category);
    }

    /**
     * Plays a channel with mode 0 and no programme. In the player activity the switch is logged
     * with the channel number, and a null category falls back to channel.category before the
     * crumbs are built. Elsewhere, a null category produces one crumb of channel.category instead
     * of going through CrumbUtils.
     */
    public final void showChannelMenu(final Activity activity, final Channel channel, Category category) {
        Bread.CrumbType channelType = Bread.CrumbType.Channel;
        Bread.CrumbType categoryType = Bread.CrumbType.Category;
        if (activity instanceof PlayerActivity) {
            AnalyticsLogger.logCustomEvent(StringDecoder.decode(-229611294669212L), channel.number);
            PlayerActivity playerActivity = (PlayerActivity) activity;
            Category category2;
            if (category == null) {
                category2 = channel.category;
            } else {
                category2 = category;
            }
            Bread bread = new Bread();
            if (category2 != null) {
                CrumbUtils.addCategory(categoryType, category2, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            PlayerActivity.play$default(playerActivity, 0, null, channel, bread, 0, 0L, false, 112);
        } else if (activity instanceof MainActivity) {
            Bread bread = new Bread();
            if (category != null) {
                CrumbUtils.addCategory(categoryType, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            // Here the masks are 232 and 104, with mode 0. As in showPlayerMenu, the boolean is
            // false from MainActivity and true elsewhere.
            PlaybackController.Companion.open$default(PlaybackController.companion, activity, 0, channel, null, bread, 0L, null, false, 232);
        } else {
            Bread bread = new Bread();
            if (category != null) {
                CrumbUtils.addCategory(categoryType, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            ListItemFactory.addItem(channelType, channel, bread.crumbs);
            // Like the two branches above, this path opens with mode 0 and no program.
            PlaybackController.Companion.open$default(PlaybackController.companion, activity, 0, channel, null, bread, 0L, null, true, 104);
        }
    }

    /**
     * Opens the category picker at the breadcrumb's category, or at the channel's when the
     * breadcrumb is null or has none. The picker reports choices through ChannelSelected and
     * CategorySelected, which both play through this controller's activity.
     */
    public final void showChannelPicker(final PlaybackController playerController) {
        Bread breadcrumb = playerController.breadcrumb;
        Category category = breadcrumb == null ? null : breadcrumb.findCategory();
        CategoryPicker categoryPicker = new CategoryPicker(true, category == null ? playerController.channel.category : category,
                playerController.channel, new ChannelSelected(playerController), new CategorySelected(playerController));
        categoryPicker.show(playerController.activity);
    }

    /**
     * Only for premium users; others see the feature_requires_premium message. The candidate is
     * the previous channel when it differs from the current one, otherwise the first channel in
     * the default category that is not the current one. With no candidate, nothing happens. When
     * picture in picture is active, a sheet offers swap, move to main and show in pip; otherwise
     * the candidate plays in the main player.
     */
    public final void showPipMenu(final PlaybackController playerController) {
        boolean premium = AppContext.getApp().isPremium();
        if (premium) {
            Pair<Channel, Bread> pair = playerController.previousChannel;
            // The previous channel only counts when it differs from the current one
            if (pair == null || Intrinsics.areEqual(pair.getFirst(), playerController.channel)) {
                pair = null;
            }
            if (pair == null) {
                // Scans the default category in order and stops at the first channel not equal to
                // the current one. Example: [current, A, B] gives A. An empty list, or one holding
                // only the current channel, leaves obj null.
                Iterator iterator = ChannelManager.getChannels$default(PlaybackManager.channelService,
                        (Category) ((Lazy) ChannelDefaults.defaultCategory).getValue(), false, false, false, false, 30).iterator();
                Object obj;
                do {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                } while (Intrinsics.areEqual((Channel) obj, playerController.channel));
                Channel channel = (Channel) obj;
                if (channel == null) {
                    pair = null;
                } else {
                    // A null breadcrumb here makes the block below build one.
                    pair = new Pair<>(channel, null);
                }
            }
            if (pair != null) {
                // A breadcrumb stored with the previous channel is reused as it is. Only a missing
                // one is built, as category then channel.
                Bread bread = pair.getSecond();
                if (bread == null) {
                    Channel channel2 = pair.getFirst();
                    Category category = channel2.category;
                    Bread.CrumbType categoryType = Bread.CrumbType.Category;
                    bread = new Bread();
                    if (category != null) {
                        CrumbUtils.addCategory(categoryType, category, bread.crumbs);
                    } else {
                        bread.crumbs.add(new Bread.Crumb(categoryType, channel2.category));
                    }
                    bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel2));
                }
                if (playerController.activity.pipController.getValue().isActive()) {
                    // The sheet title is the candidate's name. Each item's subtitle joins two
                    // channel names with a separator from StringDecoder, and a null pip channel is
                    // appended as the text "null".
                    BottomSheet bottomSheet = new BottomSheet(pair.getFirst().getDisplayName(), null, false, 6);
                    String swapTitle = ResourceText.get(R.string.player_menu_pip_swap_details, -227442336184732L);
                    StringBuilder builder = new StringBuilder().append(playerController.channel.getDisplayName()).append(StringDecoder.decode(-227596955007388L));
                    Channel pipChannel = playerController.activity.pipController.getValue().getChannel();
                    BottomSheet.addItem$default(bottomSheet, swapTitle, 0, builder.append(pipChannel == null ? null : pipChannel.getDisplayName()).toString(), 0,
                            new PipSwapAction(playerController), null, false, false, 61, null, null, null, null, false, null, null, null,
                            null, 261866);
                    // SelectMainAction gets the breadcrumb settled above, so the candidate keeps
                    // its crumbs when it moves to the main player.
                    BottomSheet.addItem$default(bottomSheet, ResourceText.get(R.string.player_select_screen_main, -227618429843868L), 0,
                            playerController.channel.getDisplayName() + StringDecoder.decode(-227773048666524L) + pair.getFirst().getDisplayName(), 0, new SelectMainAction(playerController, pair, bread),
                            null, false, false, 15, null, null, null, null, false, null, null, null, null, 261866);
                    String pipTitle = ResourceText.get(R.string.player_menu_pip_title, -227794523503004L);
                    StringBuilder builder1 = new StringBuilder();
                    Channel pipChannel1 = playerController.activity.pipController.getValue().getChannel();
                    BottomSheet.addItem$default(bottomSheet, pipTitle, 0,
                            builder1.append(pipChannel1 != null ? pipChannel1.getDisplayName() : null)
                            .append(StringDecoder.decode(-227949142325660L)).append(pair.getFirst().getDisplayName()).toString(), 0,
                            new PipTitleAction(playerController, pair), null, false, false, 60, null, null, null, null, false, null, null, null,
                            null, 261866);
                    bottomSheet.show(playerController.activity);
                } else {
                    // Without an active pip window there is no sheet: the candidate replaces the
                    // main channel directly, with mode 0.
                    PlayerActivity.play$default(playerController.activity, 0, null, pair.getFirst(), bread, 0, 0L, false, 112);
                }
            }
        } else {
            String string = AppContext.getApp().getString(R.string.feature_requires_premium);
            AppUi.INSTANCE.showMessage(playerController.activity, string, null);
        }
    }

    /**
     * Runs only in playbackState 1. The lookup itself is handed to
     * PlaybackManager.scheduleCallback.
     */
    public final void playCurrentProgram(final PlaybackController playbackController, final PlayerActivity activity) {
        if (playbackController.playbackState != 1) {
            return;
        }
        PlaybackManager.instance.scheduleCallback(10, new PlayCurrentAction(playbackController, activity));
    }

    public final void playNextProgram(final PlaybackController playbackController, final PlayerActivity activity) {
        // Goes ahead in playbackState 1, or in any state when the channel has an archive.
        if (playbackController.playbackState == 1 || playbackController.channel.hasArchive) {
            PlaybackManager.instance.scheduleCallback(10, new PlayNextAction(playbackController, activity));
        }
    }

    /** The next programme (from the archive, or live once it runs), for the "next" key. */
    public final void playNext(final PlaybackController playbackController, final PlayerActivity activity) {
        // Goes through playCurrentProgram, so it does nothing unless playbackState is 1.
        playCurrentProgram(playbackController, activity);
    }

    /** The programme before the one that plays, from the archive, for the "previous" key. */
    public final void playPrevious(final PlaybackController playbackController, final PlayerActivity activity) {
        // Goes through playNextProgram, so it needs playbackState 1 or a channel with an archive.
        playNextProgram(playbackController, activity);
    }

    /**
     * Moves what plays by |ms| (forward or back): live, into the archive of the programme at that
     * time (a forward move stays live); from the archive, within the programme that plays.
     */
    public final void seekBy(final PlaybackController playbackController, final boolean forward, final int ms) {
        PlayerActivity activity = playbackController.activity;
        // The sign of ms is dropped; direction comes only from forward.
        long amount = Math.abs((long) ms);
        if (playbackController.playbackState == 1) {
            app.provider.PlaybackEngine engine = activity.engine;
            // Position is the controller's shiftMs plus the engine position, or 0 with no engine.
            // Example: shiftMs 60,000, position 5,000, back by 10,000 gives seekTo(55,000). A
            // result below 0 is clamped to 0.
            long position = playbackController.shiftMs + (engine == null ? 0L : engine.getPosition());
            activity.seekTo(Math.max(0L, forward ? position + amount : position - amount));
            return;
        }
        // Outside state 1, a forward move and a channel without an archive both leave playback as
        // it is.
        if (forward || !playbackController.channel.hasArchive) {
            return;
        }
        // Example: 10:30 on the corrected clock and an amount of 600,000 give 10:20. A programme
        // starting at 10:00 is then switched to with an offset of 1,200,000 ms. No programme at
        // that time means no change.
        long time = System.currentTimeMillis() + app.config.CrashReporter.clockOffset - amount;
        EpgProgram program = PlaybackManager.archiveService.findProgramAt(playbackController.channel, time, false);
        if (program != null) {
            activity.switchChannel(playbackController.channel, new Program(program), playbackController.breadcrumb, time - program.startTime, true);
        }
    }

    /** The player's quick menu (the HUD's menu button and the "menu" key). */
    public final void open(final PlaybackController playbackController, final PlayerActivity activity) {
        new studio.daldefen.ottnavigator.ui.widget.ChannelListWidget(playbackController).showPanel(activity);
    }

    /** The "menu" key (KeyAction.EXTRA_MENU): the quick menu, through the first commit's PlayerInitAction. */
    public final void showExtraMenu(final PlaybackController playbackController) {
        studio.daldefen.ottnavigator.ui.widget.PlayerInitAction.INSTANCE.invoke(playbackController);
    }

    /** The playback parameters: tracks, picture in picture, aspect ratio. */
    public final void showPlaybackMenu(final PlaybackController playbackController) {
        new studio.daldefen.ottnavigator.ui.widget.ChannelListWidget(playbackController).showPlayerSettings(playbackController);
    }

    /**
     * Holds one source with its primary and fallback clients. equals, hashCode and toString all
     * cover the three fields.
     */
    public static final class StreamResolver
    {
        public final UpnpSource source;
        public final UpnpClient primarySource;
        public final UpnpClient fallbackSource;

        public StreamResolver(final UpnpSource source, final UpnpClient primarySource, final UpnpClient fallbackSource) {
            ThreadLauncher.launch(-222679217453468L, -222709282224540L, -222786591635868L);
            this.source = source;
            this.primarySource = primarySource;
            this.fallbackSource = fallbackSource;
        }

        /**
         * Queries the primary client with a three-entry map whose third entry is a body embedding
         * s, s2 and str, and accepts the reply only if it has a given key. Otherwise the fallback
         * client is called with a fixed two-entry map and true; a fallback reply missing its key
         * gives null. An accepted reply becomes text: two of its values joined by a separator,
         * ending with a closing parenthesis. Any exception returns its message instead, which may
         * be null.
         */
        public final String resolve(final String s, final String s2, final String str) {
            try {
                UpnpClient primary = this.primarySource;
                Pair[] args = new Pair[3];
                args[0] = new Pair<>(StringDecoder.decode(-223396476991900L), StringDecoder.decode(-223443721632156L));
                args[1] = new Pair<>(StringDecoder.decode(-223452311566748L), s2);
                String body = StringDecoder.decode(-223581160585628L) + s + StringDecoder.decode(-224994204826012L) + s2
                        + StringDecoder.decode(-225015679662492L) + str + StringDecoder.decode(-225088694106524L);
                args[2] = new Pair<>(StringDecoder.decode(-223499556207004L), body);
                // By Kotlin's default-argument convention, mask 2 leaves the second call parameter
                // at its default, whereas the fallback call below passes true explicitly.
                Map call = UpnpClient.DefaultImpls.call$default(primary, MapsKt.toMap(args), false, 2, null);
                if (!call.containsKey(StringDecoder.decode(-225221838092700L))) {
                    call = null;
                }
                if (call == null) {
                    UpnpClient fallback = this.fallbackSource;
                    Pair[] args2 = new Pair[2];
                    args2[0] = new Pair<>(StringDecoder.decode(-225522485803420L), StringDecoder.decode(-225569730443676L));
                    args2[1] = new Pair<>(StringDecoder.decode(-225578320378268L), StringDecoder.decode(-225604090182044L));
                    Map call2 = fallback.call(MapsKt.toMap(args2), true);
                    if (!call2.containsKey(StringDecoder.decode(-225612680116636L))) {
                        call2 = null;
                    }
                    if (call2 == null) {
                        return null;
                    }
                    // MapsKt.getValue throws NoSuchElementException for a missing key, and the
                    // catch turns that into the returned message.
                    return (String) MapsKt.getValue(call2, StringDecoder.decode(-225698579462556L)) + StringDecoder.decode(-225784478808476L)
                            + (String) MapsKt.getValue(call2, StringDecoder.decode(-225797363710364L)) + ")";
                }
                return (String) MapsKt.getValue(call, StringDecoder.decode(-225307737438620L)) + StringDecoder.decode(-225393636784540L)
                        + (String) MapsKt.getValue(call, StringDecoder.decode(-225406521686428L)) + ")";
            } catch (Exception ex) {
                return ex.getMessage();
            }
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StreamResolver)) {
                return false;
            }
            final StreamResolver streamResolver = (StreamResolver) o;
            if (!Intrinsics.areEqual(this.source, streamResolver.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primarySource, streamResolver.primarySource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fallbackSource, streamResolver.fallbackSource)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the field hashes as ((source * 31) + primary) * 31 + fallback. Example: hashes
         * 1, 2 and 3 give (1*31+2)*31+3 = 1026.
         */
        @Override
        public int hashCode() {

            final int hashCode = this.source.hashCode();
            int n = hashCode * 31;
            int n2 = this.primarySource.hashCode() + n;
            n = n2 * 31;
            n2 = this.fallbackSource.hashCode() + n;
            return n2;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(-226042176846236L) + this.source + StringDecoder.decode(-226136666126748L) + this.primarySource + StringDecoder.decode(-226226860439964L) + this.fallbackSource + ")";
        }
    }

    /**
     * Callback receiving a list of StreamResolver results.
     */
    public interface ResultListener
    {
        void onResults(final List<StreamResolver> p0);
    }

    public static final PlayerMenu INSTANCE = instance;
}
