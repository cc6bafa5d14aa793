/*
 * Builds the option map for the fixed-resolution setting: a "no" entry followed by every supported
 * display mode. Each mode is keyed and labelled as width×height×refresh rate.
 */
package app.settings;

import android.os.Build;
import android.view.Display;

import kotlin.jvm.internal.Lambda;
import app.player.DisplayModeHelper;
import app.playback.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class DisplayModeOptions extends Lambda implements Function1 {
    public static final DisplayModeOptions INSTANCE = new DisplayModeOptions();

    public DisplayModeOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Display.Mode mode;
        ServiceSetupState state = (ServiceSetupState) object;
        // Display.Mode only exists from API 23, so older devices get an empty map and no options.
        boolean supported = Build.VERSION.SDK_INT >= 23;
        Object emptyMap = MapsKt.emptyMap();
        if (!supported) {
            return emptyMap;
        }
        // The leading null entry stands for the "no" option
        ArrayList arrayList = new ArrayList();
        arrayList.add(null);
        // RefreshRateComparator keys each mode by physical height times 100 plus refresh rate, so
        // 1080 lines at 60 Hz gives 108060.
        arrayList.addAll(CollectionsKt.toList(CollectionsKt.sortedWith(DisplayModeHelper.getSupportedModes2(state.activity),
                new RefreshRateComparator())));
        // A size of 2 means the device reports exactly one mode besides the leading null, so the
        // map holds only a not-supported label under the empty key. With no modes at all, only the
        // "no" entry remains.
        if (arrayList.size() == 2) {
            return Collections.singletonMap("", AppContext.getContext().getString(R.string.not_supported_by_device));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            mode = (Display.Mode)iterator.next();
            if (mode == null) {
                object = new Pair("", AppContext.getContext().getString(R.string.no));
            } else {
                // Key and label are the same text, for example 1920×1080×60.0. Modes with equal
                // width, height and rate give equal keys and collapse into one entry.
                object = new Pair(mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + "\u00d7" + mode.getRefreshRate(), mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + "\u00d7" + mode.getRefreshRate());
            }
            arrayList2.add((Pair)object);
        }
        // toMap keeps insertion order, so the "no" entry stays first.
        return MapsKt.toMap(arrayList2);
    }
}
