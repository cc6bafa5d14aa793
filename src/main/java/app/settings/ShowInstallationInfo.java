/*
 * Shows a QR code dialog on the state's activity. The dialog is titled with the
 * installation-number string and carries a text built from the formatted device id, decoded text,
 * the device name, the app version and the HexIdHolder instance.
 */
package app.settings;

import android.app.Activity;
import android.os.Build;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.player2.QrCodeDialog;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.playback.ResourceText;
import app.settings2.AppInfo;
import app.settings2.IdGenerator;
import app.strings.StringDecoder;
import wl.ztv.R;

public final class ShowInstallationInfo extends Lambda implements Function1 {
    public static final ShowInstallationInfo INSTANCE = new ShowInstallationInfo();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // The device name and version are joined by one space, and HexIdHolder.instance is
        // appended directly. String concatenation writes any null part as "null".
        QrCodeDialog qrCodeDialog = new QrCodeDialog(ResourceText.getString$default(R.string.show_installation_number, -24805779159452L), IdGenerator.INSTANCE.format(AppInfo.getDeviceId()) + StringDecoder.decode(-25007642622364L) + Build.DEVICE + " " + AppContext.INSTANCE.current().version() + HexIdHolder.instance);
        Activity window = hudState.activity;
        qrCodeDialog.show(window);
        return Unit.INSTANCE;
    }

    public ShowInstallationInfo() {
        super(1);
    }
}
