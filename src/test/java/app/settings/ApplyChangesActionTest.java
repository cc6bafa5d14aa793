/*
 * Finds the clickable favourites-first item in the channel settings tree and runs
 * ApplyChangesAction on it twice. The first run turns the boolean on, both in the setting and in
 * Sorter's static flag. The second run turns both off again, so the action toggles the value
 * instead of setting it.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import studio.daldefen.ottnavigator.utils.Sorter;

/**
 * A boolean settings item of the lists section, toggled by the action its row runs, reaches the
 * preferences, the setting and the channel sorter that reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyChangesActionTest {

    /**
     * Depth-first search that returns the first item whose icon is the given setting and that has
     * an onClick. Items without onClick are passed over, and null means no match anywhere below.
     */
    private static SearchItem find(SearchItem item, Settings setting) {
        if (item.icon == setting && item.onClick != null) {
            return item;
        }
        if (item.children != null) {
            for (SearchItem child : item.children) {
                SearchItem found = find(child, setting);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void favoritesOnTopToggleReachesTheSorter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceSetupState state = new ServiceSetupState(activity);
        SearchItem item = find(new ChannelSettings(), Settings.favoritesFirst);
        assertNotNull(item);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertFalse(Settings.favoritesFirst.getBoolean(true));

        // A new action is built for each toggle, so the second run starts from the value that the
        // first run stored.
        new ApplyChangesAction(item, state).invoke();
        assertTrue(Settings.favoritesFirst.getBoolean(true));
        assertTrue(Sorter.favoritesFirst);

        new ApplyChangesAction(item, state).invoke();
        assertFalse(Settings.favoritesFirst.getBoolean(false));
        assertFalse(Sorter.favoritesFirst);
    }
}
