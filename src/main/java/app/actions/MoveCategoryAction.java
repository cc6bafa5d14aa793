package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;

/**
 * Opens a category picker for moving the category's channels.
 */
public final class MoveCategoryAction extends Lambda implements Function0 {
    public final Activity capturedActivity;
    public final Category capturedCategory;
    public final Function0<Unit> capturedOnDone;
    public final Function1<Category, Unit> capturedOnPicked;

    @SuppressWarnings("unchecked")
    public MoveCategoryAction(Activity activity, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onPicked) {
        super(0);
        this.capturedActivity = activity;
        this.capturedCategory = category;
        this.capturedOnDone = onDone;
        this.capturedOnPicked = (Function1<Category, Unit>) onPicked;
    }

    @Override
    public Object invoke() {
        AppUi ui = AppUi.INSTANCE;
        Activity activity = capturedActivity;
        // The first callback handles the chosen target. The second returns to the multi-channel
        // menu.
        AppUi.showCategoryPicker(ui, activity, false, false, new ChannelMoveAction(capturedCategory, activity, capturedOnDone), new DelegateMenuAction(capturedCategory, capturedActivity, capturedOnDone, capturedOnPicked), 6);
        return Unit.INSTANCE;
    }
}
