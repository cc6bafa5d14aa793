/*
 * Check-state callback for one row of the home-apps picker: given the row's BottomSheet.Item, it
 * marks the item checked exactly when the shared selection list holds this package name, so the
 * row follows ToggleAppSelectionAction on the same list.
 */
package app.settings2;

import java.util.ArrayList;

import app.player2.BottomSheet;

public final class AppCheckedUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ArrayList<String> list;
    public final String packageName;

    public AppCheckedUpdater(ArrayList<String> arrayList, String str) {
        super(1);
        list = arrayList;
        packageName = str;
    }

    @Override
    public Object invoke(Object obj) {
        BottomSheet.Item item = (BottomSheet.Item) obj;
        item.setChecked(list.contains(packageName));
        return kotlin.Unit.INSTANCE;
    }
}
