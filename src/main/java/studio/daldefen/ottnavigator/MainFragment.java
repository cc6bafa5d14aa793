package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.catalog.ChannelEventBus;
import app.config.CrashReporter;
import app.deeplink.DeepLinkHandler;
import app.grid.GridItemController;
import app.launcher.BaseFragment;
import app.launcher.LauncherMenu;
import app.launcher.WallpaperPicker;
import app.playback.AppState;
import app.playback.AttachedViewTask;
import app.playback.ClickHandler;
import app.playback.LiveScreenFragment;
import app.playback.MainThreadPoster;
import app.playback.MakeChannelResultAction;
import app.playback.MenuKeyListener;
import app.playback.PlaybackStarter;
import app.playback.RunAndCallbackTask;
import app.player2.BottomSheet;
import app.player2.ChannelBrowser;
import app.player2.DescriptionPanel;
import app.player2.MainMenuBuilder;
import app.player2.SearchDialog;
import app.provider.ProviderRepository;
import app.settings.SettingsScreen2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.ztv.R;

/**
 * The home screen: the launcher tiles of the sections (Live, TV guide, Archive, VOD, Search,
 * Settings and the pinned items) and, in front of them, the section screen that is open. At the
 * first start it opens what the intent or the settings ask for (see PlaybackStarter).
 */
public final class MainFragment extends BaseFragment {

    /** The home screen that is showing, under each name its callers read it by. */
    public static MainFragment current;
    public static MainFragment Companion;
    public static MainFragment instance;
    public static MainFragment SHARED;
    /** Builds the floating buttons of the home screen; set by the application. */
    public static Function1<?, ?> buttonLayout;

    /** The sections of the home screen, with their menu title and icon. */
    public enum Section {
        Live(LiveLabelSource.INSTANCE, MenuIconConstantO2.INSTANCE),
        TvGuide(TvGuideLabelSource.INSTANCE, MenuIconConstantO1.INSTANCE),
        Archive(ArchiveLabelSource.INSTANCE, MenuIconConstantL1.INSTANCE),
        VOD(MediaLibraryLabelSource.INSTANCE, MenuIconConstantH0.INSTANCE),
        Search(SearchLabelSource.INSTANCE, MenuIconConstantA3.INSTANCE),
        Settings(SettingsLabelSource.INSTANCE, MenuIconConstantY1.INSTANCE),
        QuickSettings(QuickSettingsLabelSource.INSTANCE, MenuIconConstantM1.INSTANCE),
        Custom(MenuTitleSource.INSTANCE, MenuIconSource.INSTANCE),
        Exit(ExitLabelSource.INSTANCE, MenuIconConstantT0.INSTANCE);

        /** Whether the section is offered at all; the launcher tiles check it first. */
        public boolean enabled = true;
        public final Function0<?> title;
        public final Function0<?> icon;

        Section(Function0<?> title, Function0<?> icon) {
            this.title = title;
            this.icon = icon;
        }
    }

    /** Keys of the home screen's button actions (see actionHandlers). */
    public enum ActionKey {
        Menu,
        Search,
        Settings
    }

    /** The home screen a button belongs to. */
    public static final class Holder {
        public final MainFragment fragment;

        public Holder(MainFragment fragment) {
            this.fragment = fragment;
        }
    }

    /** The view of one button. */
    public static final class Row {
        public final View view;

        public Row(View view) {
            this.view = view;
        }
    }

    // What the intent asks to open at the start (see MainActivity).
    public String autoOpenChannelId;
    public Pair<Long, Long> autoOpenVideo;
    public String autoOpenVodId;
    public boolean freshStart;

    // What PlaybackStarter still has to open.
    public String pendingChannelId;
    public Pair<Long, Long> pendingPosition;
    public String pendingPath;
    public boolean pendingRefresh;

    /** The section screen that is open, under both names its callers use. */
    public WeakReference<Fragment> currentFragment;
    public WeakReference<Fragment> contentRef;
    public String currentTag;

