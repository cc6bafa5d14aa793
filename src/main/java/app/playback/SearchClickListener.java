/*
 * Reads the local search setting on every click, so a change applies at once. The letter search
 * gets the items collected from the fragment, a FocusNavigationAction for the pick, and the
 * current directory's title. For the search node, findSearch scans only the direct children; the
 * catalog root is tried when the shown directory has none.
 */
package app.playback;

import android.view.View;

import java.util.List;

import app.actions.CollectVisibleItems;
import app.actions.FocusNavigationAction;
import app.actions.VodFragment;
import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import app.media.parse.VodItem;
import app.player2.LetterSearchDialog;
import app.settings.Settings;

/**
 * The media library's search button: with the local search setting on, the letter search over the
 * shown directory's items, whose pick is selected and focused in the grid; otherwise it opens the
 * search node of the shown directory (or of the catalog root), which asks for the query.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final VodFragment fragment;

    public SearchClickListener(VodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (Settings.getBoolean$default(Settings.USE_LOCAL_SEARCH, false, 1, null)) {
            new LetterSearchDialog((List) new CollectVisibleItems(fragment).invoke(), new FocusNavigationAction(fragment), fragment.currentItem.info.title, true, 20).showDialog(fragment.requireActivity());
            return;
        }
        VodItem search = findSearch(fragment.currentItem);
        if (search == null) {
            search = findSearch(PlaybackManager.prefetchService.root);
        }
        // When neither directory has a search node the click does nothing; a found node opens with
        // the shown directory as its parent.
        if (search != null) {
            fragment.openItem(search, fragment.currentItem, false);
        }
    }

    /**
     * Returns the first child of kind SearchGroup, or null for a null directory or when no child
     * matches; grandchildren are not searched.
     */
    private static VodItem findSearch(VodItem dir) {
        if (dir == null) {
            return null;
        }
        // dir.children must not be null here, or the loop throws.
        for (VodItem child : dir.children) {
            if (child.kind == CategoryType.SearchGroup) {
                return child;
            }
        }
        return null;
    }
}
