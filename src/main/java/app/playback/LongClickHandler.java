/*
 * Long-press listener that requests a permission through PermissionRequester on the fragment's
 * activity, with LongPressAction as the follow-up. It always returns true, so every long press is
 * consumed.
 */
package app.playback;

import android.view.View;

import app.catalog.PermissionRequester;

import studio.daldefen.ottnavigator.MainFragment;

public final class LongClickHandler implements View.OnLongClickListener {

    public final MainFragment owner;

    public LongClickHandler(MainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        MainFragment fragment = owner;
        MainFragment companion = MainFragment.Companion;
        PermissionRequester.INSTANCE.request(fragment.requireActivity(), new LongPressAction(fragment));
        return true;
    }
}
