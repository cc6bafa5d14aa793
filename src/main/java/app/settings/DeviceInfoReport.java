/*
 * Produces a text report of the device and app: a slash-separated hardware line, the app's build
 * info and HexIdHolder.INSTANCE, then a newline and either a fixed text or the current settings
 * description.
 */
package app.settings;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.AppState;
import app.playback.BuilderFactory;
import app.playback.HexIdHolder;
import app.strings.StringDecoder;

public final class DeviceInfoReport extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.DeviceInfoReport INSTANCE = new app.settings.DeviceInfoReport();

    public DeviceInfoReport() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
        // With DEVICE x, MODEL y, MANUFACTURER z and API 33, the builder's starting text is
        // followed by x/y/z/33/.
        StringBuilder builder = BuilderFactory.newBuilder(-23027662698908L).append(Build.DEVICE).append('/').append(Build.MODEL)
                .append('/').append(Build.MANUFACTURER).append('/').append(Build.VERSION.SDK_INT).append('/');
        AppContext appContext = AppContext.instance;
    	// HexIdHolder.INSTANCE is appended through its toString().
    	StringBuilder sb = builder.append(AppContext.getContext().getBuildInfo()).append(HexIdHolder.INSTANCE).append('\n');
        AppState appState = AppState.NONE;
    	// When AppState.flagEnabled is set, the settings description is skipped and a fixed text
    	// from StringDecoder ends the report.
    	return sb.append(AppState.flagEnabled ? StringDecoder.decode(-23040547600796L) : AppContext.getSettingsState().describe()).toString();
    }
}
