/*
 * Holds the single application object for the process and sets up the app's shared services when
 * it starts. The constructor publishes the object to getInstance and to every static alias.
 * onCreate runs only in the main process, where it starts App Center crash and analytics reporting
 * and records the start and install times. It then builds the database helper, the licence state,
 * the image pipeline, the provider settings and the activity monitor. Runnables passed to dispatch
 * wait in a lazily created copy-on-write list, which onTrimMemory runs at trim level 15 or higher
 * along with clearing caches. trimCounter is seeded by the first-activity callback and counted by
 * shouldThrottle, so the two share state.
 */
package app.playback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.cache.NavDatabaseHelper;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.config.ResumedActivityMonitor;
import app.config.TaskDispatcher;
import app.dexload.AppContextHolder;
import app.dexload.IntPreference;
import app.dexload.RunWhenReadyAction;
import app.provider.ProviderRepository;
import app.settings.InstallState;
import app.settings.Settings;
import app.settings2.AppInfo;
import app.settings2.IdGenerator;
import app.settings2.LocaleManager;
import app.settings2.StringUtils;
import com.microsoft.appcenter.AppCenter;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.common.logging.FLog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import handlers.AppHandler;
import kotlin.Lazy;
import kotlin.Unit;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.microsoft.appcenter.utils.AppCenterLog;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;
import premium.PremiumManager;
import providers.Registry;
import runtime.DefaultProvider;
import app.catalog.PlaybackManager;
import app.catalog.StartJobsTask;
import scheduler.HandlerRegistry;
import app.strings.StringDecoder;
import tasks.ChainedTask;
import kotlin.LazyKt;

import studio.daldefen.ottnavigator.App;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;

import unnamed.NativeLib;

import wl.ztv.R;

/**
 * Subclasses supply the five brand getters. Most of the other accessors are plain renames of
 * getInstance, getPlayerState, isPremium, getDispatcher or those getters.
 */
public abstract class AppContext extends Application implements TaskDispatcher {
    public static final AppContext NO_INSTANCE = null;
    /**
     * The constructor sets this, and onCreate sets it again. getInstance throws while it is still
     * null.
     */
    public static AppContext instance;
    /**
     * One shared map. The five final fields further down (labels, labelOverrides, stringOverrides,
     * settings, folderNames) refer to this same object, so a put through any one name shows
     * through all of them.
     */
    public static final HashMap<String, String> globalValues = new HashMap<>();
    /**
     * Null until onCreate creates it, and never created in a secondary process. getDataRepository
     * and database() throw a NullPointerException while it is null.
     */
    public NavDatabaseHelper dataRepository;
    /**
     * Assigned as the very last step of onCreate. getDispatcher, activityTracker and getState
     * throw until then.
     */
    public ResumedActivityMonitor dispatcher;
    /**
     * Set on the first call of the activity callback built in onCreate. That is what limits the
     * startup chain to one run.
     */
    public boolean uiReady;
    /**
     * When true, the next activity callback rebuilds the executor and reschedules StartJobsTask
     * even if the current executor is still running. The callback clears it again before doing so.
     */
    public boolean pendingReset;
    /**
     * Created in onCreate. Before that, getPlayerState throws, while isPremium and shouldThrottle
     * answer false.
     */
    public PremiumManager playerState;
    /**
     * The first activity callback seeds it with -1 to -4 for the four known activity classes, or 0
     * for any other. shouldThrottle counts up from there only while the value is not negative.
     */
    public int trimCounter;
    /**
     * Created on first use. onTrimMemory runs every entry, and nothing here removes entries, so
     * each one runs again on every later trim at level 15 or above.
     */
    public final Lazy<CopyOnWriteArrayList<Runnable>> listeners = LazyKt.lazy(PendingTaskListFactory.INSTANCE);
    /**
     * Built in the constructor. ensureInitialized forces it, which runs AppInitializer once, and
     * isInitialized reports whether that has happened yet.
     */
    public Lazy<Object> components;

