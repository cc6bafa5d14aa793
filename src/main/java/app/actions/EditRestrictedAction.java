package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import kotlin.Unit;
import app.channel.Category;
import app.channel.ChannelGroup;
import app.channel.ChannelMessages;
import app.catalog.PermissionRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

/**
 * Opens category editing unless it is a channel group; when editing is restricted
 * and the app is locked, asks for permission first
 */
public final class EditRestrictedAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      Category
      note = item;
      Activity
      cat = activity;
      Function0<Unit>
      reorder = onConfirm;
      Function1<Category, Unit>
      gc = onSelect;
      // A channel group is skipped silently, and the confirm callback never runs for it.
      if (!(note instanceof ChannelGroup)) {
         ConfirmEditChannelAction
         editText = new ConfirmEditChannelAction(note, cat,
                  reorder, gc);
         // The lock is checked only when the restricted flag is set, so an unlocked app or a
         // cleared flag goes straight to editing.
         boolean
         isBehindScreen = Settings.
                  getBoolean(Settings.editRestrictedFlag, false, 1, null);
         boolean
         hasVendor = false;
         if (isBehindScreen) {
            hasVendor = AppContext.getContext().isLocked();
         }
         // Even when editing is restricted and locked, the request only happens if the permission
         // requester is active; otherwise editing runs directly.
         if (hasVendor && PermissionRequester.instance.isActive()) {
            PermissionRequester.request(PermissionRequester.
                     instance, cat, false, ChannelMessages.restrictedMessage(R.string.editing_is_restricted,
                     AppUi.instance, cat, null, editText), 2);
         } else {
            editText.invoke();
         }
      }
      return Unit.INSTANCE;
   }
   public EditRestrictedAction(Category category, Activity
            activity, Function0<Unit> onConfirm, Function1<? super Category, Unit> onSelect) {
      super(0);
      this.item = category;
      this.activity = activity;
      this.onConfirm = onConfirm;
      this.onSelect = (Function1<Category, Unit>) onSelect;
   }
   public final Category item;
   public final Activity activity;
   public final Function0<Unit> onConfirm;
   public final Function1<Category, Unit> onSelect;
}
