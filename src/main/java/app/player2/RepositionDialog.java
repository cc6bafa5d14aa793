/*
 * Dialog for moving one channel or category to a new place among the others. show takes selected
 * out of items, so position becomes an insertion slot from 0 to items.size(). refreshLists then
 * draws up to three neighbours on each side of that slot around a fixed label for the selected
 * entry. The buttons change position, and confirming passes it to onSelected.
 */
package app.player2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.channel.Category;
import app.channel.Channel;
import app.playback.KeyHandler;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RepositionDialog extends BaseDialog {
    public int position;
    public LinearLayout beforeList;
    public LinearLayout afterList;
    public final ArrayList items;
    public final Object selected;
    public final Function1 onSelected;
    public LayoutInflater inflater;
    @Override
    public void show(Activity activity) {
        // With an empty list, or a selected entry not in items (position -1), nothing is shown and
        // items is left unchanged.
        if (!items.isEmpty() && position != -1) {
            // After this removal, indices in items refer only to the other entries.
            items.remove(selected);
            super.show(activity);
            inflater = LayoutInflater.from(activity);
            beforeList = (LinearLayout) dialog.findViewById(wl.ztv.R.id.list_before);
            ((TextView) dialog.findViewById(wl.ztv.R.id.reposition_selected)).setText(labelOf(selected));
            afterList = (LinearLayout) dialog.findViewById(wl.ztv.R.id.list_after);
            refreshLists();
            dialog.findViewById(wl.ztv.R.id.btn_reposition_up).setOnClickListener(new RepositionClick(this, 0));
            dialog.findViewById(wl.ztv.R.id.btn_reposition_top).setOnClickListener(new ClickDispatcher(this, 0));
            dialog.findViewById(wl.ztv.R.id.btn_reposition_bottom).setOnClickListener(new RepositionClick(this, 1));
            dialog.findViewById(wl.ztv.R.id.btn_reposition_down).setOnClickListener(new ClickDispatcher(this, 1));
            View ok = dialog.findViewById(wl.ztv.R.id.btn_reposition_ok);
            ok.setOnClickListener(new RepositionClick(this, 2));
            ok.setOnKeyListener(new KeyHandler(this));
            ok.requestFocus();
            dialog.show();
        }
    }
    @Override
    public int getLayoutId() {return wl.ztv.R.layout.reposition_widget;}
    public final boolean moveDown() {
        int i = position;
        // The slot may reach items.size(), just after the last entry; the method returns true
        // whether or not it moved.
        if (i < items.size()) {
            position = i + 1;
            refreshLists();
        }
        return true;
    }
    /** moveDown under the name the "down" button's click uses. */
    public final boolean selectNext() {
        return moveDown();
    }
    public final boolean moveToEnd() {
        if (position < items.size()) {
            position = items.size();
            refreshLists();
        }
        return true;
    }

    public final void refreshLists() {
        beforeList.removeAllViews();
        afterList.removeAllViews();
        // The before list holds indices max(position - 3, 0) up to position - 1, and the after
        // list holds position up to min(position + 3, size) - 1. With 10 entries and position 5,
        // that gives 2, 3, 4 above and 5, 6, 7 below.
        int i = Math.max(position - 3, 0);
        int end = position;
        if (i < end) {
            do {
                int step = i + 1;
                beforeList.addView(buildItemView(i));
                i = step;
            } while (i < end);
        }
        int start = position;
        int maxEnd = Math.min(start + 3, items.size());
        if (start < maxEnd) {
            do {
                int step = start + 1;
                afterList.addView(buildItemView(start));
                start = step;
            } while (start < maxEnd);
        }
    }

    public final View buildItemView(int index) {
        // beforeList only supplies layout parameters; the view is not attached, so the caller can
        // add it to either list.
        View v = inflater.inflate(wl.ztv.R.layout.reposition_item_widget, beforeList, false);
        ((TextView) v.findViewById(wl.ztv.R.id.reposition_item)).setText(labelOf(items.get(index)));
        return v;
    }

    public final String labelOf(Object item) {
        // Channels show their number, categories their name, and anything else the placeholder
        // "??".
        return item instanceof Channel ? ((Channel) item).number :
                item instanceof Category ? ((Category) item).name : "??";
    }

    public RepositionDialog(ArrayList items, Object selected, Function1 onSelected) {
        super(10);
        this.items = items;
        this.selected = selected;
        this.onSelected = onSelected;
        // indexOf gives -1 when selected is absent, which show treats as nothing to reposition.
        this.position = items.indexOf(selected);
    }
}
