/*
 * Builds the option map for the screen-resolution setting: a "no" entry followed by one entry per
 * distinct resolution among the supported modes. Each entry is keyed and labelled as width×height,
 * without the refresh rate.
 */
package app.settings;

import android.os.Build;
import android.view.Display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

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

public final class UniqueDisplayModes extends Lambda implements Function1 {
    public static final UniqueDisplayModes INSTANCE = new UniqueDisplayModes();

    public UniqueDisplayModes() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        // Display.Mode needs API 23, so older devices get an empty map.
        boolean supported = Build.VERSION.SDK_INT >= 23;
        Object emptyMap = MapsKt.emptyMap();
        if (!supported) {
            return emptyMap;
        }
        // The leading null entry stands for the "no" option
        ArrayList arrayList = new ArrayList();
        arrayList.add(null);
        Iterable supportedModes2 = DisplayModeHelper.getSupportedModes2(state.activity);
        HashSet hashSet = new HashSet();
        ArrayList uniqueModes = new ArrayList();
        Iterator iterator = supportedModes2.iterator();
        // Keep only the first mode of each resolution
        while (iterator.hasNext()) {
            Display.Mode candidate = (Display.Mode) iterator.next();
            // The set key is the pixel count, width times height. So 1920×1080 at 50 Hz and at 60
            // Hz both give 2073600, and only the first one seen is kept; a rotated 1080×1920
            // shares that key too.
            if (hashSet.add(candidate.getPhysicalWidth() * candidate.getPhysicalHeight())) {
                uniqueModes.add(candidate);
            }
        }
        // DisplayModeAreaComparator sorts the kept modes, which then follow the null entry.
        arrayList.addAll(CollectionsKt.toList(CollectionsKt.sortedWith(uniqueModes, new DisplayModeAreaComparator())));
        // A size of 2 means one distinct resolution, so only a not-supported label is returned
        // under the empty key. With no modes, the map holds just the "no" entry.
        if (arrayList.size() == 2) {
            return Collections.singletonMap("", AppContext.getContext().getString(R.string.not_supported_by_device));
        }
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Display.Mode mode = (Display.Mode) iterator.next();
            Pair pair;
            if (mode == null) {
                pair = new Pair("", AppContext.getContext().getString(R.string.no));
            } else {
                // Key and label match, for example 3840×2160. Each pixel count survives once, so
                // keys here never collide.
                pair = new Pair(mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight(), mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight());
            }
            pairs.add(pair);
        }
        return MapsKt.toMap(pairs);
    }
}
