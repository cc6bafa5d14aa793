/*
 * Hosts MainFragment and seeds it from intent extras that can auto-open a channel, a video
 * position or a VOD item. getFragment hands out the fragment only while it is added, shown,
 * resumed and attached, so callers get null at other times. After setup, update and view-attached
 * tasks go to the shared main handler. onResume may start a check when the sync service is stale.
 * Back presses pass through the fragment and then a two-second double-press rule before the app
 * exits.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.config.CrashReporter;
import app.launcher.BaseActivity;
import app.launcher.BaseFragment;
import app.playback.ActivityUpdateTask;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import playback.PlaybackFlags;
import app.playback.ViewAttachedTask;
import app.settings.Settings;
import app.settings2.AppUi;
import app.settings2.ConfigKeys;
import app.catalog.PlaybackManager;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wl.ztv.R;

public final class MainActivity extends BaseActivity {

    /**
     * Read through getFragment, which also checks the fragment's state.
     */
    public WeakReference<MainFragment> fragmentRef;
    /**
     * Time of the last press that showed the exit hint, on the clockOffset-adjusted clock; zero
     * until the first such press.
     */
    public long lastBackPressMillis;

    @Override
    public String getLogName() {
        return (String) ((Lazy) ConfigKeys.pathKey).getValue();
    }

    @Override
    public void onSetupComplete() {
        MainFragment mainFr = getFragment();
        if (mainFr == null) return;
        if (AppContext.getPrefs().isEnabled()) {
            // A positive delay, so the update task goes through postDelayed and runs half a second
            // after setup.
            long updateDelay = 500L;
            ActivityUpdateTask updateTask = new ActivityUpdateTask(null, null, null, mainFr);
            if (updateDelay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(updateTask);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(updateTask, updateDelay);
            }
        }
        // -1 is not positive, so the attached task is posted to run as soon as the handler reaches
        // it.
        long attachDelay = -1L;
        // The root view is held weakly, so the queued task does not pin it.
        ViewAttachedTask attachedTask = new ViewAttachedTask(null, new WeakReference(mainFr.rootView), null, mainFr);
        if (attachDelay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(attachedTask);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(attachedTask, attachDelay);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The search key is consumed only when speech input is available. Otherwise it falls
        // through to default handling.
        if (keyCode == KeyEvent.KEYCODE_SEARCH && (Boolean) ((Lazy) AppUi.speechAvailableFlag).getValue()) {
            // For non-premium users a premium-required message is shown, and the key is still
            // consumed.
            if (AppContext.getContext().isPremium()) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                try {
                    // 1009 is the request code that the recognizer's result comes back with.
                    startActivityForResult(intent, 1009);
                    return true;
                } catch (ActivityNotFoundException e) {
                    AppUi.INSTANCE.showMessage(this, (String) ((Lazy) ConfigKeys.deviceKey).getValue(), null);
                }
            } else {
                AppUi.INSTANCE.showMessage(this, AppContext.getContext().getString(R.string.feature_requires_premium), null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // All four conditions must hold. Bit 8 of counter is tested by mask, e.g. 12 passes and 4
        // does not.
        if (!PlaybackFlags.ppOut && (HexIdHolder.counter & 8) == 8 && AppContext.getPrefs().isEnabled() && Settings.updateMode.getInt() == 4) {
            // Example: lastUpdate 1000 with an adjusted now of 62000 gives 61000 < 62000, so the
            // check runs.
            if (PlaybackManager.syncService.lastUpdate + 60000L < System.currentTimeMillis() + CrashReporter.clockOffset) {
                AppUi.INSTANCE.checkTouchMode(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment curFragment = null;
        MainFragment mainFr = getFragment();
        // currentFragment is weak and may already be cleared.
        if (mainFr != null && mainFr.currentFragment != null) {
            curFragment = mainFr.currentFragment.get();
        }
        if (curFragment instanceof BaseFragment) {
            BaseFragment baseFr = (BaseFragment)curFragment;
            // The fragment counts as visible only if it is added, not hidden, attached to a window
            // and VISIBLE. In that state a shown toolbar swallows the back press.
            boolean overlayVisible = baseFr.isAdded() && !baseFr.isHidden() && (baseFr.getView() != null && baseFr.getView().getWindowToken() != null && baseFr.getView().getVisibility() == View.VISIBLE);
            if (overlayVisible) {
                if (baseFr.isToolbarVisible()) {
                    return;
                }
            }
        }
        mainFr = getFragment();
        if (mainFr != null) {
            // The home screen gets the back key first; the exit logic below still runs afterwards.
            mainFr.onBackKey();
        }
        // Premium users with blockExit set never leave the app through back.
        if (Settings.getBool(Settings.blockExit, false, 1, null) && AppContext.getContext().isPremium()) {
            return;
        }
        // a second back press within two seconds leaves the app
        if (lastBackPressMillis + 2000 < System.currentTimeMillis() + CrashReporter.clockOffset) {
            // Example: a hint at 10000 stores 10000. A press at 11500 fails 12000 < 11500 and
            // exits. A press at 12500 shows the hint again and restarts the window.
            AppUi.INSTANCE.showMessage(this, AppContext.getContext().getString(R.string.press_back_once_more_to_exit), null);
            lastBackPressMillis = System.currentTimeMillis() + CrashReporter.clockOffset;
        } else {
            // Leaves through the back dispatcher's default handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainFragment fragment = new MainFragment();
        // True only on a first launch; false when the activity is recreated from saved state.
        fragment.freshStart = savedInstanceState == null;
        String extraChId = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Video extras are read only when a channel id is present.
                extraChId = extras.getString("_auto_open_ch_id");
            }
        }
        if (extraChId != null) {
            fragment.autoOpenChannelId = extraChId;
            long entryId = 0;
            intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    entryId = extras.getLong("_auto_open_vid_from");
                }
            }
            long position = 0;
            intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    position = extras.getLong("_auto_open_vid_pos");
                }
            }
            // Both values must be positive. getLong yields 0 for a missing key, so a missing or
            // zero value skips the auto-open video.
            if (entryId > 0 && position > 0) {
                fragment.autoOpenVideo = new Pair(Long.valueOf(entryId), Long.valueOf(position));
            }
        }
        String vodId = null;
        intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                vodId = extras.getString("_auto_open_vod_id");
            }
        }
        // Read independently of the channel extras, so both can be set at once.
        if (vodId != null) {
            fragment.autoOpenVodId = vodId;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
        // Until the commit runs and the fragment resumes, getFragment still returns null.
        fragmentRef = new WeakReference<>(fragment);
    }

    public final MainFragment getFragment() {
        MainFragment fragment = fragmentRef != null ? fragmentRef.get() : null;
        // Returns null for a fragment that is collected, not added, hidden, not resumed or
        // detached, so every caller must handle null.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.isResumed() && !fragment.isDetached()) {
            return fragment;
        }
        return null;
    }

    /** The home screen while it shows, under the name the other screens use. */
    public final MainFragment getMainFragment() {
        return getFragment();
    }

    /**
     * Each entry is an icon, a title and an action that takes the activity. This class never
     * assigns it.
     */
    public static Function0<? extends Triple<? extends net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue, String, ? extends Function1<? super Activity, Unit>>> menuEntries;
}
