/*
 * Builds and shows the main bottom-sheet menu for an activity. Items are added in display order,
 * from search first to settings last. Most items are gated by settings, premium status, VOD
 * availability or the screen currently shown. Most item actions first call the optional onBefore
 * callback and then open a dialog or panel; the search item hands onBefore to SearchDialog
 * instead, and the provider item skips it. onPicked reaches the panels and the provider menu only
 * wrapped in helper lambdas.
 */
package app.player2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.channellist.MoviesCategory;
import app.channellist.RecentChannelsCategory;
import app.channellist.RecentStreamsPresenter;
import app.channellist.SeriesCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.LiveScreenFragment;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsScreen2;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

import wl.ztv.R;

public final class MainMenuBuilder {
    /**
     * INSTANCE and instance are the same object. The builder has no fields, so one shared instance
     * can build any number of menus.
     */
    public static final MainMenuBuilder INSTANCE = new MainMenuBuilder();
    public static final MainMenuBuilder instance = INSTANCE;

    /** buildMenu$default under the name the keys and the refresh use. */
    public static void buildMenu(MainMenuBuilder mainMenuBuilder, Activity activity, Function0 onPicked, Function0 onBefore, boolean hideLive, int mask) {
        buildMenu$default(mainMenuBuilder, activity, onPicked, onBefore, hideLive, mask);
    }

    /**
     * Applies Kotlin-style default-argument masks: bit 2 resets onPicked to null, bit 4 resets
     * onBefore to null, and bit 8 resets hideLive to false. Mask 14 ignores all three passed
     * values, and mask 0 keeps them. Bit 1 is never checked, so activity is always used as given.
     */
    public static void buildMenu$default(MainMenuBuilder mainMenuBuilder, Activity activity, Function0 onPicked, Function0 onBefore, boolean hideLive, int mask) {
        if ((mask & 2) != 0) {
            onPicked = null;
        }
        if ((mask & 4) != 0) {
            onBefore = null;
        }
        if ((mask & 8) != 0) {
            hideLive = false;
        }
        mainMenuBuilder.buildMenu(activity, onPicked, onBefore, hideLive);
    }

