/*
 * Startup routine run with the application context. It reports each configured provider type to
 * analytics, queues delayed checks, and runs build-property and signing checks that set bits in
 * HexIdHolder.counter or switch on PlaybackManager's native flag. It then drops file providers
 * without an archive and registers or unregisters a broadcast receiver according to settings.
 * Finally it copies sorting and buffer settings into shared state. Failures in the receiver step
 * are reported and do not stop the steps after it.
 */
package app.playback;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;
import app.provider.AnalyticsLogger;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import app.provider.Provider;
import kotlin.ranges.IntRange;
import app.settings.Settings;
import app.settings.SettingsScreen2;
import app.settings.SettingsKeys;
import app.settings2.AppInfo;
import app.settings2.DebugGuard;
import app.settings2.SignatureVerifier;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import app.lazy.Durations;
import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.utils.Sorter;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class StartupInitializer extends Lambda implements Function0 {
    public final AppContext app;

    @Override
    public Object invoke() {
        // Only the first provider sends an App Center Analytics event with its type name, and only
        // if analytics is enabled; every provider, the first included, is also logged through
        // AnalyticsLogger.trackEvent.
        boolean first = true;
        for (ProviderRepository.Provider provider : ProviderRepository.instance.getProviderList(true)) {
            if (first) {
                if (AnalyticsLogger.isAnalyticsEnabled()) {
                    Analytics.trackEvent(StringDecoder.decode(-500559231388L),
                            Collections.singletonMap(StringDecoder.decode(-543508904348L), provider.typeDefinition.name));
                }
                first = false;
            }
            AnalyticsLogger.trackEvent(StringDecoder.decode(-573573675420L), StringDecoder.decode(-668062955932L),
                    provider.typeDefinition.name);
        }

        PlaybackManager manager = PlaybackManager.instance;

        manager.scheduleCallback(10L, new DiskSpaceCheck(this.app));

        Objects.requireNonNull(this.app);
        manager.scheduleCallback(1800000L, ScheduleCheckAction.INSTANCE);

        SignatureVerifier signatureVerifier = SignatureVerifier.INSTANCE;
        String fingerprint = Build.FINGERPRINT;
        StringDecoder.decode(-243411024591260L);
        // set when any Build property matches one of the stored values
        boolean buildMatched;
        // The labelled block checks Build properties in a fixed order and stops at the first
        // match. The order is the fingerprint prefix, three model values, two hardware values, one
        // manufacturer value, a brand-and-device prefix pair, then six product values.
        check: {
            if (!StringsKt.startsWith(fingerprint, StringDecoder.decode(-243462564198812L), false)) {
                String model = Build.MODEL;
                if (!PrefLookup.matches(-243496923937180L, -243522693740956L, model, false, 2)
                        && !PrefLookup.matches(-243569938381212L, -243595708184988L, model, false, 2)
                        && !PrefLookup.matches(-243634362890652L, -243660132694428L, model, false, 2)) {
                    String hardware = Build.HARDWARE;
                    if (!PrefLookup.matches(-243771801844124L, -243810456549788L, hardware, false, 2)
                            && !PrefLookup.matches(-243849111255452L, -243887765961116L, hardware, false, 2)
                            && !PrefLookup.matches(-243917830732188L, -243973665307036L, Build.MANUFACTURER, false, 2)) {
                        String brand = Build.BRAND;
                        StringDecoder.decode(-244020909947292L);
                        // The brand prefix alone is not enough: the device must also start with
                        // its own prefix, otherwise checking falls through to the product values.
                        if (StringsKt.startsWith(brand, StringDecoder.decode(-244046679751068L), false)) {
                            String device = Build.DEVICE;
                            StringDecoder.decode(-244081039489436L);
                            if (StringsKt.startsWith(device, StringDecoder.decode(-244111104260508L), false)) {
                                buildMatched = true;
                                break check;
                            }
                        }
                        String product = Build.PRODUCT;
                        if (!PrefLookup.matches(-244145463998876L, -244179823737244L, product, false, 2)
                                && !PrefLookup.matches(-244227068377500L, -244261428115868L, product, false, 2)
                                && !PrefLookup.matches(-244308672756124L, -244343032494492L, product, false, 2)
                                && !PrefLookup.matches(-244377392232860L, -244411751971228L, product, false, 2)
                                && !PrefLookup.matches(-244446111709596L, -244480471447964L, product, false, 2)
                                && !PrefLookup.matches(-244519126153628L, -244553485891996L, product, false, 2)) {
                            buildMatched = false;
                        } else {
                            buildMatched = true;
                        }
                    } else {
                        buildMatched = true;
                    }
                } else {
                    buildMatched = true;
                }
            } else {
                buildMatched = true;
            }
        }
        // A match or a debuggable build activates DebugGuard; only when neither holds is the
        // signature checked.
        if (buildMatched) {
            DebugGuard.INSTANCE.activate();
        } else {
            DebugGuard debugGuard = DebugGuard.INSTANCE;
            // ApplicationInfo.FLAG_DEBUGGABLE
            if ((this.app.getApplicationInfo().flags & 2) != 0) {
                debugGuard.activate();
            } else {
                AppContext context = this.app;
                context.ensureInitialized();
                // A failed signature check sets bit 0x200000 in HexIdHolder.counter and calls
                // PlaybackManager.shutdown; a passing check changes nothing.
                if (!SignatureVerifier.verify(context, AppSignature.EXPECTED)) {
                    HexIdHolder.counter = 0x200000 | HexIdHolder.counter;
                    PlaybackManager.shutdown(manager, 0L, 1);
                }
            }
        }

        CrashReporter crashReporter = CrashReporter.INSTANCE;
        crashReporter.scheduleDelayed(2500L, new PackageNameCheck(this.app));

        Objects.requireNonNull(this.app);
        // IntRange(0, 9).getLast() is 9, so this tests whether the version code's last digit lies
        // in 0..9; it fails only for a negative code, e.g. -17 % 10 is -7, which sets 0x1000 and
        // the native flag.
        int maxDigit = new IntRange(0, 9).getLast();
        int lastDigit = AppInfo.getVersionCode() % 10;
        if (!(lastDigit >= 0 && lastDigit <= maxDigit)) {
            HexIdHolder.counter |= 0x1000;
            manager.setNativeEnabled(true);
        }

        // This cast throws ClassCastException if the context passed in is not an App.
        Objects.requireNonNull((App) this.app);
        AppContext appInstance = AppContext.instance;
        // the running application object must be exactly App
        if (!Intrinsics.areEqual(App.class, AppContext.current().getClass())) {
            HexIdHolder.counter |= 0x2000;
            manager.setNativeEnabled(true);
        }

        // ApplicationCheck is scheduled for Durations.seconds(5), and NativeCheckAction for a
        // random delay between Durations.seconds(10) and Durations.seconds(120).
        crashReporter.scheduleDelayed(Durations.seconds(5), new ApplicationCheck(this.app));
        crashReporter.scheduleDelayed(Durations.randomBetween(Durations.seconds(10), Durations.seconds(120)),
                new NativeCheckAction(this.app));

        ProviderRepository providerRepo = ProviderRepository.instance;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.app);
        String logTag = StringDecoder.decode(-6754031614364L);
        // File providers to drop are collected first and removed in a second loop, so
        // ProviderRepository.providers is not changed while it is being iterated.
        List<ProviderRepository.Provider> toRemove = new ArrayList<>();
        for (ProviderRepository.Provider provider : ProviderRepository.providers) {
            Provider proto = provider.typeDefinition;
            Objects.requireNonNull(proto);
            String typeName = proto.name;
            // Only providers whose type name is "_file" are candidates, and those whose session
            // reports an archive are kept.
            if (Intrinsics.areEqual(typeName, "_file")) {
                ChannelSource src = provider.session;
                Objects.requireNonNull(src);
                if (src.hasArchive()) {
                    continue;
                }
                toRemove.add(provider);
            }
        }

        for (ProviderRepository.Provider provider : toRemove) {
            ProviderRepository.instance.removeProvider(provider, preferences);
        }

        AppContext d = this.app;
        Objects.requireNonNull(d);
        // With the receiver setting on, a receiver that was already created is unregistered first,
        // so registering again leaves no duplicate; a failure there is only reported. With the
        // setting off, the receiver is unregistered only if it was ever created, so the lazy value
        // is not built just to be removed.
        try {
            if (Settings.isEnabled(Settings.RECEIVER_ENABLED, false, 1, null)) {
                if (d.receiverLazy.isInitialized()) {
                    CrashReporter crashReporter2 = CrashReporter.INSTANCE;
                    try {
                        d.unregisterReceiver(d.receiverLazy.getValue());
                    } catch (Exception e3) {
                        CrashReporter.INSTANCE.reportCrash(e3, null);
                    }
                }
                d.registerReceiver(d.receiverLazy.getValue(), new IntentFilter(StringDecoder.decode(-7222183049628L)));
            } else {
                if (d.receiverLazy.isInitialized()) {
                    d.unregisterReceiver(d.receiverLazy.getValue());
                }
            }
        } catch (Exception e3) {
            CrashReporter.INSTANCE.reportCrash(e3, null);
        }

        Objects.requireNonNull(this.app);
        SettingsScreen2.SettingsDefaults settingsDefaults = SettingsScreen2.SettingsDefaults.INSTANCE;

        Objects.requireNonNull(this.app);
        // The numbering flags mirror the sort flags: positionNumbering follows sortDisabled and
        // categoryNumbering follows sortLocked.
        Sorter.sortDisabled = Settings.isEnabled(Settings.SORT_DISABLED, false, 1, null);
        Sorter.sortLocked = Settings.isEnabled(Settings.SORT_LOCKED, false, 1, null);
        Sorter.positionNumbering = Sorter.sortDisabled;
        Sorter.categoryNumbering = Sorter.sortLocked;
        // Bit 0x40 of HexIdHolder.counter is set on every run that reaches this point.
        HexIdHolder.counter |= 0x40;

        SettingsKeys settingsKeys = SettingsKeys.instance;
        SettingsKeys.bufferLength.set(this.app.getSettings());

        return Unit.INSTANCE;
    }

    public StartupInitializer(AppContext appContext) {
        super(0);
        this.app = appContext;
    }
}
