/*
 * Factory for AppUi.phoneDeviceFlag, which isPhoneDevice and NightModeCheck read. A device counts
 * as a phone only when the telephony feature is present and the phone service reports a radio type
 * other than 0. The Lazy keeps the first answer for the process.
 */
package app.settings2;

import android.app.Application;
import android.telephony.TelephonyManager;

import app.playback.AppContext;

/**
 * Детект мобилки: есть телефония и тип телефона не нулевой.
 */
public final class PhoneDeviceCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final PhoneDeviceCheck INSTANCE = new PhoneDeviceCheck();

    public PhoneDeviceCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        Application context = AppContext.getInstance();
        boolean hasTelephony = context.getPackageManager().hasSystemFeature("android.hardware.telephony");
        boolean z = false;
        if (hasTelephony) {
            Object systemService = context.getSystemService("phone");
            TelephonyManager telephonyManager;
            if (systemService instanceof TelephonyManager) {
                telephonyManager = (TelephonyManager) systemService;
            } else {
                telephonyManager = null;
            }
            // Type 0 is PHONE_TYPE_NONE, and a missing or unexpected service also counts as 0, so
            // a device with the telephony feature but no radio gives false.
            if ((telephonyManager == null ? 0 : telephonyManager.getPhoneType()) != 0) {
                z = true;
            }
        }
        return z;
    }
}
