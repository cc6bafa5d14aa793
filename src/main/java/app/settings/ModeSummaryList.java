/*
 * Produces summary lines for the display-mode entry. It returns an empty list below API 23 and a
 * single not-supported message when fewer than two modes exist. Otherwise it returns a two-element
 * list: a hint string plus every mode.
 */
package app.settings;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.player.DisplayModeHelper;
import app.playback.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class ModeSummaryList extends Lambda implements Function1 {
    public static final ModeSummaryList INSTANCE = new ModeSummaryList();

    public ModeSummaryList() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        boolean supported = Build.VERSION.SDK_INT >= 23;
        object = CollectionsKt.emptyList();
        if (!supported) {
            return object;
        }
        object = CollectionsKt.sortedWith(DisplayModeHelper.getSupportedModes2(state.activity),
                DisplayModeComparator.INSTANCE);
        if (((List)object).size() < 2) {
            return Collections.singletonList(AppContext.getContext().getString(R.string.not_supported_by_device));
        }
        // The second element is one string with one formatted mode per line, joined by newlines
        // through DisplayModeFormatter with no length limit.
        return Arrays.asList(AppContext.getContext().getString(R.string.settings_premium_toggles_try_afr_toast), CollectionsKt.joinToString((List)object, "\n", "", "", -1, "...", DisplayModeFormatter.INSTANCE));
    }
}
