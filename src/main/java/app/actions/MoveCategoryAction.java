/*
 * Holds two actions in one class, chosen by constructor. The category constructor fills the
 * captured fields; invoking it opens AppUi's category picker with ChannelMoveAction and
 * DelegateMenuAction built from them. The channel constructor fills the $ fields; invoking it runs
 * ShowSelectorAction behind the restricted-editing checks, showing the editing-restricted message
 * before asking for permission. Each constructor sets the other group of fields to null, and
 * invoke tells the forms apart only by whether $channel is null.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Category;
import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.settings.Settings;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;
import wl.ztv.R;

/**
 * Opens a category picker for moving the category's channels; made for one channel, it opens the
 * category selector for the channel, using the same restricted-editing gate as the other editing
 * actions.
 */
public final class MoveCategoryAction extends Lambda implements Function0 {
    /**
     * Category form; all null when built by the channel constructor.
     */
    public final Activity capturedActivity;
    public final Category capturedCategory;
    public final Function0<Unit> capturedOnDone;
    public final Function1<Category, Unit> capturedOnPicked;
   /**
    * Channel form; all null when built by the category constructor.
    */
   public final Activity $activity;
   public final Channel $channel;
   public final Function0<Unit> $onDone;
   public final Function1<Channel, Unit> $onChange;
   public final Function1<BottomSheet, Unit> $onEdit;

    /**
     * Used by the move item of the multiple-channels menu.
     */
    @SuppressWarnings("unchecked")
    public MoveCategoryAction(Activity activity, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onPicked) {
        super(0);
        this.capturedActivity = activity;
        this.capturedCategory = category;
        this.capturedOnDone = onDone;
        this.capturedOnPicked = (Function1<Category, Unit>) onPicked;
        this.$activity = null;
        this.$channel = null;
        this.$onDone = null;
        this.$onChange = null;
        this.$onEdit = null;
    }

   /**
    * The casts narrow wildcard callbacks; calls stay sound because they still accept any Channel
    * or BottomSheet.
    */
   public MoveCategoryAction(Activity $activity, Channel $channel, Function0<Unit> $onDone, Function1<? super Channel, Unit> $onChange, Function1<? super BottomSheet, Unit> $onEdit) {
      super(0);
      this.$activity = $activity;
      this.$channel = $channel;
      this.$onDone = $onDone;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$onEdit = (Function1<BottomSheet, Unit>) $onEdit;
        this.capturedActivity = null;
        this.capturedCategory = null;
        this.capturedOnDone = null;
        this.capturedOnPicked = null;
   }

    @Override
    public Object invoke() {
        // A channel constructor given a null channel lands on the category path, where every
        // captured field is null.
        if ($channel != null) {
            return invokeForChannel();
        }
        AppUi ui = AppUi.INSTANCE;
        Activity activity = capturedActivity;
        // The category path has no restricted-editing check.
        AppUi.showCategoryPicker(ui, activity, false, false, new ChannelMoveAction(capturedCategory, activity, capturedOnDone), new DelegateMenuAction(capturedCategory, capturedActivity, capturedOnDone, capturedOnPicked), 6);
        return Unit.INSTANCE;
    }

   public Object invokeForChannel() {
      ShowSelectorAction show = new ShowSelectorAction(this.$activity, this.$channel, this.$onDone, this.$onChange, this.$onEdit);
      // When editing is restricted, the app is locked and permission is needed, the message is
      // shown first and the selector then goes through ProceedAction in the request; any other
      // result runs the selector at once.
      if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
         if (AppContext.getInstance().isLocked()) {
            PermissionRequester requester = PermissionRequester.INSTANCE;
            if (requester.needsPermission()) {
               AppUi.INSTANCE.showMessage(this.$activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
               PermissionRequester.requestPermission$default(requester, this.$activity, false, new ProceedAction(show), 2);
            } else {
               show.invoke();
            }
         } else {
            show.invoke();
         }
      } else {
         show.invoke();
      }

      return Unit.INSTANCE;
   }
}
