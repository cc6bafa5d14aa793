/*
 * Runs the edit flow through ConfirmEditChannelAction, gated by the edit-restricted setting. When
 * that setting is on, the app context reports it is locked and the permission requester is active,
 * it opens a permission request whose restricted-editing message holds the edit action. In every
 * other case for a non-group category the edit action runs at once.
 */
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
      target = category;
      Activity
      host = activity;
      Function0<Unit>
      confirm = onConfirm;
      Function1<Category, Unit>
      select = onSelect;
      // For a ChannelGroup the method falls straight through to returning Unit, so nothing is
      // shown and no setting is read.
      if (!(target instanceof ChannelGroup)) {
         ConfirmEditChannelAction
         editAction = new ConfirmEditChannelAction(target, host,
                  confirm, select);
         boolean
         restricted = Settings.
                  getBoolean(Settings.editRestrictedFlag, false, 1, null);
         boolean
         locked = false;
         // isLocked is queried only when editing is restricted; with the setting off, locked stays
         // false and the edit runs directly whatever the lock state.
         if (restricted) {
            locked = AppContext.getContext().isLocked();
         }
         if (locked && PermissionRequester.instance.isActive()) {
            PermissionRequester.request(PermissionRequester.
                     instance, host, false, ChannelMessages.restrictedMessage(R.string.editing_is_restricted,
                     AppUi.instance, host, null, editAction), 2);
         } else {
            editAction.invoke();
         }
      }
      return Unit.INSTANCE;
   }
   public EditRestrictedAction(Category category, Activity
            activity, Function0<Unit> onConfirm, Function1<? super Category, Unit> onSelect) {
      super(0);
      this.category = category;
      this.activity = activity;
      this.onConfirm = onConfirm;
      this.onSelect = (Function1<Category, Unit>) onSelect;
   }
   public final Category category;
   public final Activity activity;
   public final Function0<Unit> onConfirm;
   public final Function1<Category, Unit> onSelect;
}
