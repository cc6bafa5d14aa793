package app.playback;

import android.view.View;

import app.actions.VodFragment;
import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import app.media.parse.VodItem;

/**
 * The media library's search button: opens the search node of the shown directory (or of the
 * catalog root), which asks for the query.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final VodFragment fragment;

    public SearchClickListener(VodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VodItem search = findSearch(fragment.currentItem);
        if (search == null) {
            search = findSearch(PlaybackManager.prefetchService.root);
        }
        if (search != null) {
            fragment.openItem(search, fragment.currentItem, false);
        }
    }

    private static VodItem findSearch(VodItem dir) {
        if (dir == null) {
            return null;
        }
        for (VodItem child : dir.children) {
            if (child.kind == CategoryType.SearchGroup) {
                return child;
            }
        }
        return null;
    }
}
