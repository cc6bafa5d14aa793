/*
 * Builds and shows the bottom sheet for choosing the folder a category belongs to. The sheet's
 * back action is a CategoryPickerAction, which reopens the category menu. When the category
 * already has a folder, the first item runs ClearFlagAndNotifyAction. Next comes an item for
 * creating a new folder through NewCategoryAction. The list ends with one item for each folder
 * name already used by any group, and each of those runs SetNameThenRunAction with that name.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.playback.ResourceText;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CategoryMenuAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Category $category;
    public final Function0<Unit> $onDone;
    public final Function1<Category, Unit> $onPicked;

    public CategoryMenuAction(Activity activity, Category category, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.$activity = activity;
        this.$category = category;
        this.$onDone = function0;
        this.$onPicked = (Function1<Category, Unit>) function1;
    }

    @Override
    public Object invoke() {
        Activity activity = this.$activity;
        Category thisCat = this.$category;
        Function0<Unit> function0 = this.$onDone;
        Function1<Category, Unit> onPicked = this.$onPicked;
        // Built once and used both as the sheet's back action and as an argument to
        // NewCategoryAction, so both share the same route back to the category menu.
        CategoryPickerAction backAction = new CategoryPickerAction(thisCat, activity, function0, onPicked);
        BottomSheet picker = new BottomSheet(ResourceText.getString2(R.string.select_category, -189861372344732L), backAction, false, 4);
        String child = PlaybackManager.syncService.metaFor(thisCat).folder;
        // This item only appears when the category currently has a folder, and the current folder
        // value is handed to it together with the label.
        if (child != null) {
            BottomSheet.addItem$default(picker, ResourceText.getString2(R.string.no, -190020286134684L), 0, child, 0, new ClearFlagAndNotifyAction(thisCat, function0), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.F0, null, null, null, false, null, null, null, null, 261610);
        }
        BottomSheet.addItem$default(picker, ResourceText.getString2(R.string.channel_move_new_cat, -190179199924636L), 0, null, 0, new NewCategoryAction(activity, backAction, thisCat, function0), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j1, null, null, null, false, null, null, null, null, 261614);
        Iterable groups = ChannelManager.getGroups$default(PlaybackManager.sourceService, false, true, false, 5);
        ArrayList<String> list = new ArrayList<>();
        // Groups without a folder are skipped, so only folder names that are actually set become
        // items.
        for (Category group : (Iterable<Category>) groups) {
            String child2 = PlaybackManager.syncService.metaFor(group).folder;
            if (child2 != null) {
                list.add(child2);
            }
        }
        // distinct runs before the case-insensitive sort, so a folder shared by several groups
        // appears only once. For example, the folders "b", "A", "b" give the items "A", "b".
        for (String name : CollectionsKt.sortedWith(CollectionsKt.distinct(list), new CaseInsensitiveStringComparator<>())) {
            BottomSheet.addItem$default(picker, name, 0, null, 0, new SetNameThenRunAction(thisCat, function0, name), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j0, null, null, null, false, null, null, null, null, 261614);
        }
        // Shown only after every item has been added, so the sheet opens complete.
        picker.show(activity);
        return Unit.INSTANCE;
    }
}
