/*
 * Builds the version line that DefaultPreferenceItem shows with the about-app title. A title
 * provider set on the settings screen takes priority. Otherwise debug states get just "v" plus the
 * version name. Other states get the version, a space, the category key when premium, and a
 * developer note on its own line once seven days have passed since install.
 */
package app.settings;

import app.settings2.AppInfo;
import app.settings2.ConfigKeys;
import app.config.CrashReporter;
import app.playback.AppContext;
import app.playback.TimeMath;
import app.helpers.Chars;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class VersionSummary extends Lambda implements Function1 {
    public static final VersionSummary INSTANCE = new VersionSummary();

    public VersionSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String sb;
        ServiceSetupState state = (ServiceSetupState) obj;
        Function1 function1 = SettingsScreen2.TitleHolder.titleProvider;
        String str = null;
        if (function1 != null) {
            str = (String) function1.invoke(state);
        }
        // A non-null provider result is returned unchanged and skips all the version logic.
        if (str == null) {
            // Debug states get no trailing space, category key or note; for example, version 2.1
            // gives "v2.1".
            if (state.isDebug) {
                AppContext appContext = AppContext.INSTANCE;
                sb = Intrinsics.stringPlus("v", AppContext.context().versionName());
            } else {
                StringBuilder builder = Chars.builderOf('v');
                AppContext appContext = AppContext.INSTANCE;
                builder.append(AppContext.context().versionName());
                builder.append(' ');

                // Non-premium states append nothing here, which leaves the trailing space, as in
                // "v2.1 ".
                if (state.isPremium) {
                    ConfigKeys configKeys = ConfigKeys.INSTANCE;
                    str = (String) ((Lazy) ConfigKeys.categoryKey).getValue();
                } else {
                    str = "";
                }
                builder.append(str);

                // The current time is shifted by the crash reporter's clock offset before the
                // comparison, and the strict < keeps the note out at exactly seven days.
                CrashReporter crashReporter = CrashReporter.INSTANCE;

                // the developer note appears once a week has passed since install
                if (TimeMath.plusDays(7, AppInfo.getInstallTime()) < System.currentTimeMillis() + CrashReporter.clockOffset) {
                    // The leading newline puts the note on its own line below the version.
                    sb = Intrinsics.stringPlus("\n", AppContext.context().getString(R.string.premium_note_dev));
                } else {
                    sb = "";
                }

                builder.append(sb);

                sb = builder.toString();
            }
        } else {
            sb = str;
        }
        return sb;
    }
}