    public AppContext() {
        StringDecoder.decode(-6234340571548L);
        instance = this;
        // One chained assignment, so all five alias fields hold this same object from construction
        // on.
        INSTANCE = COMPANION = application = self = context = this;
        final class ComponentsFactory extends Lambda implements Function0 {
            @Override // functions.Function0
            public Object invoke() {
                return new AppInitializer(AppContext.this).invoke();
            }

            public ComponentsFactory() {
                super(0);
            }
        }
        // Kotlin's default lazy is synchronized, so AppInitializer runs only once even when
        // several threads call ensureInitialized at the same time.
        components = LazyKt.lazy(new ComponentsFactory());
    }

    /**
     * Throws a NullPointerException (throw null) while no instance has been constructed. Every
     * static alias below goes through here and fails the same way.
     */
    public static final AppContext getInstance() {
        AppContext context = AppContext.instance;
        if (context == null) {
            StringDecoder.decode(-6217160702364L);
            throw null;
        }
        return context;
    }

    /**
     * Throws a NullPointerException, from getInstance or from requireNonNull, until onCreate has
     * created playerState.
     */
    public static final PremiumManager getPlayerState() {
        PremiumManager manager = getInstance().playerState;
        Objects.requireNonNull(manager);
        return manager;
    }

    /**
     * These are subclass hooks. getIntegrityKey, getIdConstants, getIntegrityPrefix, getVariant,
     * getSalt and hashSeed just return them, and getBuildInfo uses getBrandVariant.
     */
    public abstract String getBrandCode();

    public abstract int[] getBrandAttrs();

    public abstract String getBrandTag();

    public abstract String getBrandVariant();

    public abstract String getBrandName();

    @Override
    public void dispatch(Runnable runnable) {
        StringDecoder.decode(-7359622003100L);
        this.listeners.getValue().add(runnable);
    }

    @Override
    public void attachBaseContext(Context context) {
        StringDecoder.decode(-7200708213148L);
        LocaleManager localeManager = LocaleManager.INSTANCE;
        String locale = localeManager.getSavedLanguage(context);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = StringUtils.nullIfEmpty(sharedPreferences.getString(Settings.LANGUAGE.key, locale));

        // The context with the chosen locale applied is what super receives as the base context,
        // so the application's resources resolve with that locale.
        super.attachBaseContext(localeManager.applyLocale(context, string != null ? string : locale, false));
    }

    public final NavDatabaseHelper getDataRepository() {
        NavDatabaseHelper navDatabaseHelper = this.dataRepository;
        if (navDatabaseHelper != null) {
            return navDatabaseHelper;
        }
        StringDecoder.decode(-6930125273500L);
        throw null;
    }

    public final ResumedActivityMonitor getDispatcher() {
        ResumedActivityMonitor dispatcher = this.dispatcher;
        if (dispatcher != null) {
            return dispatcher;
        }
        StringDecoder.decode(-6977369913756L);
        throw null;
    }

    /**
     * Answers false when playerState is null, or when none of its active flag,
     * AppState.flagEnabled or isPremium() holds. Otherwise, with trimCounter at 0 or above, each
     * call adds one and answers true only when the new count modulo 6 is 4 or 5. Starting from 0,
     * the calls return false, false, false, true, true, false, then repeat. A negative counter is
     * left unchanged and every call answers true.
     */
    public final boolean shouldThrottle() {
        PremiumManager playerState = this.playerState;
        boolean active = playerState != null
                && (playerState.active
                    || AppState.flagEnabled
                    || playerState.isPremium());
        // a negative counter disables throttling
        if (active && trimCounter >= 0) {
            int i = trimCounter + 1;
            trimCounter = i;
            if (i % 6 < 4) {
                return false;
            }
        }
        return active;
    }

