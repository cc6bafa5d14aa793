/*
 * Runnable that holds a VodFragment, an item and a selected item, and on run asks the fragment to
 * show the item with that selection. It can be posted to a handler so the display happens on a
 * later turn of the loop.
 */
package app.actions;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.media.parse.VodItem;

/**
 * Shows an item, with a selection, on a later handler turn.
 */
public final class SearchLoadRunnable implements Runnable {
    /**
     * The fragment that receives the showItem call.
     */
    public final VodFragment $owner;
    /**
     * Passed to showItem as the item to display.
     */
    public final VodItem $item;
    /**
     * Passed to showItem as the selection.
     */
    public final VodItem $selected;

    // the weak references are not used
    public SearchLoadRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodFragment vodFragment, VodItem vodItem, VodItem vodItem2) {
        this.$owner = vodFragment;
        this.$item = vodItem;
        this.$selected = vodItem2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Exceptions from showItem are caught and reported instead of being thrown into the
            // handler loop.
            VodFragment owner = this.$owner;
            VodItem item = this.$item;
            VodItem selected = this.$selected;
            // The page constant is read but not used, so showItem gets no page argument.
            int initialPage = VodFragment.INITIAL_PAGE;
            owner.showItem(item, selected);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
