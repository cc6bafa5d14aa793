/*
 * Runs an action mode directly on an ActionBarContextView. Title, subtitle and custom view are
 * stored on that view and read back from it. The mode owns a MenuBuilder whose callback is this
 * object, so menu item selections and menu mode changes come back here and are forwarded to the
 * ActionMode.Callback given at construction. finish() ends the mode once, sending an accessibility
 * event and calling onDestroyActionMode.
 */
package androidx.appcompat.view;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public class StandaloneActionMode extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView actionBarView;
    public ActionMode.Callback callback;
    public boolean finished;
    public MenuBuilder menu;
    /**
     * Held weakly so the mode does not keep the custom view alive, which means getCustomView can
     * return null after the view has been collected.
     */
    public WeakReference<View> lastCustomView;

    public StandaloneActionMode(Context context, ActionBarContextView actionBarContextView, ActionMode.Callback callback, boolean flag) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        // The menu is built on the context view's context rather than the context field, and
        // registering this object as its callback routes item clicks to onMenuItemSelected.
        this.menu = new MenuBuilder(actionBarContextView.getContext()).setDefaultShowAsAction(1);
        this.menu.setCallback(this);
    }

    @Override
    public void finish() {
        // The finished flag turns repeat calls into no-ops, so onDestroyActionMode runs at most
        // once per mode.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.actionBarView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        if (this.lastCustomView != null) {
            return (View) this.lastCustomView.get();
        }

        return null;
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.actionBarView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public void invalidate() {
        // Re-runs the client's onPrepareActionMode against the same menu so items are updated in
        // place.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public boolean isTitleOptional() {
        return this.actionBarView.mTitleOptional;
    }

    @Override
    public void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        // Passing null clears the stored reference as well as the view's custom view.
        lastCustomView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int i) {
        this.actionBarView.setSubtitle(this.context.getString(i));
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public void setTitle(int resId) {
        this.actionBarView.setTitle(this.context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // The inherited hint is kept in step with the view, because isTitleOptional reads the
        // view's flag rather than this field.
        this.mTitleOptionalHint = titleOptional;
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu is prepared again before the overflow is shown; when the context view has no
        // presenter, only the prepare happens.
        this.invalidate();
        ActionMenuPresenter presenter = this.actionBarView.mActionMenuPresenter;
        if (!(presenter == null)) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }
}
