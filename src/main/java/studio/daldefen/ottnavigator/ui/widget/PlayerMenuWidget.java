/*
 * Holds the views of one player-menu row so a Leanback Presenter can fill them. The Holder looks
 * up the icon and the title by id once, when the row view is wrapped, and then hands them out
 * through its fields and getters.
 */
package studio.daldefen.ottnavigator.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.steamcrafted.materialiconlib.MaterialIconView;
import wl.ztv.R;

/**
 * The rows and cells of the player menus (the player_menu_item_* layouts: an icon and a title in
 * menu_item_holder).
 */
public final class PlayerMenuWidget {
    private PlayerMenuWidget() {
    }

    public static final class Holder extends Presenter.ViewHolder {
        public final MaterialIconView icon;
        public final TextView title;

        public Holder(View view) {
            super(view);
            // findViewById runs only here, so binding a row later costs no lookups; either field
            // is null if the inflated layout has no view with that id.
            this.icon = view.findViewById(R.id.icon);
            this.title = view.findViewById(R.id.title);
        }

        public final View getView() {
            return view;
        }

        public final MaterialIconView getIcon() {
            return icon;
        }

        public final TextView getTitle() {
            return title;
        }
    }
}
