/*
 * Category row whose title and home items depend on kind: kind 1 uses the cat_vr_continue label
 * and other kinds use the movies label, while addHomeItems fills kind 0 from the superclass movies
 * menu and any other kind from CatalogCache's continue list.
 */
package app.channellist;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.CatalogCache;
import app.playback.AppContext;

import kotlin.Unit;

import wl.ztv.R;

import kotlin.jvm.functions.Function0;

public final class MoviesCategory extends CategoryRowPresenter {
    public final String label;
    public final int kind;

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return this.label;
            default:
                return this.label;
        }
    }

    public MoviesCategory(Activity activity, Function0<Unit> optionsProvider0, int kind) {
        super(activity, optionsProvider0);
        this.kind = kind;
        // The label is fixed once here, so getTitle returns it unchanged for every kind.
        switch (this.kind) {
            case 1:
                this.label = AppContext.getContext().getString(R.string.cat_vr_continue);
                break;
            default:
                this.label = AppContext.getContext().getString(R.string.category_movies);
                break;
        }
    }

    @Override
    public final void addHomeItems(ArrayList<Object> list) {
        switch (this.kind) {
            case 0:
                super.addMoviesMenu(list);
                break;
            default:
                // Appends the cached entries after whatever the list already holds.
                list.addAll(CatalogCache.INSTANCE.getContinueList());
                break;
        }
    }
}
