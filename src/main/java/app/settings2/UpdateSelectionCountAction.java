/*
 * Called with a bottom-sheet item, it sets that item's toggle to whether its channel is in the
 * selection set. It then writes the count of selected over all channels into the sheet's status
 * text view.
 */
package app.settings2;

import android.app.Dialog;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.player2.BaseDialog;
import app.player2.BottomSheet;
import wl.ztv.R;

public final class UpdateSelectionCountAction extends Lambda<Unit> implements Function1<BottomSheet.Item, Unit> {
    private final HashSet<Channel> selected;
    private final Channel item;
    private final BottomSheet sheet;
    private final List<Channel> allItems;
    public UpdateSelectionCountAction(HashSet<Channel> selected, Channel item, BottomSheet sheet, List<Channel> allItems) {
        super(1);
        this.selected = selected;
        this.item = item;
        this.sheet = sheet;
        this.allItems = allItems;
    }
    @Override
    public final Unit invoke(BottomSheet.Item prefItem) {
        TextView textView;
        prefItem.setToggle(selected.contains(item));
        BottomSheet bottomSheet = sheet;
        // For example, 2 selected out of 7 channels gives "2 / 7".
        String status = selected.size() + " / " + allItems.size();
        BaseDialog baseDialog = bottomSheet.dialog;
        // Before the sheet's dialog exists, the dialog reference is null, and only the toggle is
        // updated.
        if (baseDialog != null) {
            Dialog dialog = baseDialog.dialog;
            // findViewById returns null if the dialog's layout has no status view, and the status
            // update is then skipped.
            textView = (TextView) dialog.findViewById(R.id.bottom_sheet_status);
        } else {
            textView = null;
        }
        TextView statusView = textView;
        if (statusView != null) {
            // 0 and 8 are View.VISIBLE and View.GONE: the view is shown when trimToNull gives
            // non-null text and taken out of layout otherwise.
            statusView.setVisibility(StringUtils.trimToNull(status) != null ? 0 : 8);
            statusView.setText(status);
        }
        return Unit.INSTANCE;
    }
}
