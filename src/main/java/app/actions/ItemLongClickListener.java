/*
 * This long-click listener for a VOD item opens ItemMenu for the clicked entry against the
 * fragment's currentItem. The mode fixed at construction only chooses the follow-up action the
 * menu receives. Mode 0 gets a RefreshPanelAction; every other value gets an ApplyMainStateAction.
 * Both are bound to the same fragment.
 */
package app.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.media.parse.VodItem;

import java.util.Objects;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final VodFragment owner;

    public final VodItem entry;

    /**
     * Only 0 selects the refresh-panel follow-up; any other value, negative included, takes the
     * default branch.
     */
    public final int mode;

    public ItemLongClickListener(VodFragment vodFragment, VodItem vodItem, int i) {
        this.mode = i;
        this.owner = vodFragment;
        this.entry = vodItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                VodFragment vodFragment = this.owner;
                VodItem vodItem = this.entry;
                ItemMenu itemMenu = ItemMenu.INSTANCE;
                FragmentActivity c0 = vodFragment.requireActivity();
                VodItem vodItem2 = vodFragment.currentItem;
                // currentItem must be set before a long click, or this throws NullPointerException
                // and no menu appears.
                Objects.requireNonNull(vodItem2);
                itemMenu.showMenu(c0, vodItem, vodItem2, new RefreshPanelAction(vodFragment));
                // Returning true marks the long click as consumed, so Android does not also fire a
                // normal click.
                return true;
            default:
                VodFragment vodFragment2 = this.owner;
                VodItem vodItem3 = this.entry;
                ItemMenu itemMenu2 = ItemMenu.INSTANCE;
                FragmentActivity c02 = vodFragment2.requireActivity();
                VodItem vodItem4 = vodFragment2.currentItem;
                // This is the same precondition as in mode 0.
                Objects.requireNonNull(vodItem4);
                itemMenu2.showMenu(c02, vodItem3, vodItem4, new ApplyMainStateAction(vodFragment2));
                return true;
        }
    }
}
