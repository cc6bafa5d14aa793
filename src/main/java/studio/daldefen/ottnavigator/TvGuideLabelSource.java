/*
 * Supplies the localized TV guide menu label from string resources through the shared app context,
 * without checking any override map.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.AppContext;

import wl.ztv.R;

public final class TvGuideLabelSource extends Lambda implements Function0 {
    public static final TvGuideLabelSource INSTANCE = new TvGuideLabelSource();

    @Override
    public Object invoke() {
        AppContext app = AppContext.instance;
        return AppContext.context().getString(R.string.menu_tv_guide);
    }

    public TvGuideLabelSource() {
        super(0);
    }
}
