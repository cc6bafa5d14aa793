/*
 * Opens settings rows by their resource titles, picks a choice in the dialog each row shows, and
 * checks both the stored value and where the app uses it. The checked places are the locale of a
 * restarted MainActivity, a restart notice, Sorter's static fields, a guide-load dialog, the theme
 * colour of a newly created home screen and the palette picker's list. restore() writes the
 * expected values back into Settings.defaults and resets the JVM default Locale, so the tests do
 * not depend on the order they run in.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.idle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import studio.daldefen.ottnavigator.utils.Sorter;
import wl.ztv.R;

/**
 * Rows with choices, through the home menu's Settings: the UI language row lists the languages and
 * a pick restarts MainActivity in it; the font style and channel sort mode rows list their
 * choices, and a pick is stored and its change action runs. Lists, "Favorites go to the top"
 * turns the setting and the sorter's flag on; EPG, "Schedule EPG reload" starts the guide load. A
 * palette picked in "Palette style" is the next home screen's theme and the picker's selection
 * when it opens again, and the TV guide transparency row's default is one of its choices. (Which style or sort mode a stored
 * key stands for is looked up under hidden strings, so under the StringDecoder stand-in every key
 * gives the default style and mode.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SettingsChoicesTest {
    /**
     * JUnit creates a new instance for each test, so this captures the Locale as it was before
     * that test; restore() sets it back.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity main;

    @After
    public void restore() {
        // Writes into Settings.defaults, not the stored values, for each setting these tests pick.
        Settings.defaults.put(Settings.languageSetting, "");
        Settings.defaults.put(Settings.themeSetting, "Normal");
        Settings.defaults.put(Settings.sortMode, "freq");
        Settings.defaults.put(Settings.favoritesFirst, false);
        Settings.defaults.put(Settings.THEME, "");
        Locale.setDefault(locale);
    }

    private void openSettings(int... path) {
        main = Screens.openSettings(path);
    }

    @Test
    public void uiLanguagePickRestartsTheHomeScreenInIt() {
        openSettings(R.string.settings_visual, R.string.settings_ui_language);
        // The list shows each language by its own name, followed by the English name in brackets.
        assertNotNull(Screens.findShownText(Screens.dialogView(), "English (English)"));
        Screens.choose("Deutsch (German)");

        assertEquals("de", Settings.languageSetting.getString(false));
        // The pick finishes the current home screen and queues an intent for a new MainActivity.
        // The test builds that activity itself so it can read the new locale.
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertNotNull("the home screen was started again", restart);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fontStylePickIsStoredAndApplied() {
        openSettings(R.string.settings_visual, R.string.settings_font_style);
        // The normal style is among the choices before the large one is picked.
        assertNotNull(Screens.findShownText(Screens.dialogView(), main.getString(R.string.text_normal)));
        Screens.choose(main.getString(R.string.font_size_lr));

        // The stored key is Large, whatever label font_size_lr shows.
        assertEquals("Large", Settings.themeSetting.getString(false));
        // The change action applied the style and says the rest follows at a restart.
        assertNotNull(Screens.findTextStartingWith(main.getWindow().getDecorView(), main.getString(R.string.feature_requires_restart)));
    }

    @Test
    public void channelSortModePickIsStoredAndHandedToTheSorter() {
        // Starts the sorter at Number, so assertNotSame proves that the pick wrote a new mode.
        Sorter.sortMode = Sorter.SortMode.Number;
        openSettings(R.string.cfg_section_lists, R.string.select_sort_order, R.string.settings_channel_sort_mode);
        assertNotNull(Screens.findShownText(Screens.dialogView(), main.getString(R.string.settings_channel_sort_mode_freq)));
        Screens.choose(main.getString(R.string.settings_channel_sort_mode_name));

        assertEquals("name", Settings.sortMode.getString(false));
        assertNotSame(Sorter.SortMode.Number, Sorter.sortMode);
        // The sorter holds exactly the mode that the stored setting maps to, whichever mode that
        // is.
        assertEquals(Settings.sortMode.sortMode(), Sorter.sortMode);
    }

    @Test
    public void favoritesGoTopTogglesAndScheduleEpgReloadLoadsTheGuide() throws Exception {
        HttpServer server = Screens.serve("/quay.m3u", ("#EXTM3U\n#EXTINF:-1 group-title=\"Quay\",Crane\n"
                + "http://127.0.0.1:9/live/crane.ts\n").getBytes(StandardCharsets.UTF_8));
        try {
            Screens.load(Screens.playlist(9981, "Quay list", Screens.urlOf(server, "/quay.m3u")));
            // Starts the flag off, so the assertions show that the row turned it on.
            Sorter.favoritesFirst = false;
            // Opening this row path already toggles the setting; no choice dialog is involved.
            openSettings(R.string.cfg_section_lists, R.string.select_sort_order, R.string.favorites_go_top);
            assertTrue("the setting is on", Settings.favoritesFirst.getBoolean(false));
            assertTrue("the sorter puts favourites first", Sorter.favoritesFirst);

            // Every shown dialog is dismissed so the menu opens fresh from the home screen.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                dialog.dismiss();
            }
            idle();
            main.getFragment().openMenu(main);
            idle();
            Screens.choose(main.getString(R.string.menu_settings));
            Screens.choose(main.getString(R.string.settings_epg));
            Screens.choose(main.getString(R.string.settings_schedule_epg_reload));
            // Polls until some showing dialog contains the text EPG, which is how the guide load
            // appears.
            Screens.waitFor("the guide load shows", 10, () -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && Screens.findShownText(dialog.getWindow().getDecorView(), "EPG") != null) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            server.stop(0);
        }
    }

    /** The palette picker's list: on a touch screen, the RecyclerView put beside its hidden grid. */
    private static RecyclerView paletteList() {
        ViewGroup holder = (ViewGroup) Screens.dialogView().findViewById(R.id.palette_select_list).getParent();
        // Takes the last child of palette_select_list's parent, so this depends on the list being
        // added after the grid.
        return (RecyclerView) holder.getChildAt(holder.getChildCount() - 1);
    }

    @Test
    public void paletteStylePickIsTheNextThemeAndThePickersSelection() {
        // The picker lists the palettes by id, a hidden string (Red's, a StringDecoder token),
        // sorted: Red's row is further down than the first screen shows.
        String red = StringDecoder.decode(-34357786425756L);
        openSettings(R.string.settings_visual, R.string.settings_palette_style);
        idle();
        RecyclerView list = paletteList();
        // Red must not be on the first screen, so finding it later proves that the scroll
        // happened.
        assertNull(Screens.findShownText(list, red));
        // Scrolls down 1000 pixels at a time until Red shows or the list cannot scroll further.
        // Each idle lets the RecyclerView bind the new rows.
        while (Screens.findShownText(list, red) == null && list.canScrollVertically(1)) {
            list.scrollBy(0, 1000);
            idle();
        }
        Screens.choose(red);

        // A second openSettings creates a new MainActivity, and the colour below is read from that
        // new activity's theme.
        MainActivity next = Screens.openSettings(R.string.settings_visual, R.string.settings_palette_style);
        // Palette.Red's bg_normal; the default palette's is #6637474F.
        assertEquals(0xFFB71C1C, AppUi.getThemeColor(next, R.attr.bg_normal));
        idle();
        // The picker selects Red: on a touch screen its list scrolls to it.
        assertNotNull("the picker shows Red", Screens.findShownText(paletteList(), red));
    }

    @Test
    public void tvGuideTransparencyRowShowsItsDefaultChoice() {
        // Opens the description sub-section of Lists, whose dialog lists the transparency choices.
        openSettings(R.string.cfg_section_lists, R.string.cfg_section_desc);
        // The default, 70, is one of the row's values: the one labelled "30%" (it stores 100 less the label).
        assertNotNull(Screens.findShownText(Screens.dialogView(), "30%"));
    }
}
