/*
 * Static PIN gate. needsPin is the core check: false without a code, true when no grant is
 * recorded, and otherwise true only once a positive keep-access time has run out. request either
 * runs the action at once or shows one NumberInputDialog. Every action asked for while that prompt
 * is open is collected in granted, and RunGranted runs them all. The second request form sets a
 * new code through StoreCode and tries the dialog again when it could not show. StoreCode sets the
 * grant time in lastRequestTime and AccessEndTask clears it.
 */
package app.catalog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.config.CrashReporter;
import app.player2.NumberInputDialog;
import app.settings.Settings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/**
 * The PIN gate. Once an access code is set (Settings.restrictedCode), guarded actions ask for it
 * first; a correct code grants access until the user leaves the app (AccessEndTask, run when no
 * screen of the app stays resumed, resets lastRequestTime) or, with "keep access" set, for that
 * many minutes.
 * Callers reach the gate both on the object and on the class, so the members are static.
 */
public final class PermissionRequester {
    public static final PermissionRequester INSTANCE = new PermissionRequester();
    /**
     * The same object as INSTANCE, so both names reach the one gate.
     */
    public static final PermissionRequester instance = INSTANCE;

    /** When access was last granted, on the offset-corrected clock; 0 when it was not. */
    public static long lastRequestTime;

    /** The stored access code, read afresh on each call; empty while none is set. */
    public static final Lazy<String> currentCode = new CodeValue();
    /**
     * permissionKey and lazyKey are the same object as currentCode, so all three read the stored
     * code afresh.
     */
    public static final Lazy<String> permissionKey = currentCode;
    public static final Lazy<String> lazyKey = currentCode;
    /** The code a fresh install has: none. */
    public static final Lazy<String> defaultCode = kotlin.LazyKt.lazyOf("");

    private PermissionRequester() {
    }

    /**
     * A Lazy that never caches: getValue reads Settings on every call, so a newly stored code
     * counts at the next check. isInitialized is always true because there is nothing to
     * initialize.
     */
    static final class CodeValue implements Lazy<String> {
        @Override
        public String getValue() {
            String code = Settings.restrictedCode.getString(true);
            // A null result becomes the empty string, so callers never see null.
            return code == null ? "" : code;
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    }

    public static boolean hasCode() {
        String code = currentCode.getValue();
        // Both parts must hold: the code is non-empty and differs from the value of defaultCode.
        return code.length() != 0 && !code.equals(defaultCode.getValue());
    }

    /** True while a code is set and access has not been granted (or has run out). */
    public static boolean needsPin() {
        if (!hasCode()) {
            return false;
        }
        // Read once into a local, so a reset by AccessEndTask cannot change the value between the
        // two checks.
        long granted = lastRequestTime;
        if (granted <= 0L) {
            return true;
        }
        // A keep time of zero or less means the grant never expires by time; it lasts until
        // lastRequestTime is cleared. Example: granted at T with 5 minutes, access holds while T +
        // 300000 is not below the corrected clock, and after that this returns true.
        long keepMinutes = Settings.keepAccessDuration.getLong(false);
        return keepMinutes > 0L && granted + keepMinutes * 60000L < System.currentTimeMillis() + CrashReporter.clockOffset;
    }

    // The same question under the names callers use.
    public static boolean needsPermission() {
        return needsPin();
    }

    public static boolean isPending() {
        return needsPin();
    }

    public static boolean isRequired() {
        return needsPin();
    }

    public static boolean needsRequest() {
        return needsPin();
    }

    public static boolean isLocked() {
        return needsPin();
    }

    public static boolean hasPermission() {
        // Like the other aliases, this returns needsPin unchanged, so true here means the code is
        // still required.
        return needsPin();
    }

    public static boolean isGranted() {
        return needsPin();
    }

    public static boolean isActive() {
        return needsPin();
    }

    /**
     * Runs onGranted at once when no code is needed (and force is off); otherwise asks for the code
     * and runs it after a correct entry.
     */
    public static void request(Activity activity, boolean force, Function0<?> onGranted) {
        // With force set, the prompt is shown even when access is already granted or no code is
        // set.
        if (!force && !needsPin()) {
            onGranted.invoke();
            return;
        }
        // One prompt at a time (TrackedDialog shows a second one of its kind not at all): a
        // request made while the prompt is open joins it, and the right code runs them all.
        if (prompt != null && prompt.dialog != null && prompt.dialog.isShowing() && prompt.dialog.activity == activity) {
            granted.add(onGranted);
            return;
        }
        // A new list for each prompt. An earlier RunGranted keeps its own list, so actions queued
        // for an earlier prompt are not run by this one.
        granted = new ArrayList<>();
        granted.add(onGranted);
        // RunGranted gets the very list object held in granted, so actions added later by joining
        // requests are run too.
        prompt = new NumberInputDialog(null, R.string.ch_restricted_unlock, new ChannelChangeHandler(true, new RunGranted(granted)), 1);
        prompt.show(activity);
    }