    public View rootView;
    public ImageView background;
    public TextView statusText;
    public View launcherView;
    public ViewGroup contentView;
    public GridLayout launcherGrid;
    public LinearLayout launcherBottom;
    public LauncherMenu launcherMenu;
    /** The grid of the open section screen, when it has one. */
    public GridItemController gridController;
    public Object selected;
    public Handler uiHandler;
    public MainScreen screen;
    public BottomSheet menuSheet;
    public final Map<ActionKey, Function1<Activity, Unit>> actionHandlers = new EnumMap<>(ActionKey.class);
    private MainPlaybackCallbacks providerListener;
    private boolean started;
    /** The packages picked in "External app on the home screen" (AppState.tagsLiveData): a tile each. */
    private List<?> apps = java.util.Collections.emptyList();

    public MainFragment() {
        actionHandlers.put(ActionKey.Menu, new ActivityAction(0));
        actionHandlers.put(ActionKey.Search, new ActivityAction(1));
        actionHandlers.put(ActionKey.Settings, new ActivityAction(2));
    }

    /** Runs one of the button actions on the given activity. */
    final class ActivityAction extends Lambda implements Function1 {
        final int kind;

        ActivityAction(int kind) {
            super(1);
            this.kind = kind;
        }

        @Override
        public Object invoke(Object activity) {
            if (kind == 0) {
                openMenu((Activity) activity);
            } else if (kind == 1) {
                openSearch(null);
            } else {
                openSettings((Activity) activity);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public String getScreenName() {
        return "main";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main_screen;
    }

    private static void setCurrent(MainFragment fragment) {
        current = fragment;
        Companion = fragment;
        instance = fragment;
        SHARED = fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new Handler(Looper.getMainLooper());
        screen = new MainScreen(this);
        // A link the app was opened with is followed by the live screen.
        Intent intent = requireActivity().getIntent();
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            DeepLinkHandler.instance.setPending(data);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        background = view.findViewById(R.id.main_background);
        statusText = view.findViewById(R.id.main_status);
        launcherView = view.findViewById(R.id.main_launcher);
        contentView = view.findViewById(R.id.main_content);
        launcherGrid = view.findViewById(R.id.main_launcher_grid);
        launcherBottom = view.findViewById(R.id.main_launcher_bottom);
        launcherMenu = new LauncherMenu(requireActivity(), this, launcherGrid, launcherBottom);
        if (Build.VERSION.SDK_INT >= 28) {
            view.addOnUnhandledKeyEventListener(new MenuKeyListener(this));
        }
        applyBackground(background);
        reloadLauncher();
        providerListener = new MainPlaybackCallbacks(this);
        ChannelEventBus.listeners.add(providerListener);
        AppState.tagsLiveData.observe(getViewLifecycleOwner(), new MainThreadPoster(screen, 0));
    }

    @Override
    public void onDestroyView() {
        if (providerListener != null) {
            ChannelEventBus.listeners.remove(providerListener);
            providerListener = null;
        }
        screen.cancelDeferred();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrent(this);
        MainScreen.instance = screen;
        if (!started) {
            started = true;
            if (freshStart) {
                pendingChannelId = autoOpenChannelId;
                pendingPosition = autoOpenVideo;
                pendingPath = autoOpenVodId;
            }
            // Opens the pending channel or VOD path, or the start channel, once the data is there.
            uiHandler.post(new PlaybackStarter(this));
            // A fresh install has no provider yet: its setup opens first.
            if (!ProviderRepository.isConfigured()) {
                SettingsScreen2.INSTANCE.openProviderSettings(requireActivity());
            }
        }
        updateScreen(false, false);
    }

    @Override
    public void onDestroy() {
        if (current == this) {
            setCurrent(null);
        }
        if (MainScreen.instance == screen) {
            MainScreen.instance = null;
        }
        super.onDestroy();
    }

    // ----- the activity

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final FragmentActivity getCurrentActivity() {
        return getActivity();
    }

    public final Activity currentActivity() {
        return getActivity();
    }

    // ----- opening the sections

    /**
     * Opens a section screen in front of the launcher. forced asks for a provider with an archive
     * first (see RunAndCallbackTask); ready tells whether the data the screen needs is loaded, and
     * the screen waits until it is.
     */
    public final void showScreen(String tag, Fragment fragment, boolean forced, Function0<?> ready) {
        currentTag = tag;
        if (screen == null) {
            return;
        }
        ObjectRef<DescriptionPanel> holder = new ObjectRef<>();
        new RunAndCallbackTask(forced, screen, fragment, ready, holder).run();
    }

    public final void openScreen(String tag, Fragment fragment, boolean forced, Function0<?> ready) {
        showScreen(tag, fragment, forced, ready);
    }

    public final void navigateTo(String tag, Fragment fragment, boolean forced, Function0<?> ready) {
        showScreen(tag, fragment, forced, ready);
    }

    /** Puts the screen in front of the launcher; MainScreen calls this once it may open. */
    public final void showContent(Fragment fragment) {
        if (!isAdded() || contentView == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().replace(R.id.main_content, fragment, currentTag).commitAllowingStateLoss();
        currentFragment = new WeakReference<>(fragment);
        contentRef = currentFragment;
        selected = fragment;
        contentView.setVisibility(View.VISIBLE);
        launcherView.setVisibility(View.GONE);
        closeMenu(false, false, false);
    }

    /** The live channel list, once the channels are loaded. */
    public final void openLive() {
        showScreen("live", new LiveScreenFragment(), false, FlagTestSupplier.INSTANCE);
    }

    public final void openSearch(Object terms) {
        closeMenu(false, false, false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new SearchDialog(activity, terms instanceof List ? (List) terms : null, false, false, null, null, 60);
        }
    }

    public static void openSearch$default(MainFragment fragment, Object terms, int mask) {
        fragment.openSearch((mask & 1) != 0 ? null : terms);
    }

    public final void openSettings(Activity activity) {
        closeMenu(false, false, false);
        SettingsScreen2.INSTANCE.openSettings(activity, false);
    }

    /** The menu of the sections (the menu key); the custom entry comes from MainActivity.menuEntries. */
    public final void openMenu(Activity activity) {
        closeMenu(false, false, false);
        BottomSheet sheet = new BottomSheet(null, null, true, 2);
        for (Section section : Section.values()) {
            if (!section.enabled) {
                continue;
            }
            Object title = section.title.invoke();
            if (title == null) {
                continue;
            }
            BottomSheet.addItem$default(sheet, (String) title, 0, null, 0, new SectionAction(section, activity), null, false, false, null,
                    (MaterialDrawableBuilder.IconValue) section.icon.invoke(), null, null, null, false, null, null, null, null, 261614);
        }
        menuSheet = sheet;
        sheet.show(activity);
    }

    /** Opens one section of the menu. */
    final class SectionAction extends Lambda implements Function0 {
        final Section section;
        final Activity activity;

        SectionAction(Section section, Activity activity) {
            super(0);
            this.section = section;
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            openSection(section, activity);
            return Unit.INSTANCE;
        }
    }

    public final void openSection(Section section, Activity activity) {
        switch (section) {
            case Live:
                openLive();
                break;
            case TvGuide:
                app.launcher.TvGuideClick.INSTANCE.invoke(activity, this);
                break;
            case Archive:
                app.launcher.ArchiveClick.INSTANCE.invoke(activity, this);
                break;
            case VOD:
                app.launcher.VodClick.INSTANCE.invoke(activity, this);
                break;
            case Search:
                openSearch(null);
                break;
            case Settings:
                openSettings(activity);
                break;
            case QuickSettings:
                MainMenuBuilder.buildMenu$default(MainMenuBuilder.INSTANCE, activity, null, null, false, 10);
                break;
            case Custom: {
                Function0<?> entries = MainActivity.menuEntries;
                Object entry = entries == null ? null : entries.invoke();
                if (entry instanceof kotlin.Triple) {
                    ((Function1) ((kotlin.Triple) entry).getThird()).invoke(activity);
                }
                break;
            }
            case Exit:
                activity.finish();
                break;
        }
    }

    public final void closeMenu(boolean a, boolean b, boolean c) {
        BottomSheet sheet = menuSheet;
        menuSheet = null;
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    public static void closeMenu$default(MainFragment fragment, boolean a, boolean b, boolean c, int mask) {
        fragment.closeMenu((mask & 1) == 0 && a, (mask & 2) == 0 && b, (mask & 4) == 0 && c);
    }

    /** Called before a launcher tile runs. */
    public final void beforeTileClick() {
        closeMenu(false, false, false);
    }

    // ----- going back

    /** Closes the open section screen and shows the launcher again. */
    public final void navigateHome(boolean refresh, boolean focus, boolean keepMenu) {
        screen.cancelDeferred();
        if (!keepMenu) {
            closeMenu(false, false, false);
        }
        Fragment open = currentFragment == null ? null : currentFragment.get();
        if (open != null && isAdded()) {
            getChildFragmentManager().beginTransaction().remove(open).commitAllowingStateLoss();
        }
        currentFragment = null;
        contentRef = null;
        currentTag = null;
        selected = null;
        gridController = null;
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
            launcherView.setVisibility(View.VISIBLE);
        }
        if (refresh) {
            updateScreen(false, true);
        }
        if (focus && launcherView != null) {
            launcherView.requestFocus();
        }
    }

    public static void navigateHome(MainFragment fragment, boolean refresh, boolean focus, boolean keepMenu, int mask) {
        fragment.navigateHome((mask & 1) != 0 || refresh, (mask & 2) != 0 || focus, (mask & 4) == 0 && keepMenu);
    }

    public final void showLauncher(boolean refresh, boolean focus, boolean keepMenu) {
        navigateHome(refresh, focus, keepMenu);
    }

    public static void showLauncher$default(MainFragment fragment, boolean refresh, boolean focus, boolean keepMenu, int mask) {
        navigateHome(fragment, refresh, focus, keepMenu, mask);
    }

    public final void goBack() {
        navigateHome(true, true, false);
    }

    /** The back key: an open section screen closes; on the launcher nothing happens here. */
    public final void onBackKey() {
        if (currentFragment != null && currentFragment.get() != null) {
            goBack();
        }
    }

    public final void hideOverlay(boolean animate, boolean keepFocus) {
        closeMenu(false, false, false);
        if (statusText != null) {
            statusText.setVisibility(app.settings.Settings.getBoolean(app.settings.Settings.infoTextKey, false, 1, null) ? View.VISIBLE : View.GONE);
        }
    }

    // ----- reloading

    /**
     * Reloads after the providers or the settings changed: the launcher tiles, the status text and
     * the open live list (reopened under the same tag when reopen is set). Called from a background
     * thread (provider events), it hands the work to the main thread (AttachedViewTask, which
     * reloads while the home screen's view is attached).
     */
    public final void reload(boolean providersChanged, boolean keepSelection, boolean reopen) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CrashReporter.getMainHandler().post(new AttachedViewTask(null, new WeakReference(rootView), null, this));
            return;
        }
        if (!isAdded()) {
            return;
        }
        reloadLauncher();
        updateScreen(false, false);
        Fragment open = currentFragment == null ? null : currentFragment.get();
        if (reopen && open instanceof LiveScreenFragment) {
            // A new live screen under the same tag, opened on the category that was showing (the
            // open one keeps its browser, and so its groups, on later resumes); an open menu stays.
            ChannelBrowser browser = ((LiveScreenFragment) open).presenter;
            LiveScreenFragment live = new LiveScreenFragment();
            live.loader = new MakeChannelResultAction(browser == null ? null : browser.selection.first);
            getChildFragmentManager().beginTransaction().replace(R.id.main_content, live, currentTag).commitAllowingStateLoss();
            currentFragment = contentRef = new WeakReference<>(live);
            selected = live;
        }
    }

    public static void reload(MainFragment fragment, boolean providersChanged, boolean keepSelection, boolean reopen, int mask) {
        fragment.reload((mask & 1) == 0 && providersChanged, (mask & 2) == 0 && keepSelection, (mask & 4) != 0 || reopen);
    }

    public static void reload(MainFragment fragment, boolean providersChanged, boolean keepSelection, int mask) {
        fragment.reload((mask & 1) == 0 && providersChanged, (mask & 2) == 0 && keepSelection, true);
    }

    public final void reload(boolean reopen) {
        reload(false, true, reopen);
    }

    public final void reload() {
        reload(false, true, true);
    }

    public final void refresh() {
        reload(false, true, false);
    }

    public final void refreshContent() {
        reload(false, true, true);
    }

    public final void refreshScreen() {
        updateScreen(true, false);
    }

    public final void reloadContent() {
        reloadContent(null);
    }

    public final void reloadContent(Object unused) {
        reload(false, true, true);
    }

    public static void reloadContent$default(MainFragment fragment, Object arg, int mask) {
        fragment.reloadContent((mask & 1) != 0 ? null : arg);
    }

    /** Builds the launcher tiles again from the settings, then a tile for each picked app. */
    public final void reloadLauncher() {
        LauncherMenu menu = launcherMenu;
        if (menu == null) {
            return;
        }
        menu.rebuild();
        PackageManager pm = requireActivity().getPackageManager();
        for (Object name : apps) {
            try {
                ApplicationInfo info = pm.getApplicationInfo((String) name, 0);
                LauncherMenu.LauncherItemView tile = new LauncherMenu.LauncherItemView(requireActivity(), launcherGrid, R.layout.launcher_item);
                tile.getTitle().setText(info.loadLabel(pm));
                tile.getIcon().hideAll();
                tile.getImage().setImageDrawable(info.loadIcon(pm));
                tile.getImage().setVisibility(View.VISIBLE);
                tile.getHolder().setOnClickListener(new ClickHandler(pm, (String) name, this));
            } catch (PackageManager.NameNotFoundException e) {
                // An app no longer installed gets no tile.
            }
        }
        menu.updateVisibility();
    }

    /** Refreshes the tiles' visibility and the status text (fetching it again unless skipFetch). */
    public final void updateScreen(boolean focus, boolean skipFetch) {
        if (!isAdded() || statusText == null) {
            return;
        }
        if (launcherMenu != null) {
            launcherMenu.updateVisibility();
        }
        try {
            new InfoTextUpdater(skipFetch, this).invoke();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        if (focus && launcherView != null && launcherView.getVisibility() == View.VISIBLE) {
            launcherView.requestFocus();
        }
    }

    public final void updateView() {
        updateScreen(false, true);
    }

    /** The picked apps changed (MainThreadPoster): their tiles are built again. */
    public static void applyPending(MainFragment fragment, List<?> items) {
        fragment.apps = items;
        fragment.reloadLauncher();
    }

    public static void loadItems(MainFragment fragment, List<?> items) {
        applyPending(fragment, items);
    }

    // ----- the wallpaper

    /** Shows the chosen wallpaper (a URL typed in, or one of the bundled ones) in the view. */
    public final void applyBackground(Object target) {
        if (!(target instanceof ImageView)) {
            return;
        }
        ImageView view = (ImageView) target;
        try {
            String url = app.settings.Settings.getString(app.settings.Settings.wallpaperUrl, false, 1, null);
            Uri uri = TextUtils.isEmpty(url) ? WallpaperPicker.imageBackground() : Uri.parse(url);
            if (uri == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageURI(uri);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /** Shows the given selection again, with the current wallpaper. */
    public final void showItem(Object item) {
        applyBackground(background);
        if (item instanceof Fragment && item != (currentFragment == null ? null : currentFragment.get())) {
            showContent((Fragment) item);
        }
    }
}
