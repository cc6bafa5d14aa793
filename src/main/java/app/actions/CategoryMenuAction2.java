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
      // The menu title is also used as the sheet header; the EditRestrictedAction is attached to
      // the sheet itself.
      String
      rank = ResourceText.get(R.string.change_category_type, -188469802940828L);
      Category
      item = field;
      Activity
      newCategory2 = activity;
      Function0<Unit>
      name = onConfirm;
      Function1<Category, Unit>
      fileName2 = onSelect;
      EditRestrictedAction
      file2 = new EditRestrictedAction(item, newCategory2, name, fileName2);
      BottomSheet
      channel = new BottomSheet(rank, file2, false, 4);
      // Secondary types are left out, then the rest are sorted with NameComparator2; each entry is
      // labelled with the enum constant's name.
      IconCategory[] groups = IconCategory.values();
      ArrayList
      good = new ArrayList();
      for (IconCategory good2 : groups) {
         if (!good2.isSecondary()) {
            good.add(good2);
         }
      }
      Iterable sortedGroups = CollectionsKt.sortedWith(good, new NameComparator2<>());
      for (IconCategory good2 : (Iterable<IconCategory>) sortedGroups) {
         // The trailing int is a default-argument bitmask for addItem$default; it has to match
         // which arguments are passed.
         BottomSheet.addItem$default(channel, good2.name(),
         0, null, 0,
         new ChannelConfigAssigner(field, good2,
                  onConfirm), null, false, false, null,
         good2.iconResource, null,
         null, null, false, null,
         null, null, null,
         261614);
      }
      channel.show(activity);
      return Unit.INSTANCE;
   }
   public CategoryMenuAction2(Activity callback, Category
            item, Function0<Unit> onConfirm, Function1<? super Category, Unit> onSelect) {
      super(0);
      this.activity = callback;
      this.field = item;
      this.onConfirm = onConfirm;
      this.onSelect = (Function1<Category, Unit>) onSelect;
   }
   public final Activity activity;
   public final Category field;
   public final Function0<Unit> onConfirm;
   public final Function1<Category, Unit> onSelect;
}
