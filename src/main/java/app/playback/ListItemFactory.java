/*
 * Appends a new Bread.Crumb, built from the given type and channel, to the end of the caller's
 * list, changing that list in place.
 */
package app.playback;

import app.channel.Channel;
import studio.daldefen.ottnavigator.ui.Bread;
import java.util.LinkedList;

public final class ListItemFactory {
    public static void addItem(Bread.CrumbType type, Channel ch, LinkedList items) {
        items.add(new Bread.Crumb(type, ch));
    }
}
