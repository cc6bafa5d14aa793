/*
 * Defers opening the multi-channel menu for a category until invoked, passing the captured
 * activity and both callbacks unchanged to CategoryManageMenu.instance.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegateMenuAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      CategoryManageMenu.instance.showMultiChannelMenu(item,
         activity, onConfirm, onSelect);
      return Unit.INSTANCE;
   }
   public DelegateMenuAction(Category category, Activity
            activity, Function0<Unit> onConfirm, Function1<? super Category, Unit> onSelect) {
      super(0);
      this.item = category;
      this.activity = activity;
      this.onConfirm = onConfirm;
      // Narrowing the contravariant callback to Function1<Category, Unit> is sound because a
      // function accepting a supertype of Category accepts any Category.
      this.onSelect = (Function1<Category, Unit>) onSelect;
   }
   public final Category item;
   public final Activity activity;
   public final Function0<Unit> onConfirm;
   public final Function1<Category, Unit> onSelect;
}