    @Override
    public void onCreate() {
        Integer cachedValue = AppInfo.cachedValue;
        String packageName = getPackageName();
        String processName = null;
        // Application.getProcessName exists from API 28 on. Older releases read the process name
        // from /proc instead.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            if (pid > 0) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
                    // cmdline pads the name with NUL characters. trim strips them because it
                    // removes every character up to U+0020.
                    processName = reader.readLine().trim();
                } catch (IOException e) {
                    // unreadable: treated as an unknown process
                    processName = null;
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        // only the main process initializes the application
        if (!packageName.equals(processName)) {
            // Secondary processes return here before super.onCreate, so none of the setup below
            // happens in them. Only the fields set by the constructor are filled there.
            return;
        }

        StringDecoder.decode(-6234340571548L);
        instance = this;

        super.onCreate();

        // An empty App Center secret only logs an error and skips starting App Center.
        // Crashes.setEnabled still runs right after.
        String appCenterKey = getString(R.string.id_appcenter);
        Class[] services = new Class[2];
        services[0] = Analytics.class;
        services[1] = Crashes.class;
        AppCenter core = AppCenter.getInstance();
        synchronized (core) {
            if (appCenterKey != null && !appCenterKey.isEmpty()) {
                AppCenter.start(this, appCenterKey, services);
            } else {
                AppCenterLog.error("AppCenter", "appSecret may not be null or empty.");
            }
        }
        Crashes crashes = Crashes.getInstance();
        synchronized (crashes) {
            Crashes.setEnabled(true);
        }
        AppState appState = AppState.INSTANCE;
        AppState.startTime = System.currentTimeMillis();
        NavDatabaseHelper navDatabaseHelper = new NavDatabaseHelper(this);
        StringDecoder.decode(-6943010175388L);
        // From here on, getDataRepository and database() stop throwing.
        dataRepository = navDatabaseHelper;
        AppContextHolder contextHolder = AppContextHolder.INSTANCE;
        AppContextHolder.context = getApplicationContext();
        Context applicationContext = getApplicationContext();
        TaskDispatcher taskDispatcher;
        // getApplicationContext normally returns this Application, which implements
        // TaskDispatcher. So RunWhenReadyAction is queued in listeners rather than run now.
        if (applicationContext instanceof TaskDispatcher) {
            taskDispatcher = (TaskDispatcher) applicationContext;
        } else {
            taskDispatcher = null;
        }
        if (taskDispatcher != null) {
            taskDispatcher.dispatch(RunWhenReadyAction.INSTANCE);
        }
        // A user id is sent to App Center only when one is stored, and it is passed through
        // IdGenerator.format first.
        String userId = Settings.getValue$default(Settings.USER_ID, false, 1, null);
        if (userId != null) {
            AppCenter.setUserId(IdGenerator.INSTANCE.format(userId));
        }
        InstallState installState = InstallState.INSTANCE;
        IntPreference installTime = InstallState.installTime;
        // Install time is stored once, in seconds, shifted by CrashReporter.clockOffset; an unset
        // or non-positive value triggers the write.
        if (installTime.get() <= 0) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            installTime.set((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000));
        }
        HandlerRegistry.handler = new AppHandler(this);
        // From here on, getPlayerState returns a real object, and isPremium and shouldThrottle
        // start consulting it.
        playerState = new PremiumManager();
        // Requires the runtime class to be App, because of this cast.
        AppContextHolder.context = ((App) this).getApplicationContext();
        Registry registry = Registry.INSTANCE;
        DefaultProvider defaultProvider = DefaultProvider.INSTANCE;
        Registry.provider = defaultProvider;
        new StartupHook();
        MainFragment mainFragment = MainFragment.SHARED;
        // Gives MainFragment the callback that moves its floating button to the bottom-end corner.
        MainFragment.buttonLayout = FloatingButtonLayout.INSTANCE;
        NativeLib.INSTANCE.install(this);
        // On API 26 and above, the pipeline is built with downsampling enabled and Fresco logging
        // limited to level 6, the same value as android.util.Log.ERROR. Older releases use
        // Fresco's default configuration.
        if (Build.VERSION.SDK_INT >= 26) {
            ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
            builder.setDownsampleEnabled(true);
            Fresco.initialize(this, builder.build(), null);
            FLog.setMinimumLoggingLevel(6);
        } else {
            Fresco.initialize(this, null, null);
        }
        ProviderRepository repository = ProviderRepository.INSTANCE;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        StringDecoder.decode(-7054679325084L);
        // Loads the provider settings from the default preferences. Application.onCreate finishes
        // before any activity is created, so this runs before any screen can read them.
        repository.load(prefs);
        // The ResumedActivityMonitor calls this with an Activity. The first call sets uiReady,
        // schedules the startup chain and seeds trimCounter. Later calls restart the job scheduler
        // only when pendingReset is set, or when PlaybackManager.executor is null or shut down.
        final class ActivityStartListener extends Lambda implements Function1 {
            @Override // functions.Function1
            public Object invoke(Object o) {
                Activity activity = (Activity) o;
                StringDecoder.decode(-6917240371612L);
                AppContext app = AppContext.this;
                int activityCode = 0;
                if (!app.uiReady) {
                    app.uiReady = true;
                    PlaybackManager scheduler = PlaybackManager.INSTANCE;
                    InitialTask initialTask = InitialTask.INSTANCE;
                    StartupInitializer callback = new StartupInitializer(app);
                    TaskErrorCallback errorCallback = new TaskErrorCallback(app);
                    // A null executor skips the startup chain, but uiReady is already true, so
                    // this branch is not tried again. Later calls then see the null executor and
                    // take the restart branch instead.
                    ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
                    if (executor != null) {
                        scheduler.setExecutor(executor);
                        // ChainedTask is given InitialTask, the executor, and StartupInitializer
                        // and TaskErrorCallback as its callbacks. It first runs 10 ms from now.
                        executor.schedule(new ChainedTask(initialTask, executor, callback, errorCallback),
                                10L, TimeUnit.MILLISECONDS);
                    }
                    // These checks compare exact classes rather than using instanceof, so
                    // subclasses of these activities get code 0. For example, starting in
                    // PlayerActivity sets trimCounter to -2, after which shouldThrottle answers
                    // true on every call while active.
                    Class activityClass = activity.getClass();
                    if (Intrinsics.areEqual(activityClass, MainActivity.class)) {
                        activityCode = -1;
                    } else if (Intrinsics.areEqual(activityClass, PlayerActivity.class)) {
                        activityCode = -2;
                    } else if (Intrinsics.areEqual(activityClass, StudioActivity.class)) {
                        activityCode = -3;
                    } else if (Intrinsics.areEqual(activityClass, VodPlayActivity.class)) {
                        activityCode = -4;
                    }
                    AppContext.this.trimCounter = activityCode;
                } else {
                    if (!app.pendingReset) {
                        ScheduledThreadPoolExecutor executor = PlaybackManager.executor;
                        // the scheduler is still running
                        if (executor != null && !executor.isShutdown()) {
                            return Unit.INSTANCE;
                        }
                    }
                    // The flag is cleared before the restart, so one reset request restarts the
                    // scheduler once.
                    AppContext.this.pendingReset = false;
                    PlaybackManager scheduler = PlaybackManager.INSTANCE;
                    // A fresh executor replaces the stopped or missing one before StartJobsTask is
                    // scheduled with a delay of 10.
                    scheduler.setExecutor(scheduler.createExecutor());
                    scheduler.schedule(10, StartJobsTask.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            public ActivityStartListener() {
                super(1);
            }
        }
        // The monitor is built last and only then published to dispatcher, so getDispatcher throws
        // until this assignment.
        ResumedActivityMonitor monitor = new ResumedActivityMonitor(this, new ActivityStartListener(), null, 4);
        StringDecoder.decode(-7020319586716L);
        dispatcher = monitor;
    }

    @Override
    public void onTrimMemory(int i) {
        // 15 is ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL. The check also passes for
        // UI_HIDDEN (20), BACKGROUND (40), MODERATE (60) and COMPLETE (80), but not for
        // RUNNING_MODERATE (5) or RUNNING_LOW (10).
        if (i >= 15) {
            // Iterating a copy-on-write list walks a snapshot, so a task dispatched from inside a
            // listener is not run in this pass.
            Iterator it = ((List) listeners.getValue()).iterator();
            while (it.hasNext()) {
                ((Runnable) it.next()).run();
            }
            AppState.TimedCache cache = AppState.TimedCache.INSTANCE;
            AppState.TimedCache.entries.clear();
            // MemoryObserverSetup empties both of Fresco's memory caches. It is handed to
            // CrashReporter.post$default with a 0L argument rather than called directly.
            CrashReporter.post$default(CrashReporter.INSTANCE, 0L, MemoryObserverSetup.INSTANCE, 1);
        }
        super.onTrimMemory(i);
    }

    // Callers reach the single application object under many names; all of them are this
    // instance, published by the constructor.
    public static AppContext INSTANCE;
    public static AppContext COMPANION;
    public static AppContext application;
    public static AppContext self;
    public static AppContext context;
    public static final Companion Companion = new Companion();
    // Server-supplied section labels, read under several names; all are globalValues.
    public static final HashMap<String, String> labels = globalValues;
    public static final HashMap<String, String> labelOverrides = globalValues;
    public static final HashMap<String, String> stringOverrides = globalValues;
    public static final HashMap<String, String> settings = globalValues;
    public static final HashMap<String, String> folderNames = globalValues;
    /**
     * Only markTipShown sets this, and nothing in this class resets it.
     */
    public boolean tipShown;
    /** The boot receiver StartupInitializer registers when the setting asks for it. */
    public final kotlin.Lazy<BootReceiver> receiverLazy = kotlin.LazyKt.lazy(() -> new BootReceiver(this));

    /**
     * Companion.get goes through getInstance, so it throws the same way while no instance exists.
     */
    public static final class Companion {
        public final AppContext get() {
            return getInstance();
        }
    }

    /**
     * Each of these statics is getInstance under another name, and each shares its
     * NullPointerException before construction.
     */
    public static AppContext getContext() {
        return getInstance();
    }

    public static AppContext get() {
        return getInstance();
    }

    public static AppContext context() {
        return getInstance();
    }

    public static AppContext getApp() {
        return getInstance();
    }

    public static AppContext current() {
        return getInstance();
    }

    public static AppContext resources() {
        return getInstance();
    }

    public static AppContext getApplication() {
        return getInstance();
    }

    public static AppContext ctx() {
        return getInstance();
    }

    public static AppContext getAppContext() {
        return getInstance();
    }

    public static AppContext getSettings() {
        return getInstance();
    }

    public static AppContext getPrefs() {
        return getInstance();
    }

    // The licence object; callers re-query it before telling the user a feature needs premium.
    public static PremiumManager getLicense() {
        return getPlayerState();
    }

    /**
     * getBillingClient, getSession, session, scheduler, getPlayback, instance and getSettingsState
     * all return the same PremiumManager through getPlayerState. Each of them throws until
     * onCreate has run.
     */
    public static PremiumManager getBillingClient() {
        return getPlayerState();
    }

    public static PremiumManager getSession() {
        return getPlayerState();
    }

    public static PremiumManager session() {
        return getPlayerState();
    }

    /**
     * getSessionBytes fills this once and then keeps it for the life of this object.
     */
    private byte[] sessionBytes;

    /** This process's session id (16 random bytes, made once), sent in the program's API records. */
    public final synchronized byte[] getSessionBytes() {
        // The lock on this object makes concurrent first calls share one array. The field itself
        // is returned, so a caller that writes into the array changes the id for every later
        // caller.
        if (sessionBytes == null) {
            sessionBytes = new byte[16];
            new java.security.SecureRandom().nextBytes(sessionBytes);
        }
        return sessionBytes;
    }

    public static PremiumManager scheduler() {
        return getPlayerState();
    }

    public static PremiumManager getPlayback() {
        return getPlayerState();
    }

    public static PremiumManager instance() {
        return getPlayerState();
    }

    public static PremiumManager getSettingsState() {
        return getPlayerState();
    }

    public static AppState appState() {
        return AppState.INSTANCE;
    }

    public final String getVariant() {
        return getBrandVariant();
    }

    public final int[] getIdConstants() {
        return getBrandAttrs();
    }

    public final String getIntegrityKey() {
        return getBrandCode();
    }

    public final String getIntegrityPrefix() {
        return getBrandTag();
    }

    public final String getSalt() {
        return getBrandName();
    }

    public final String hashSeed() {
        return getBrandName();
    }

    /** False until onCreate has built the licence state, and whenever the store answers unpaid. */
    public final boolean isPremium() {
        PremiumManager manager = this.playerState;
        return manager != null && manager.isPremium();
    }

    // Premium-only features, asked for under their own names.
    public final boolean hasPremium() {
        return isPremium();
    }

    public final boolean isLicensed() {
        return isPremium();
    }

    public final boolean isLocked() {
        return isPremium();
    }

    public final boolean isLockEnabled() {
        return isPremium();
    }

    public final boolean isUnlocked() {
        return isPremium();
    }

    public final boolean isLiveMode() {
        return isPremium();
    }

    public final boolean isPreviewCapable() {
        return isPremium();
    }

    public final boolean isEnabled() {
        return isPremium();
    }

    public final boolean useChannelScaling() {
        return isPremium();
    }

    public final boolean isCastAllowed() {
        return isPremium();
    }

    /** The parental PIN gate. */
    public final app.catalog.PermissionRequester getLock() {
        return app.catalog.PermissionRequester.INSTANCE;
    }

    public final boolean isTv() {
        return app.settings2.AppUi.INSTANCE.isTvMode();
    }

    public final boolean isTvMode() {
        return isTv();
    }

    /** True once the channel list has been loaded (bit 2 of the status counter). */
    public final boolean isReady() {
        // Tests the bit with value 2 in HexIdHolder.counter, the same test FlagCheck makes. For
        // example, counter 6 (binary 110) gives true and 5 (binary 101) gives false.
        return (HexIdHolder.counter & 2) == 2;
    }

    public final NavDatabaseHelper database() {
        return getDataRepository();
    }

    /** Runs the one-time application setup (AppInitializer) on first call. */
    public final void ensureInitialized() {
        components.getValue();
    }

    public final void initialize() {
        ensureInitialized();
    }

    public final void init() {
        ensureInitialized();
    }

    public final boolean isInitialized() {
        // Turns true only after AppInitializer has returned and its value is stored, not while it
        // is still running.
        return components.isInitialized();
    }

    public final ResumedActivityMonitor activityTracker() {
        return getDispatcher();
    }

    public final ResumedActivityMonitor getState() {
        return getDispatcher();
    }

    public final AppContext getNetwork() {
        // Returns this application itself. isConnected below is the actual network query.
        return this;
    }

    /**
     * A missing ConnectivityManager, or no active network, both give false.
     */
    public final boolean isConnected() {
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the default display offers more than one mode to switch between. */
    public final boolean canSwitchDisplayMode() {
        // Display.getSupportedModes was added in API 23, so older devices always answer false.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        android.hardware.display.DisplayManager manager =
                (android.hardware.display.DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        android.view.Display display = manager == null ? null : manager.getDisplay(android.view.Display.DEFAULT_DISPLAY);
        return display != null && display.getSupportedModes().length > 1;
    }

    public final String getAppId() {
        return getPackageName();
    }

    public final String getChannelId() {
        return getPackageName();
    }

    public final String getRegion() {
        // Can be empty when the default locale has no country, as with a bare "en" locale.
        return java.util.Locale.getDefault().getCountry();
    }

    public final String getAppName() {
        // loadLabel falls back to the package name when no label is set. String.valueOf turns the
        // CharSequence into a String.
        return String.valueOf(getApplicationInfo().loadLabel(getPackageManager()));
    }

    public final String appName() {
        return getAppName();
    }

    public final String locale() {
        // Returns the app label, exactly as getAppName does.
        return getAppName();
    }

    public final String versionName() {
        try {
            // A package that is not found and a null versionName both give an empty string, so the
            // version accessors never return null.
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String getAppVersion() {
        return versionName();
    }

    public final String getBuildInfo() {
        // Joins the version name, AppInfo.getVersionCode() and the brand variant, with a trailing
        // space. For example, name 2.1, code 57 and variant x give "2.1 (57) x ".
        return versionName() + " (" + AppInfo.getVersionCode() + ") " + getBrandVariant() + " ";
    }

    public final void markTipShown() {
        this.tipShown = true;
    }

    public final String version() {
        return versionName();
    }

    /** The activity in the foreground, kept by the screens as they resume and pause. */
    public final activity.ActivityHolder holder = new activity.ActivityHolder();
    /** A feed loaded on first read; none is set up unless a feed is configured. */
    public app.feed.FeedResult feedResult;
    /** The device kind sent with events; null is sent as 0. */
    public platform.PlatformKind platformKind;
    /** The cache flushed when the app comes back; none unless one is installed. */
    public app.cache.Cache cache;
}
