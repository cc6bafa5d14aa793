/*
 * Category row for TV series: the title is read once from the category_tv_series string at
 * construction, and the home items come from the superclass TV-series menu.
 */
package app.channellist;

import android.app.Activity;

import java.util.ArrayList;

import app.playback.AppContext;

import wl.ztv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeriesCategory extends CategoryRowPresenter {
    public final String label;

    public SeriesCategory(Activity activity, Function0<Unit> optionsProvider0) {
        super(activity, optionsProvider0);
        this.label = AppContext.getContext().getString(R.string.category_tv_series);
    }

    @Override
    public final String getTitle() {
        return this.label;
    }

    @Override
    public final void addHomeItems(ArrayList<Object> list) {
        super.addTvSeriesMenu(list);
    }
}
