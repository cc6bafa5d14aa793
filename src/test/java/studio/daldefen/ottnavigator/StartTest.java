/*
 * Boots the app under Robolectric, lets the main looper run what start-up posted, and then checks
 * the home screen by walking the window's view tree. Two recursive walks share one rule,
 * descending only into shown views: collectSections gathers launcher tile titles and collectTexts
 * every non-blank text, each in depth-first child order. The test requires App as the application,
 * a MainFragment whose launcherView is visible, a live-section tile, and every tile title among
 * the shown texts. With the start.print property it also writes to standard output the application
 * class, the screen name, the sections and texts, a showing dialog's texts and the latest toast.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.launcher.LauncherMenu;
import wl.ztv.R;

/**
 * Starts the program as Android does: the Application from the manifest (App), then the launcher
 * MainActivity through create, start and resume, and reads its first screen, the home screen with
 * its section tiles. The integrity, licence and premium checks run as the code has them; the
 * screen is read before any delayed task of theirs is due.
 *
 * Also the start command: with -Dstart.print=true it prints what the first screen shows
 * (mvn -q test -Dtest=StartTest -Dstart.print=true).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The titles of the section tiles that show, in screen order. */
    private static void collectSections(View view, List<String> sections) {
        // isShown is false when this view or any ancestor is not VISIBLE, so returning here prunes
        // the whole subtree and hidden containers contribute no tiles.
        if (!view.isShown()) {
            return;
        }
        // An untitled tile is still recorded, as "", so it keeps its place; collectTexts never
        // records a blank text, so such a tile makes the final containsAll check fail.
        if (view instanceof LauncherMenu.LauncherItemView) {
            CharSequence title = ((LauncherMenu.LauncherItemView) view).getTitle().getText();
            sections.add(title == null ? "" : title.toString());
        }
        // Depth-first in child index order; a tile that is itself a ViewGroup is descended too,
        // but its inner views are not LauncherItemViews, so no title is counted twice.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSections(group.getChildAt(i), sections);
            }
        }
    }

    /** Every text that shows, in the order of the view tree. */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Button and other TextView subclasses are collected here as well.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts that are empty or only whitespace are dropped; for example "  " trims to
            // length 0 and adds nothing.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @Test
    public void startShowsTheHomeScreenWithItsSections() {
        // The launcher grid's column count defaults to one of the program's hidden strings, which
        // the StringDecoder stand-in leaves a token that is no number; startMain stores a count, as
        // the home screen settings do when one is chosen there (MenuConfig, choices 1 to 20).
        MainActivity activity = Screens.startMain().get();
        // idle runs the main-looper tasks already due, including those posted during start-up, but
        // does not advance the clock, so delayed tasks have not yet run when the screen is read
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        // RuntimeEnvironment.getApplication is the Application that Robolectric created from the
        // manifest, so this checks that the manifest names App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainFragment home = activity.getFragment();
        assertNotNull(home);
        assertEquals(View.VISIBLE, home.launcherView.getVisibility());

        View root = activity.getWindow().getDecorView();
        List<String> sections = new ArrayList<>();
        collectSections(root, sections);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);

        // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
        // without -Dstart.print nothing is printed and the assertions alone decide the result.
        if (Boolean.getBoolean("start.print")) {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " / " + home.getScreenName());
            System.out.println("Sections: " + String.join(" | ", sections));
            System.out.println("Texts:");
            for (String text : texts) {
                System.out.println("  " + text);
            }
            // What shows in front of the screen: a dialog and the last message.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The isShowing check leaves out a dialog that was shown earlier and later dismissed.
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                List<String> dialogTexts = new ArrayList<>();
                collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                System.out.println("Dialog: " + String.join(" | ", dialogTexts));
            }
            // getTextOfLatestToast gives null when no toast has been shown.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
            }
        }

        // The live section needs no provider and no unlocked feature; its tile shows at the start.
        assertTrue(sections.toString(), sections.contains(activity.getString(R.string.menu_live)));
        // Fails when a tile title is blank or is not the text of a shown TextView somewhere in the
        // decor view tree.
        assertTrue(texts.containsAll(sections));
    }
}