    public final void buildMenu(Activity activity, Function0<Unit> onPicked, Function0<Unit> onBefore, boolean hideLive) {
        // One sheet collects every item, and nothing is visible until mb.show at the end.
        final BottomSheet mb = new BottomSheet(null, null, true, 2);
        AppContext appContext = AppContext.INSTANCE;

        String string = AppContext.getContext().getString(R.string.menu_search);
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a3;
        // The search action does not call onBefore itself; it passes onBefore into the
        // SearchDialog constructor.
        BottomSheet.addItem$default(mb, string, 0, null, 0, new Function0() {
            @Override
            public Object invoke() {
                new SearchDialog(activity, null, false, false, onBefore, null, 46);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, icon, null, null, null, false, null, null, null, null, 261614);

        // The live item is left out when hideLive is set or when the activity already shows a
        // LiveScreenFragment.
        if (!hideLive) {
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            MainFragment fragment;
            WeakReference<Fragment> contentRef;
            Fragment content;
            // Any missing link leaves content null, and the live item is then shown. That covers
            // an activity that is not a MainActivity, a missing fragment, a missing content
            // reference, or a cleared weak reference.
            if (mainActivity != null && (fragment = mainActivity.getFragment()) != null
                    && (contentRef = fragment.contentRef) != null) {
                content = contentRef.get();
            } else {
                content = null;
            }

            boolean disableLive = false;
            if (content instanceof LiveScreenFragment) {
                disableLive = true;
            }

            if (!disableLive) {
                String string2 = AppContext.getContext().getString(R.string.menu_live);
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon2 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2;
                BottomSheet.addItem$default(mb, string2, 0, null, 0, new Function0() {
                    @Override
                    public Object invoke() {
                        if (onBefore != null) {
                            onBefore.invoke();
                        }
                        // ChannelActionHandler supplies the callback that opens the channel menu
                        // for a chosen category and channel. onPicked is not passed on from this
                        // item.
                        new ActionDialog(
                                null, null, null, null, new ChannelActionHandler(activity),
                                new ShowActionLambda(activity), 15).show(activity);
                        return Unit.INSTANCE;
                    }
                }, null, false, false, null, icon2, null, null, null, false, null, null, null, null, 261614);
            }
        }
        // The continue, movies and series items need both a provider with VOD and the
        // MOVIES_ENABLED setting.
        boolean moviesEnabled = ProviderRepository.INSTANCE.hasVod()
                && Settings.getBoolean(Settings.MOVIES_ENABLED, false, 1, null);
        if (moviesEnabled) {
            int continuePosition = Settings.getInt(Settings.CONTINUE_POSITION, false, 1, null);
            // A negative CONTINUE_POSITION hides the continue item, and zero or more shows it.
            if (continuePosition >= 0) {
                String string3 = AppContext.getContext().getString(R.string.cat_vr_continue);
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon3 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P;
                BottomSheet.addItem$default(mb, string3, 0, null, 0, new Function0() {
                    @Override
                    public Object invoke() {
                        if (onBefore != null) {
                            onBefore.invoke();
                        }
                        // The continue panel builds MoviesCategory with third argument 1, while
                        // the movies item uses 0. Each item wraps onPicked in a different lambda.
                        MoviesCategory category = new MoviesCategory(activity, new DialogDismissLambda(activity, onPicked), 1);
                        new CategoryPanel(category, new ChannelActionLambda(activity), null, 4).show(activity);
                        return Unit.INSTANCE;
                    }
                }, null, false, true, null, icon3, null, null, null, false, null, null, null, null, 261486);
            }

            String string4 = AppContext.getContext().getString(R.string.category_movies);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon4 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.h0;
            BottomSheet.addItem$default(mb, string4, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    if (onBefore != null) {
                        onBefore.invoke();
                    }
                    MoviesCategory category2 = new MoviesCategory(activity, new RunWithActivityAction(activity, onPicked), 0);
                    new CategoryPanel(category2, new ShowDetailsAction(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, null, false, true, null, icon4, null, null, null, false, null, null, null, null, 261486);

            String string5 = AppContext.getContext().getString(R.string.category_tv_series);
            // The series item reuses the movies icon.
            BottomSheet.addItem$default(mb, string5, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    if (onBefore != null) {
                        onBefore.invoke();
                    }
                    SeriesCategory category3 = new SeriesCategory(activity, new RefreshAction(activity, onPicked));
                    new CategoryPanel(category3, new PlayerLaunchLambda(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, null, false, true, null, icon4, null, null, null, false, null, null, null, null, 261486);
        }

        int recentEnabled = Settings.getInt(Settings.RECENT_CHANNELS_ENABLED, false, 1, null);
        // The same sign rule applies here: any value of zero or more shows the recent-channels
        // item.
        if (recentEnabled >= 0) {
            String string6 = AppContext.getContext().getString(R.string.category_recent_channels);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon5 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.t0;
            BottomSheet.addItem$default(mb, string6, 0, null, 0, new Function0() {
                @Override
                public Object invoke() {
                    if (onBefore != null) {
                        onBefore.invoke();
                    }
                    RecentChannelsCategory category4 = new RecentChannelsCategory(activity, new ShowProgressLambda(activity, onPicked));
                    new CategoryPanel(category4, new PlaybackCheckLambda(activity), null, 4).show(activity);
                    return Unit.INSTANCE;
                }
            }, null, false, true, null, icon5, null, null, null, false, null, null, null, null, 261486);
        }

        String string7 = AppContext.getContext().getString(R.string.streams_just_started);
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon6 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J0;
        BottomSheet.addItem$default(mb, string7, 0, null, 0, new Function0() {
            @Override
            public Object invoke() {
                if (onBefore != null) {
                    onBefore.invoke();
                }
                RecentStreamsPresenter recentsUi = new RecentStreamsPresenter(activity, new ShowProgressDialogLambda(activity, onPicked));
                // Unlike the other panels, the launch callback goes in the third slot, with null
                // in the second.
                new CategoryPanel(recentsUi, null, new ProgramLaunchLambda(activity), 2).show(activity);
                return Unit.INSTANCE;
            }
        }, null, false, true, null, icon6, null, null, null, false, null, null, null, null, 261486);

        String string8 = AppContext.getContext().getString(R.string.menu_qs_provider);
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon7 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1;
        BottomSheet.addItem$default(mb, string8, 0, null, 0, new Function0() {
            @Override
            public Object invoke() {
                // The provider action skips onBefore and passes onPicked wrapped in
                // OptionalActionLambda.
                new ProviderMenu(activity, new OptionalActionLambda(onPicked));
                return Unit.INSTANCE;
            }
        }, null, false, true, null, icon7, null, null, null, false, null, null, new Function0() {
            // visible only with several providers, the setting on and premium
            @Override
            public Object invoke() {
                // && short-circuits, so isPremium is only asked when there are several active
                // providers and the setting is on.
                return ProviderRepository.INSTANCE.hasMultipleActiveProviders()
                        && Settings.getBoolean(Settings.MULTI_PROVIDER_ENABLED, false, 1, null)
                        && AppContext.getContext().isPremium();
            }
        }, null, 195950);

        String string9 = AppContext.getContext().getString(R.string.menu_settings);
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon8 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y1;
        BottomSheet.addItem$default(mb, string9, 0, null, 0, new Function0() {
            @Override
            public Object invoke() {
                if (onBefore != null) {
                    onBefore.invoke();
                }
                SettingsScreen2.instance.openSettings(activity, false);
                return Unit.INSTANCE;
            }
        }, null, false, false, null, icon8, null, null, null, false, null, null, new Function0() {
            @Override
            public Object invoke() {
                // The settings item is visible while SETTINGS_MENU_ENABLED is zero or more.
                return Settings.getInt(Settings.SETTINGS_MENU_ENABLED, false, 1, null) >= 0;
            }
        }, null, 196078);

        // All items, including the conditionally visible ones, are in place before the sheet is
        // shown.
        mb.show(activity);
    }
}
