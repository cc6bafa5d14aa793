package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.leanback.widget.BaseGridView;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastContext;
import com.ramotion.fluidslider.FluidSlider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.launcher.BrightnessOverlay;
import app.launcher.LauncherMenu;
import app.provider.CastState2;
import app.player.StartPlayerTask;
import app.provider.IconCategory;
import app.settings.Settings;
import studio.daldefen.ottnavigator.ui.CastProxy;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

/**
 * The player's controls on the program's own screens, through the stand-ins for the outside
 * libraries: the HUD's cast button (no cast device here) and seek slider on the player screen,
 * and the icons of the home screen's section tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    private static void collectTiles(View view, List<LauncherMenu.LauncherItemView> tiles) {
        if (view instanceof LauncherMenu.LauncherItemView && view.isShown()) {
            tiles.add((LauncherMenu.LauncherItemView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTiles(group.getChildAt(i), tiles);
            }
        }
    }

    private static boolean isInside(View view, View ancestor) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** One channel, "One" in News, loaded into the channel list. */
    private static Channel loadedChannel() {
        Channel channel = new Channel();
        channel.number = "One";
        channel.assignKey("one", "One");
        channel.url = "http://127.0.0.1:9/live/one.m3u8";
        channel.category = new Category(IconCategory.News, "news", "News");
        PlaybackManager.sourceService.updateChannels(Arrays.asList(channel), false, false);
        return channel;
    }

    private static KeyEvent right() {
        return new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
    }

    @Test
    public void theHudShowsTheCastButtonWithNoDeviceAndItsSliderFollowsTheSeekKeys() {
        Channel channel = loadedChannel();
        // An archive show of one hour, played from its start.
        int now = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L);
        EpgProgram entry = new EpgProgram((now - 7200) * 1000L, (now - 3600) * 1000L, "one");
        entry.title = "Show";
        entry.description = "About the show";
        Program show = new Program(entry);

        // The program's own start of the player: the intent it builds, the screen it opens.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 1, channel, show, null, 0L, null, false).run();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isFinishing());
        PlayerHud hud = player.hud;

        // The cast button is in the HUD; with no cast device around it stays hidden and disabled.
        CastProxy cast = hud.castProxy;
        MediaRouteButton button = cast.getButton();
        assertNotNull(button);
        assertTrue(isInside(button, hud));
        assertEquals(View.GONE, cast.getVisibility());
        assertFalse(button.isEnabled());

        // The slider stands at the show's start, its bubble telling the time there.
        FluidSlider slider = hud.seekBar;
        assertEquals(0f, slider.getPosition(), 0f);
        assertEquals("00:00", slider.getBubbleText());

        // Back hides the HUD; each press of a seek key brings it up with the slider one seek step
        // (10 s by default) further on, and the bubble tells the time there.
        player.onBackPressed();
        assertFalse(hud.isShown());
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right()));
        assertTrue(slider.isShown());
        assertEquals("00:10", slider.getBubbleText());
        assertTrue(player.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right()));
        assertEquals("00:20", slider.getBubbleText());
        assertEquals(20_000L, hud.getSeekBarMs());
    }

    @Test
    public void theBrightnessMenuMarksTheLevelPicked() throws Exception {
        // The red key mapped to the brightness menu, as the key settings map it.
        Settings.put(Settings.keyAction183, "brightness_menu");
        Channel channel = loadedChannel();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new StartPlayerTask(null, null, null, caller, 0, channel, null, null, 0L, null, false).run();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Screens.idleUntil(() -> player.playback.channel != null);
        try {
            // The menu lists night mode, then 100% down to 11%; 35% (level 90 of 255) is the 13th
            // row. Picked, the menu opens again with that level marked (selected).
            Screens.press(player, KeyEvent.KEYCODE_PROG_RED);
            BaseGridView levels = Screens.dialogView().findViewById(wl.ztv.R.id.bottom_sheet_grid);
            levels.setSelectedPosition(12);
            Screens.idle();
            Screens.choose("35%");
            levels = Screens.dialogView().findViewById(wl.ztv.R.id.bottom_sheet_grid);
            View marked = levels.findViewHolderForAdapterPosition(levels.getSelectedPosition()).itemView;
            assertNotNull("35% marked", Screens.findText(marked, "35%"));
        } finally {
            Settings.put(Settings.keyAction183, Settings.keyAction183.getDefaultValue());
            BrightnessOverlay.overlayAlpha = null;
        }
    }

    @Test
    public void theHomeScreenTilesShowTheirIcons() {
        MainActivity activity = Screens.startMain().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<LauncherMenu.LauncherItemView> tiles = new ArrayList<>();
        collectTiles(activity.getWindow().getDecorView(), tiles);
        assertFalse(tiles.isEmpty());
        for (LauncherMenu.LauncherItemView tile : tiles) {
            ChannelIconView icon = tile.getIcon();
            assertNotNull(icon.icon);
            assertTrue(icon.iconView.isShown());
            assertNotNull(icon.iconView.getDrawable());
        }
    }

    @Test
    public void theHudKeepsOneCastListenerThroughARebuildAndNoneOnceThePlayerCloses() throws Exception {
        // A cast context set up, with casting on (the default).
        boolean connected = CastState2.connected;
        CastState2.connected = true;
        try {
            Channel channel = loadedChannel();
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            new StartPlayerTask(null, null, null, caller, 0, channel, null, null, 0L, null, false).run();
            ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
            PlayerActivity player = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The stand-in's listeners of the shared cast context.
            Field field = CastContext.class.getDeclaredField("stateListeners");
            field.setAccessible(true);
            List<?> listeners = (List<?>) field.get(CastContext.getSharedInstance(player));
            int open = listeners.size();
            assertTrue("the HUD listens to the cast state", open > 0);

            // A HUD setting changed: the HUD is built again (as the settings' reset does).
            player.hud.reset();
            assertEquals(open, listeners.size());
            screen.pause().stop().destroy();
            assertEquals(open - 1, listeners.size());
        } finally {
            CastState2.connected = connected;
        }
    }
}
