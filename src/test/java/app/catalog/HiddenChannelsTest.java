/*
 * Checks that a channel id added to the visibility service's hidden set drops that channel from
 * the channel list and shows up in the live service's active filters, and that removing the id
 * brings both back. The services are the shared static ones held by PlaybackManager, so the test
 * empties the hidden set first and loads its own two-channel news group before hiding anything.
 */
package app.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.channel.Category;
import app.channel.Channel;
import app.provider.IconCategory;

/**
 * Hiding a channel goes through the program's own wiring: the visibility service stores the id
 * under the settings service's key, and the channel list (ChannelManager.getChannels, as the list
 * screens call it) reads it back from there and leaves the channel out until it is shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenChannelsTest {

    /**
     * Builds a channel whose number is also its title; assignKey receives both the key and the
     * title, and the category decides which group the channel lists under.
     */
    private static Channel channel(String key, String title, Category category) {
        Channel channel = new Channel();
        channel.number = title;
        channel.assignKey(key, title);
        channel.category = category;
        return channel;
    }

    private static List<String> keysIn(List<Channel> channels) {
        String[] keys = new String[channels.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = channels.get(i).key;
        }
        return Arrays.asList(keys);
    }

    @Test
    public void aHiddenChannelLeavesTheListUntilItIsShownAgain() {
        // These are static fields shared by every test in the run, so anything another test left
        // in them stays unless it is reset here.
        ChannelManager channels = PlaybackManager.sourceService;
        VisibilityService visibility = PlaybackManager.visibilityService;
        // Emptied so that an id hidden earlier in the run cannot change which keys come back
        // below.
        visibility.hiddenIds.clear();
        Category news = new Category(IconCategory.News, "news", "News");
        channels.updateChannels(Arrays.asList(channel("one", "One", news), channel("two", "Two", news)), false, false);
        // The group is fetched back from the manager by its id after the update, so the list is
        // queried with the category object the manager holds.
        Category group = channels.findChannel(null, "news");

        visibility.hiddenIds.add("one");

        List<String> shown = keysIn(channels.getChannels(group, false, false, true, false));
        // keysIn keeps the list's order, so a comparison with equals also checks that nothing
        // besides "two" is returned.
        assertEquals(Arrays.asList("two"), shown);
        // the id is kept where the settings service keeps the list, so a new read sees it too
        assertTrue(PlaybackManager.liveService.activeFilters().contains("one"));

        visibility.hiddenIds.remove("one");

        List<String> again = keysIn(channels.getChannels(group, false, false, true, false));
        // Only membership is checked here, since the position of the re-shown channel is not part
        // of the rule.
        assertTrue(again.contains("one"));
        assertFalse(PlaybackManager.liveService.activeFilters().contains("one"));
    }
}
