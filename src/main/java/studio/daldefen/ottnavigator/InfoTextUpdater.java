/*
 * Rebuilds the main fragment's status text as lines joined by newlines. It first collects account
 * info from each listed provider, prefixing the provider id when several are active. If the
 * info-text setting is on, it appends one attribute of the current cache entry while that entry is
 * still fresh. Unless skipFetch is set, it also schedules a DispatchAction carrying a second
 * attribute and an UpdateScreenAction for the fragment. The lines are then drawn with theme
 * colors.
 */
package studio.daldefen.ottnavigator;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.config.CrashReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.TimeMath;

import app.provider.ProviderRepository;
import app.provider.ChannelSource;

import app.settings.Settings;

import app.storage.CacheEntry;
import app.storage.CacheKey;

import app.strings.StringDecoder;

import app.lazy.Closeables;

import app.settings2.AppUi;
import app.settings2.DispatchAction;
import app.settings2.StringUtils;

import wl.ztv.R;

public final class InfoTextUpdater extends Lambda implements Function0 {
    public final boolean skipFetch;
    public final MainFragment fragment;

    public InfoTextUpdater(boolean z, MainFragment mainFragment) {
        super(0);
        this.skipFetch = z;
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke() {
        ArrayList arrayList = new ArrayList<>();
        ProviderRepository providers = ProviderRepository.INSTANCE;
        boolean hasMultipleActiveProviders = providers.hasMultipleActiveProviders();
        // The order of the output lines follows the iteration order of getProviderList(true).
        Iterable iterable = providers.getProviderList(true);
        ArrayList arrayList2 = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        String line;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // line is reset to null on each pass, so a skipped provider adds nothing. After the
            // loop, line is still null when the later attribute lookup may assign it.
            line = null;
            if (!hasNext) {
                break;
            }
            ProviderRepository.Provider provider = (ProviderRepository.Provider) iterator.next();
            // A provider whose nexp attribute is exactly "1" is skipped. A missing attribute
            // compares unequal, so that provider is kept.
            if (!Intrinsics.areEqual(provider.attrs.get("nexp"), "1")) {
                ChannelSource session = provider.session;
                // nullIfEmpty turns empty account text into null, so that provider contributes no
                // line.
                String info = StringUtils.nullIfEmpty(session.accountInfo().toString());
                if (info != null) {
                    // With providers p1 and p2 both active, a line reads "p1: <info>"; with only
                    // one active, the bare info is shown.
                    if (hasMultipleActiveProviders) {
                        line = provider.id + ": " + info;
                    } else {
                        line = info;
                    }
                }
            }
            if (line != null) {
                arrayList2.add(line);
            }
        }
        arrayList.addAll(arrayList2);
        MainFragment mainFragment = MainFragment.current;
        MainFragment mainFragment2 = MainFragment.current;
        Settings infoTextKey = Settings.infoTextKey;
        if (Settings.getBoolean$default(infoTextKey, false, 1, null)) {
            CacheKey cacheKey = CacheKey.INSTANCE;
            CacheEntry cacheEntry = cacheKey.current();
            if (cacheEntry != null) {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // an entry past its validity window is ignored
                if (TimeMath.add(3, Closeables.secondsToMillis(cacheEntry.timestamp)) < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    cacheEntry = null;
                }
            }
            Map<String, String> map;
            String str;
            // An absent entry, an expired entry, or an entry without attributes leaves str null,
            // so no line is added.
            if (cacheEntry != null && (map = cacheEntry.attributes) != null) {
                str = map.get(StringDecoder.decode(-239347985529244L));
            } else {
                str = null;
            }
            if (str != null) {
                arrayList.add(str);
            }
            // When skipFetch is true, only the redraw below happens and no follow-up dispatch is
            // scheduled.
            if (!this.skipFetch) {
                UpdateScreenAction updateAction = new UpdateScreenAction(this.fragment);
                // The entry is read and checked for expiry again instead of reusing the first
                // lookup, so the dispatch gets the state as it is at this point.
                CacheEntry cacheEntry2 = cacheKey.current();
                if (cacheEntry2 != null) {
                    CrashReporter crashReporter2 = CrashReporter.INSTANCE;
                    if (TimeMath.add(3, Closeables.secondsToMillis(cacheEntry2.timestamp)) < System.currentTimeMillis() + CrashReporter.clockOffset) {
                        cacheEntry2 = null;
                    }
                }
                if (cacheEntry2 != null) {
                    Map<String, String> map2 = cacheEntry2.attributes;
                    if (map2 != null) {
                        line = map2.get(StringDecoder.decode(-239390935202204L));
                    }
                }
                // cacheEntry2 and line may both be null here and are passed on as they are. Mask 1
                // marks the delay as defaulted, so the 0L shown gives way to the method's own
                // default.
                CrashReporter.scheduleDelayed$default(CrashReporter.INSTANCE, 0L, new DispatchAction(cacheEntry2, line, updateAction), 1);
            }
        }
        MainFragment owner = this.fragment;
        TextView statusText = owner.statusText;
        AppUi appUi = AppUi.INSTANCE;
        // Both colors are resolved from the fragment's theme at draw time, so the text follows
        // whatever theme is current.
        int background = appUi.getThemeColor(owner.requireContext(), R.attr.bg_dark);
        // The lines are joined with "\n". The mask 144 is 16+128, which marks the two null
        // arguments as defaulted, while 0.4 and 0.8 are passed as given.
        statusText.setText(AppUi.joinWithSpans$default(appUi, arrayList, "\n", appUi.getThemeColor(this.fragment.requireContext(), R.attr.fg_normal), background, null, Double.valueOf(0.4), Double.valueOf(0.8), null, 144));
        return Unit.INSTANCE;
    }
}
