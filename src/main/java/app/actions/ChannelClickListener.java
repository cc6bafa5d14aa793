/*
 * Click listener for a VOD item whose behavior depends on which constructor built it. The (item,
 * fragment) order sets mode 0, in which a Show item gets special handling. The (fragment, item)
 * order sets mode 1, which always navigates straight to the item.
 */
package app.actions;

import android.view.View;

import app.catalog.CatalogLoader;
import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import app.player2.VodInfoDialog;
import app.settings.Settings;

public final class ChannelClickListener implements View.OnClickListener {

    /**
     * onClick treats 0 as the Show-aware mode and every other value as the plain navigate mode.
     */
    public final int mode;

    public final VodItem item;

    public final VodFragment fragment;

    public ChannelClickListener(VodItem item, VodFragment fragment) {
        this.mode = 0;
        this.item = item;
        this.fragment = fragment;
    }

    public ChannelClickListener(VodFragment fragment, VodItem item) {
        this.mode = 1;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VodItem item = this.item;
                VodFragment fragment = this.fragment;
                switch (item.kind) {
                    case Show: {
                        // For a Show, the VOD info dialog setting decides the path. When it is on,
                        // a dialog opens with the negation of the fragment's compact-layout flag.
                        // When it is off, the item is loaded through the prefetch service.
                        if (Settings.isEnabled(Settings.VOD_INFO_DIALOG, false, 1, null)) {
                            new VodInfoDialog(item, !fragment.isCompactLayout.getValue().booleanValue()).show(fragment.requireActivity());
                            break;
                        }
                        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
                        CatalogLoader.load(PlaybackManager.prefetchService, fragment.requireActivity(), item, false, false, null, 28);
                        break;
                    }
                    default:
                        // Every kind other than Show navigates directly, the same as mode 1.
                        VodFragment.navigateTo(fragment, item, null, false, 6);
                        break;
                }
                return;
            }
            default:
                VodFragment.navigateTo(this.fragment, this.item, null, false, 6);
                return;
        }
    }
}
