/*
 * Builds and shows a bottom sheet with one item per icon category that is not secondary, sorted
 * with NameComparator2, each wired to a ChannelConfigAssigner for this category and that type. The
 * sheet also receives an EditRestrictedAction built from the same four captured values. onSelect
 * reaches only that action, while onConfirm also goes to every type item.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import app.playback.ResourceText;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.channel.Category;
import app.provider.IconCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

/**
 * Menu for changing a category's type, listing the non-secondary types in sorted order
 */
public final class CategoryMenuAction2 extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      String
      title = ResourceText.get(R.string.change_category_type, -188469802940828L);
      Category
      item = category;
      Activity
      host = activity;
      Function0<Unit>
      confirm = onConfirm;
      Function1<Category, Unit>
      select = onSelect;
      EditRestrictedAction
      editAction = new EditRestrictedAction(item, host, confirm, select);
      BottomSheet
      sheet = new BottomSheet(title, editAction, false, 4);
      IconCategory[] groups = IconCategory.values();
      ArrayList
      types = new ArrayList();
      // Secondary types are dropped before sorting, so they never get an item in the sheet.
      for (IconCategory type : groups) {
         if (!type.isSecondary()) {
            types.add(type);
         }
      }
      Iterable sortedGroups = CollectionsKt.sortedWith(types, new NameComparator2<>());
      for (IconCategory type : (Iterable<IconCategory>) sortedGroups) {
         // Each item is labelled with the enum constant's name and shows that type's icon
         // resource; choosing it runs ChannelConfigAssigner with the captured category and
         // onConfirm.
         BottomSheet.addItem$default(sheet, type.name(),
         0, null, 0,
         new ChannelConfigAssigner(category, type,
                  onConfirm), null, false, false, null,
         type.iconResource, null,
         null, null, false, null,
         null, null, null,
         261614);
      }
      sheet.show(activity);
      return Unit.INSTANCE;
   }
   public CategoryMenuAction2(Activity activity, Category
            category, Function0<Unit> onConfirm, Function1<? super Category, Unit> onSelect) {
      super(0);
      this.activity = activity;
      this.category = category;
      this.onConfirm = onConfirm;
      // The unchecked cast is sound for calls: a function that accepts any supertype of Category
      // accepts every Category.
      this.onSelect = (Function1<Category, Unit>) onSelect;
   }
   public final Activity activity;
   public final Category category;
   public final Function0<Unit> onConfirm;
   public final Function1<Category, Unit> onSelect;
}
