/*
 * Picks and applies an Android display mode by setting the window's preferredDisplayModeId.
 * applyPreferredMode forces a mode the user stored as width×height×rate. refreshModeCache
 * throttles mode requests from playback and hands them to selectModes, which filters the supported
 * modes by resolution and frame-rate settings, sorts them with ModeComparator and applies the
 * first one. selectModes fills the shared fallbackModeIds once with the native-size modes, and
 * restoreDefaultMode switches back to the first of them. Every mode list comes from
 * getSupportedModes2, which keeps only modes of at least 23 Hz and is empty below API 23.
 */
package app.player;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.playback.AppContext;
import app.playback.AppState;
import app.settings.Settings;
import app.settings2.AppUi;
import app.provider.CastState;
import app.lazy.Closeables;
import kotlin.math.MathKt;
import app.display.ModeOrdering;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.config.CrashReporter;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class DisplayModeHelper {
    public static final DisplayModeHelper INSTANCE = null;
    /**
     * Filled by selectModes and read by restoreDefaultMode. An empty list makes selectModes
     * recompute it on its next call.
     */
    public static List<Integer> fallbackModeIds = CollectionsKt.emptyList();

    public static final void applyPreferredMode(Activity activity) {
        if (!(Build.VERSION.SDK_INT >= 23)) {
        } else {
            // The stored text is split on "×" and needs at least three parts, for example
            // "1920×1080×60.0". Each part is compared as a string.
            String mode = Closeables.nullIfBlank(Settings.getString(Settings.DISPLAY_MODE, false, 1, null));
            List<String> parts = mode == null ? null : StringsKt.split(mode, new String[]{"×"}, false, 0);
            if (parts == null) {
                return;
            }
            String width = parts.get(0);
            String height = parts.get(1);
            String refresh = parts.get(2);
            Display.Mode mode2 = null;
            // Width and height are matched as String.valueOf(int) and the rate as
            // String.valueOf(float), so the stored rate must be written the same way, e.g. "59.94"
            // rather than "59.940".
            for (Display.Mode m : getSupportedModes2(activity)) {
                if ((Intrinsics.areEqual(String.valueOf(m.getPhysicalWidth()), width) && Intrinsics.areEqual(String.valueOf(m.getPhysicalHeight()), height)) && Intrinsics.areEqual(String.valueOf(m.getRefreshRate()), refresh)) {
                    mode2 = m;
                    break;
                }
            }
            Display.Mode targetMode = mode2;
            // A stored mode that the display no longer offers leaves the window as it is.
            if (targetMode == null) return;

            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                if (attrs != null) {
                    // getAttributes is edited in place and then handed back through setAttributes;
                    // the window only reacts to the new mode id when setAttributes is called.
                    attrs.preferredDisplayModeId = targetMode.getModeId();
                    activity.getWindow().setAttributes(attrs);
                }
            }
        }
    }

    /** getSupportedModes2, under the name the display-mode key uses. */
    public static final List<Display.Mode> getSupportedModes(Activity activity) {
        return getSupportedModes2(activity);
    }

    public static final List<Display.Mode> getSupportedModes2(Activity activity) {
        List validModes;
        if (Build.VERSION.SDK_INT >= 23) {
            // The Display comes from AppUi.getDisplayCompat. A null array of modes ends up as an
            // empty list rather than null.
            Display.Mode[] modes = AppUi.INSTANCE.getDisplayCompat(activity).getSupportedModes();

            if (modes == null) {
                validModes = null;
            } else {
                validModes = new ArrayList();
                for (Display.Mode m : modes) {
                    // Modes under 23 Hz are dropped here, so none of the callers ever sees them.
                    if (m.getRefreshRate() >= 23.0f) {
                        validModes.add(m);
                    }
                }
            }

            if (validModes == null) {
                validModes = CollectionsKt.emptyList();
            }
        }
        else {
            validModes = CollectionsKt.emptyList();
        }

        return validModes;
    }

    public static final ModeCacheEntry refreshModeCache(Activity activity, ModeCacheEntry currentEntry, int width, int height, double refreshRate) {
        // Requests under 320×200 or under 23 Hz return null, and nothing is switched.
        if (width < 320) return null;
        if (height < 200) return null;
        if (refreshRate < 23.0) return null;

        if (currentEntry != null) {
            // The same size with the same rounded rate keeps the current entry. For example,
            // 1920×1080 at 23.976 and at 24 both round to 24, so no switch is made.
            if (currentEntry.width == width &&
                    currentEntry.height == height &&
                    MathKt.roundToInt(currentEntry.refreshRate) == MathKt.roundToInt(refreshRate)) {
                return currentEntry;
            }

            // Throttles switching to one change per ten seconds
            if (currentEntry.timestamp + 10000L >= System.currentTimeMillis() + CrashReporter.clockOffset) {
                return currentEntry;
            }
        }

        // Mask 8 stamps the new entry with the current time, which the throttle above compares
        // against on the next call. The entry is returned even when selectModes throws, because
        // the exception is only reported.
        ModeCacheEntry entry = new ModeCacheEntry(width, height, (float)refreshRate, 0L, 8);
        try {
            selectModes(activity, width, height, refreshRate);
        } catch (Exception e) {
            app.config.CrashReporter.INSTANCE.reportCrash(e, null);
        }

        return entry;
    }

    public static final void restoreDefaultMode(Activity activity) {
        // When the external switcher is active, a broadcast asks it to reset before the window's
        // own mode is restored.
        if (!AppState.flagEnabled) {
            if (CastState.enabled && Settings.getBoolean(Settings.EXTERNAL_SWITCHER, false, 1, null)) {
                Application application = AppContext.getApp();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-118436066212252L));
                intent.setAction(StringDecoder.decode(-118547735361948L));
                application.sendBroadcast(intent);
            }
        }

        // Restoring only happens in "res" matching mode, only when fallbackModeIds holds a mode,
        // and only while the activity is not finishing.
        if (!activity.isFinishing()) {
            if (fallbackModeIds.isEmpty()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 23) {
                if (!AppContext.getApp().canSwitchDisplayMode()) {
                    return;
                }
                if (Intrinsics.areEqual(Settings.getString(Settings.FRAME_RATE_MATCHING, false, 1, null), "res")) {
                    String locked = Settings.getString(Settings.DISPLAY_MODE, false, 1, null);
                    // A non-blank DISPLAY_MODE means the user locked a mode, so the window is left
                    // alone.
                    if ((locked != null && !StringsKt.isBlank(locked) ? 0 : 1) == 0) {
                        return;
                    }
                    try {
                        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                        // A preferredDisplayModeId of 0 means no mode was requested, so there is
                        // nothing to undo.
                        if (attrs.preferredDisplayModeId == 0) {
                            return;
                        }

                        // Linear search for the mode whose id equals the current preferred id.
                        // candidate ends as null when none matches.
                        Iterator i = getSupportedModes2(activity).iterator();
                        Object candidate;
                        do {
                            if (!i.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = i.next();
                        } while (!(((Display.Mode) candidate).getModeId() == attrs.preferredDisplayModeId));
                        Display.Mode mode = (Display.Mode) candidate;

                        if (mode == null) {
                            return;
                        }
                        // A current mode that is 1080 pixels high at 50 Hz or more is kept as it
                        // is.
                        if (mode.getPhysicalHeight() == 1080 && mode.getRefreshRate() >= 50.0f) {
                            return;
                        }
                        // A fixed DISPLAY_RESOLUTION setting also keeps the current mode.
                        if (Closeables.nullIfBlank(Settings.getString(Settings.DISPLAY_RESOLUTION, false, 1, null)) != null) {
                            return;
                        }
                        // The first id follows the ModeOrdering order that selectModes used when
                        // it filled the list.
                        attrs.preferredDisplayModeId = ((Number)CollectionsKt.first(fallbackModeIds)).intValue();
                        activity.getWindow().setAttributes(attrs);
                    } catch (Exception e) {
                        CrashReporter.INSTANCE.reportCrash(e, null);
                    }
                }
            }
        }
    }

    public static final void selectModes(Activity activity, int width, int height, double refreshRate) {
        if (!AppState.flagEnabled) {
            float rate = (float) refreshRate;
            StringDecoder.decode(-118079583926684L);
            // CastState.enabled is worked out once per process. It is true only on API 28 or 29,
            // without a built-in mode switch, and with at most one supported mode.
            if (!CastState.checked) {
                CastState.checked = true;
                int sdk = Build.VERSION.SDK_INT;
                CastState.enabled = sdk >= 28 && sdk < 30 && !AppUi.INSTANCE.hasBuiltInModeSwitch() && getSupportedModes2(activity).size() <= 1;
            }
            // Passes the requested mode on to an external switcher
            if (CastState.enabled && Settings.getBoolean(Settings.EXTERNAL_SWITCHER, false, 1, null)) {
                Application application = AppContext.getApp();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-118096763795868L));
                intent.setAction(StringDecoder.decode(-118208432945564L));
                intent.putExtra(StringDecoder.decode(-118363051768220L), rate);
                intent.putExtra(StringDecoder.decode(-118380231637404L), height);
                intent.putExtra(StringDecoder.decode(-118410296408476L), width);
                application.sendBroadcast(intent);
            }
        }

        // From here on the window's own mode is chosen. The broadcast above is sent even when the
        // steps below return early.
        if (activity.isFinishing()) {
            return;
        }
        if (!(Build.VERSION.SDK_INT >= 23)) {
            return;
        }
        if (!AppContext.getApp().canSwitchDisplayMode()) {
            return;
        }
        // "no" turns frame-rate matching off.
        if (Intrinsics.areEqual(Settings.getString(Settings.FRAME_RATE_MATCHING, false, 1, null), "no")) {
            return;
        }
        String lockedMode = Settings.getString(Settings.DISPLAY_MODE, false, 1, null);
        // A locked DISPLAY_MODE, as applied by applyPreferredMode, wins over any automatic choice.
        if ((lockedMode != null && !StringsKt.isBlank(lockedMode) ? 0 : 1) == 0) {
            return;
        } else {
            List<Display.Mode> availableModes = getSupportedModes2(activity);
            // With fewer than two modes there is nothing to choose between.
            if (availableModes.size() < 2) {
                return;
            }
            boolean canRestoreModes;

            if (!(Build.VERSION.SDK_INT >= 23)) {
                canRestoreModes = false;
            } else if (!fallbackModeIds.isEmpty()) {
                canRestoreModes = true;
            } else {
                // Remembers the modes matching the native screen size to restore later
                Iterable displayModes = getSupportedModes2(activity);
                // Native modes are those whose physical size equals the size reported by
                // AppUi.getDisplaySize.
                Pair resolution = AppUi.INSTANCE.getDisplaySize(activity);
                int displayWidth = ((Number)resolution.getFirst()).intValue();
                int displayHeight = ((Number)resolution.getSecond()).intValue();
                List nativeModes = new ArrayList();
                for (Object candidate : displayModes) {
                    Display.Mode it = (Display.Mode) candidate;
                    if (it.getRefreshRate() >= 23.0F && it.getPhysicalWidth() == displayWidth && it.getPhysicalHeight() == displayHeight) {
                        nativeModes.add(candidate);
                    }
                }
                List sortedModes = CollectionsKt.sortedWith(nativeModes, ModeOrdering.COMPARATOR);
                ArrayList nativeModeIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedModes, 10));
                for (Display.Mode sortedMode : (Iterable<Display.Mode>) sortedModes) {
                    nativeModeIds.add(Integer.valueOf(sortedMode.getModeId()));
                }
                List modeIds = CollectionsKt.toList(nativeModeIds);
                fallbackModeIds = modeIds;
                // No native-size mode leaves fallbackModeIds empty. The method then returns below
                // without switching.
                canRestoreModes = !modeIds.isEmpty();
            }

            if (!canRestoreModes) return;
            List targetModes;
            String userPreferredFixedMode = Closeables.nullIfBlank(Settings.getString(Settings.DISPLAY_RESOLUTION, false, 1, null));
            if (userPreferredFixedMode != null) {
                // DISPLAY_RESOLUTION is read as "width×height". A non-numeric part makes
                // Integer.parseInt throw out of this method, and refreshModeCache reports that
                // exception.
                List userPreferredResolution = StringsKt.split(userPreferredFixedMode, new String[]{"×"}, false, 0);
                String targetWidth = (String) userPreferredResolution.get(0);
                String targetHeight = (String) userPreferredResolution.get(1);

                List sizeMatchedModes = new ArrayList();
                for (Display.Mode m : availableModes) {
                    if (m.getPhysicalWidth() == Integer.parseInt(targetWidth) && m.getPhysicalHeight() == Integer.parseInt(targetHeight)) {
                        sizeMatchedModes.add(m);
                    }
                }

                targetModes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizeMatchedModes, 10));
                Iterator targetModeIds = sizeMatchedModes.iterator();
                while (targetModeIds.hasNext()) {
                    targetModes.add(((Display.Mode) targetModeIds.next()).getModeId());
                }
            } else if (Intrinsics.areEqual(Settings.getString(Settings.FRAME_RATE_MATCHING, false, 1, null), "res")) {
                List largeEnoughModes = new ArrayList();
                for (Display.Mode it : availableModes) {
                    if (it.getPhysicalWidth() >= width && it.getPhysicalHeight() >= height) {
                        largeEnoughModes.add(it);
                    }
                }
                targetModes = new ArrayList(CollectionsKt.collectionSizeOrDefault(largeEnoughModes, 10));
                Iterator targetModeIds = largeEnoughModes.iterator();
                while (targetModeIds.hasNext()) {
                    targetModes.add(((Display.Mode) targetModeIds.next()).getModeId());
                }
            } else {
                // Without a resolution rule, only the native-size fallback modes are candidates.
                targetModes = fallbackModeIds;
            }

            // availableModes is filtered by id membership, so candidates keep the display's own
            // order before sorting.
            List userRestrictedModes = new ArrayList();
            for (Display.Mode m : availableModes) {
                if (targetModes.contains(m.getModeId())) {
                    userRestrictedModes.add(m);
                }
            }

            Collection tempList = new ArrayList();
            for (Object candidate : userRestrictedModes) {
                Display.Mode m = (Display.Mode) candidate;
                // "1x" needs equal rounded rates and "2x" accepts whole multiples. Any other
                // value, "res" included, accepts any mode whose rounded rate is at least the
                // content's.
                final String matchMode = Settings.getString(Settings.FRAME_RATE_MATCHING, false, 1, null);

                boolean rateMatch = false;
                if (Intrinsics.areEqual(matchMode, "1x")) {
                    if (MathKt.roundToInt(m.getRefreshRate()) == MathKt.roundToInt(refreshRate)) {
                        rateMatch = true;
                    }
                } else if (Intrinsics.areEqual(matchMode, "2x")) {
                    // Accepts rates of one to five times the content rate
                    Iterator<Integer> divisors = new IntRange(1, 5).iterator();
                    while (divisors.hasNext()) {
                        int divisor = ((IntIterator) divisors).nextInt();
                        // For example, with 25 fps content a 50 Hz mode matches at divisor 2. With
                        // 24 fps content a 60 Hz mode fails every divisor (60, 30, 20, 15, 12) and
                        // is rejected.
                        if (MathKt.roundToInt(m.getRefreshRate() / divisor) == MathKt.roundToInt(refreshRate)) {
                            rateMatch = true;
                            break;
                        }
                    }
                } else if (MathKt.roundToInt(m.getRefreshRate()) >= MathKt.roundToInt(refreshRate)) {
                    rateMatch = true;
                }

                if (rateMatch) tempList.add(candidate);
            }

            // When no mode passes the rate test, the window keeps its current mode.
            Collection rateMatchedModes = !tempList.isEmpty() ? tempList : null;
            if (rateMatchedModes == null) {
                return;
            } else {
                // ModeComparator sorts in ascending order, so the first mode is the smallest width
                // and height, then the closest rate, then the higher rate. For example, for 24 fps
                // content, 1920×1080 at 24 Hz comes before 1920×1080 at 60 Hz.
                List sortedModes = CollectionsKt.sortedWith(rateMatchedModes, new ModeComparator(refreshRate));

                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.preferredDisplayModeId = ((Display.Mode)CollectionsKt.first(sortedModes)).getModeId();
                activity.getWindow().setAttributes(attrs);
            }

            return;
        }
    }

    /** Distance between two refresh rates, measured against a fraction of the larger one when they differ a lot. */
    public static final float rateDistance(Number rate1, Number rate2) {
        float f1 = rate1.floatValue();
        float f2 = rate2.floatValue();

        int v1 = MathKt.roundToInt(f1);
        int v2 = MathKt.roundToInt(f2);

        // Rates that round to the same integer give their plain difference. For example, 23.976
        // and 24 give 0.024.
        if (v1 == v2) {
            return Math.abs(f1 - f2);
        }
        // Rates within about half to double of each other are also compared directly.
        if (f1 <= (f2 * 1.99f) && (f2 * 0.51f) <= f1) {
            return Math.abs(f1 - f2);
        }
        if (f2 <= (f1 * 1.99f) && (f1 * 0.51f) <= f2) {
            return Math.abs(f1 - f2);
        }
        // Integer division decides which ratio applies: a quarter, then a third, then a half of
        // the larger rate. For example, 24 against 60 fails the quarter (15) and third (20) tests,
        // then gives |24 − 30| = 6. 25 against 50 gives 0 at the half test.
        if (v1 <= v2 / 4) {
            return Math.abs(f1 - (f2 / 4.0f));
        }
        if (v2 <= v1 / 4) {
            return Math.abs(f2 - (f1 / 4.0f));
        }
        if (v1 <= v2 / 3) {
            return Math.abs(f1 - (f2 / 3.0f));
        }
        if (v2 <= v1 / 3) {
            return Math.abs(f2 - (f1 / 3.0f));
        }
        if (v1 <= v2 / 2) {
            return Math.abs(f1 - (f2 / 2.0f));
        }
        if (v2 <= v1 / 2) {
            return Math.abs(f2 - (f1 / 2.0f));
        }
        return Math.abs(f1 - f2);
    }

    /**
     * Last requested size and rate, plus the time of the request. refreshModeCache returns it so
     * the caller can pass it back on the next call.
     */
    public static final class ModeCacheEntry {
        public final int width;
        public final int height;
        public final float refreshRate;
        public final long timestamp;

        public ModeCacheEntry(int width, int height, float refreshRate, long timestamp, int mask) {
            // Bit 8 replaces the timestamp argument with the current clock. refreshModeCache
            // always passes 8.
            if ((mask & 8) != 0) {
                timestamp = System.currentTimeMillis() + CrashReporter.clockOffset;
            }

            this.width = width;
            this.height = height;
            this.refreshRate = refreshRate;
            this.timestamp = timestamp;
        }
    }

    /** Matches the display mode to the video (refreshModeCache), as the VOD player asks for it. */
    public static final ModeCacheEntry adjust(Activity activity, ModeCacheEntry current, int width, int height, double refreshRate) {
        return refreshModeCache(activity, current, width, height, refreshRate);
    }
}
