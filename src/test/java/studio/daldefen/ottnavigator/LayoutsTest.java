/*
 * Inflates every layout found in src/main/res/layout inside the activity listed for it in HOSTS,
 * or MainActivity by default. Each activity is created once and reused. Layouts with an entry in
 * HOLDERS also have the program's own view holder run on the inflated root, so its id lookups and
 * casts are tested. A layout that fails as a <merge> is retried attached to a parent. All failures
 * are collected with shortened stack traces and reported in one assertion, so one broken layout
 * does not hide the others.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.actions.DirHolderFactory;
import app.actions.PosterHolderFactory;
import app.channellist.DelayedTask;
import app.channellist.NoSubViewHolderFactory;
import app.channellist.RecentStreamsPresenter;
import app.channellist.ViewHolderFactory;
import app.settings.SettingsKeys;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

/**
 * Every layout in R.layout inflates in the screen that shows it: the activity whose theme it
 * takes (its own content view, or the activity that hosts the fragment, dialog or view that
 * inflates it), into a parent as the code passes one. A layout added later falls to the
 * launcher screen unless it is named below. The views that screens, dialogs and custom views
 * look up and cast are checked where the program builds them during inflation or in creating
 * the screen, and for item rows by the program's own view holders.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Layouts shown outside the launcher screen, with the activities that show them. */
    private static final Map<String, List<Class<? extends Activity>>> HOSTS = new HashMap<>();

    /**
     * Appends the activity to each layout's host list. A layout may have several hosts and is
     * inflated in each one: d_list_item is tried in PlayerActivity and in MainActivity.
     */
    private static void host(Class<? extends Activity> activity, String... layouts) {
        for (String layout : layouts) {
            HOSTS.computeIfAbsent(layout, k -> new ArrayList<>()).add(activity);
        }
    }

    static {
        // The player screen: its HUDs and their views, the key handler's dialogs, the channel
        // list widget and player menu, the info sheet and the item pickers.
        host(PlayerActivity.class, "player_screen", "player_hud_1", "player_hud_2", "player_hud_3",
                "player_hud_4", "player_hud_5", "current_show_view", "following_show_view",
                "channel_info_quickswitch", "player_layer_overlay_view", "channel_number_switch_widget",
                "manual_seek_widget", "channel_list_widget", "player_menu_item_row", "player_menu_item_cell",
                "player_menu_item_cell_edge2", "player_menu_item_cell_edge3", "bottom_sheet_grid",
                "bottom_sheet_grid_l", "bottom_sheet_grid_item", "epg_info_widget", "d_list_browser",
                "d_list_item", "d_list_item_nosub", "d_list_item_show", "d_list_item_ch_w_show");
        // The film player: its own screen and the rows of its menu.
        host(VodPlayActivity.class, "vod_play_screen", "player_menu_item_row");
        // The multi-channel studio: its screen, its channel tiles and its search.
        host(StudioActivity.class, "studio_screen", "studio_screen_video", "d_search", "d_search_item");
        // The provider editor's own screen layout.
        host(EditProviderActivity.class, "provider_edit");
        // The live screen's channel browser and the launcher's search use these too.
        host(MainActivity.class, "d_list_item", "d_search", "d_search_item");
    }

    /**
     * The program's own holders of item rows, which look up the row's views by id and cast them:
     * each runs on the row it is made for.
     */
    private static final Map<String, Function1<View, ?>> HOLDERS = new HashMap<>();

    static {
        // Each entry must be the holder the program uses for exactly that row layout, since it
        // casts the row's views by id.
        HOLDERS.put("d_list_item", ViewHolderFactory.INSTANCE);
        HOLDERS.put("d_list_item_nosub", NoSubViewHolderFactory.INSTANCE);
        HOLDERS.put("d_list_item_show", DelayedTask.INSTANCE);
        HOLDERS.put("d_list_item_ch_w_show", RecentStreamsPresenter.ChannelViewHolderFactory.INSTANCE);
        // The five poster layouts share one holder factory.
        for (String poster : new String[] {"vod_screen_item", "vod_screen_item_hor", "vod_screen_item_vert",
                "vod_screen_item_small", "vod_screen_item_list"}) {
            HOLDERS.put(poster, PosterHolderFactory.INSTANCE);
        }
        HOLDERS.put("vod_screen_dir_item", DirHolderFactory.INSTANCE);
    }

    /** The program's own layouts in R (R also holds the libraries' layouts). */
    private static List<String> layoutNames() {
        // Keeps static int fields of R.layout that have a matching XML file under
        // src/main/res/layout, which drops the libraries' layouts. The path is relative to the
        // working directory, so run from elsewhere nothing matches and the size check below fails.
        // Sorting keeps the order of inflation and of the report stable.
        List<String> names = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class
                    && new File("src/main/res/layout", field.getName() + ".xml").isFile()) {
                names.add(field.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    /**
     * Keeps only the first 3000 characters, which hold the exception and its top frames, so one
     * long trace cannot swamp the report.
     */
    private static String describe(Throwable e) {
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        String trace = out.toString();
        return trace.length() > 3000 ? trace.substring(0, 3000) : trace;
    }

    @Test
    public void everyLayoutInflatesInTheScreenThatShowsIt() throws Exception {
        // The launcher grid's column count defaults to a hidden string (see StartTest).
        SettingsKeys.listColumns.set("4");
        // Activities are cached by class, so each host is created once for all of its layouts.
        Map<Class<? extends Activity>, Activity> screens = new HashMap<>();
        List<String> failures = new ArrayList<>();
        List<String> names = layoutNames();
        // Guards against the file filter silently matching too few layouts, for example from a
        // wrong working directory.
        assertTrue(names.toString(), names.size() >= 71);
        for (String name : names) {
            int id = R.layout.class.getField(name).getInt(null);
            List<Class<? extends Activity>> hosts = HOSTS.getOrDefault(name,
                    Collections.<Class<? extends Activity>>singletonList(MainActivity.class));
            for (Class<? extends Activity> hostClass : hosts) {
                Activity screen = screens.get(hostClass);
                if (screen == null) {
                    try {
                        // The player screens without a stream finish in create, their layout set.
                        screen = Robolectric.buildActivity(hostClass).create().get();
                    } catch (Throwable e) {
                        // A host that fails to create is not cached, so it is tried again and
                        // reported once for every layout it hosts.
                        failures.add(hostClass.getSimpleName() + " (for " + name + "): " + describe(e));
                        continue;
                    }
                    screens.put(hostClass, screen);
                }
                try {
                    // attachToRoot is false, so inflate returns the layout's own root. Returning
                    // the parent would mean nothing was inflated.
                    FrameLayout parent = new FrameLayout(screen);
                    View root = LayoutInflater.from(screen).inflate(id, parent, false);
                    if (root == parent) {
                        throw new AssertionError("inflated nothing");
                    }
                    Function1<View, ?> holder = HOLDERS.get(name);
                    if (holder != null) {
                        // The holder's return value is ignored; only an exception it throws counts
                        // as a failure.
                        holder.invoke(root);
                    }
                } catch (Throwable e) {
                    // A <merge> layout throws when inflated without attaching to a parent; isMerge
                    // finds that error anywhere in the cause chain.
                    if (isMerge(e)) {
                        // A <merge> layout is inflated by its view into itself.
                        try {
                            FrameLayout parent = new FrameLayout(screen);
                            // Attached this time, so the merge's children go straight into the
                            // parent; zero children means the merge held no views.
                            LayoutInflater.from(screen).inflate(id, parent, true);
                            if (parent.getChildCount() == 0) {
                                failures.add(name + " in " + hostClass.getSimpleName() + ": merge with no views");
                            }
                            // A successful retry skips the failure report below.
                            continue;
                        } catch (Throwable e2) {
                            // Replaces the first error with the retry's error, so the report shows
                            // why the merge itself failed.
                            e = e2;
                        }
                    }
                    failures.add(name + " in " + hostClass.getSimpleName() + ": " + describe(e));
                }
            }
        }
        // The message gives the count of failures, then each failure separated by a blank line.
        assertTrue(failures.size() + " failed:\n" + String.join("\n\n", failures), failures.isEmpty());
    }

    private static boolean isMerge(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            // String.valueOf turns a null message into "null", so exceptions without a message are
            // skipped safely.
            if (String.valueOf(t.getMessage()).contains("<merge")) {
                return true;
            }
        }
        return false;
    }
}