    /** The open code prompt of request, and the actions its right code runs. */
    static NumberInputDialog prompt;
    /**
     * Null until the first prompt. request reads it only after its checks on prompt pass, and both
     * fields are set together.
     */
    static List<Function0<?>> granted;

    static final class RunGranted extends Lambda implements Function0 {
        final List<Function0<?>> actions;

        RunGranted(List<Function0<?>> actions) {
            super(0);
            this.actions = actions;
        }

        @Override
        public Object invoke() {
            // Runs over a copy, so an action that makes another request and adds to the same list
            // does not disturb the loop. Actions run in the order they were requested.
            for (Function0<?> action : new ArrayList<>(actions)) {
                action.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    public static void request(Activity activity, Function0<?> onGranted) {
        // Never forces the prompt.
        request(activity, false, onGranted);
    }

    public static void requestUnlock(Activity activity, Function0<?> onGranted) {
        // The same as request without force.
        request(activity, false, onGranted);
    }

    public static void requestUnlock(PermissionRequester requester, Activity activity, boolean force, Function0<?> onGranted, int mask) {
        // Forwards to the mask form, so bit 2 of mask clears force here too.
        request(requester, activity, force, onGranted, mask);
    }

    /** Kotlin default-argument form: bit 2 of mask leaves force at false. */
    public static void request(PermissionRequester requester, Activity activity, boolean force, Function0<?> onGranted, int mask) {
        // Example: mask 2 with force true becomes request(activity, false, onGranted).
        request(activity, (mask & 2) == 0 && force, onGranted);
    }

    /**
     * Forwards the mask unchanged.
     */
    public static void request$default(PermissionRequester requester, Activity activity, boolean force, Function0<?> onGranted, int mask) {
        request(requester, activity, force, onGranted, mask);
    }

    /**
     * Forwards the mask unchanged, like request$default.
     */
    public static void requestPermission$default(PermissionRequester requester, Activity activity, boolean force, Function0<?> onGranted, int mask) {
        request(requester, activity, force, onGranted, mask);
    }

    /** Asks for a new access code and stores it; attempt counts the tries of this request. */
    public static void request(Activity activity, int attempt) {
        // StoreCode validates each entry, and the last argument 1 is passed as in the unlock
        // prompt.
        NumberInputDialog dialog = new NumberInputDialog(null, R.string.cfg_set_restricted_code, new StoreCode(activity, attempt), 1);
        dialog.show(activity);
        // The current code's prompt (RestrictAccessAction) has the same dialog id, which it frees only
        // once its dismiss has run, after this request: refused, the request is made again a moment later.
        if (!dialog.dialog.isShowing() && !activity.isFinishing()) {
            // No retry while the activity is finishing. The retry keeps the same attempt number.
            CrashReporter.getMainHandler().postDelayed(new RetryShowTask(null, null, null, activity, attempt), 300L);
        }
    }

    /**
     * Validator of the new-code dialog: the dialog checks its four pickers after each digit, so
     * the code is kept (and access granted with it) once four digits were entered.
     */
    static final class StoreCode extends Lambda implements Function1 {
        final Activity activity;
        final int attempt;
        /**
         * Counts calls to invoke. Each request builds its own StoreCode, so every dialog starts
         * from 0.
         */
        int digits;

        StoreCode(Activity activity, int attempt) {
            super(1);
            this.activity = activity;
            this.attempt = attempt;
        }

        @Override
        public Object invoke(Object code) {
            // A null code is treated as empty.
            String value = code == null ? "" : code.toString();
            // A blank entry cannot be a code; the dialog is offered again a moment later.
            if (value.trim().length() == 0) {
                // A blank entry does not advance digits.
                CrashReporter.getMainHandler().postDelayed(new RetryShowTask(null, null, null, activity, attempt), 300L);
                return Boolean.TRUE;
            }
            // Example: the first three calls return FALSE and store nothing; the fourth stores the
            // value it receives and grants access.
            if (++digits < 4) {
                return Boolean.FALSE;
            }
            Settings.put(Settings.restrictedCode, value);
            // Stamped on the same offset-corrected clock that needsPin compares against, so a new
            // code starts a fresh grant.
            lastRequestTime = System.currentTimeMillis() + CrashReporter.clockOffset;
            return Boolean.TRUE;
        }
    }
}
