/*
 * Base Leanback Presenter that inflates one layout per view holder, makes the view focusable and
 * clickable, and wraps it with the given factory. Subclasses bind items through the typed bindItem
 * and may release them in onItemRecycled, and the untyped Presenter callbacks forward to both.
 */
package app.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import app.settings2.AppUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ViewHolderAdapter<AViewHolder extends Presenter.ViewHolder, AItemType> extends Presenter {
    public final LayoutInflater inflater;
    public final int layoutRes;
    public final Function1<View, AViewHolder> viewHolderFactory;

    public ViewHolderAdapter(LayoutInflater inflater,
                             int layoutRes,
                             Function1<? super View, ? extends AViewHolder> viewHolderFactory) {
        this.inflater = inflater;
        this.layoutRes = layoutRes;
        this.viewHolderFactory = (Function1<View, AViewHolder>) (Function1) viewHolderFactory;
    }

    public abstract void bindItem(AViewHolder holder, AItemType item);

    public void onItemRecycled(AViewHolder holder) {}

    /**
     * Binds an item; casts rely on the holder coming from onCreateViewHolder and the item matching AItemType.
     */
    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        bindItem((AViewHolder) holder, (AItemType) item);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the grid adds the view itself; the parent is passed so its
        // layout params apply.
        View view = this.inflater.inflate(this.layoutRes, parent, false);
        view.setFocusable(true);
        // Being focusable in touch mode lets a touch give the item focus, which is what
        // FocusChangeAction listens for.
        view.setFocusableInTouchMode(true);
        view.setClickable(true);
        return (Presenter.ViewHolder) this.viewHolderFactory.invoke(view);
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
        onItemRecycled((AViewHolder) holder);
    }

    public final void bindFocusAction(AViewHolder holder, Function0<Unit> action) {
        AppUi ui = AppUi.INSTANCE;
        // The focus action is attached only when AppUi.checkTouchMode(null) is true and the device
        // is not a phone; otherwise the recycled view keeps any listener it already had.
        if (ui.checkTouchMode(null) && !ui.isPhoneDevice()) {
            holder.view.setOnFocusChangeListener(new FocusChangeAction(action));
        }
    }
}
