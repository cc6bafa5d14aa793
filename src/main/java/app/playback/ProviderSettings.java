/*
 * Shows a bottom-sheet form for one playback provider type, lets the user edit a shared config
 * object field by field, and saves that config into a provider repository entry. The constructor
 * fills defaulted arguments from a bit mask and looks up the provider type, which must exist. It
 * then loads a config through a loader, collects media-library providers with their stored logins
 * when reset is set, and ends by calling refresh. refresh rebuilds the sheet through buildForm.
 * Each row's action holds the same config and settings instance, so edits go into that config and
 * later rebuilds show them. The apply row runs SaveProviderAction, which checks required fields,
 * copies the config into an entry, asks canSave, then marks the entry active and schedules
 * SyncEntriesAction.
 */
package app.playback;

import android.app.Activity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashReporter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.catalog.PlaybackManager;
import app.player2.BottomSheet;
import app.player2.TextInputDialog;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.sync2.IdGenerator;
import kotlin.text.StringsKt;
import app.settings2.AppUi;
import ui.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import wl.ztv.R;

/**
 * Cfg is the config type the loader produces and the hooks and canSave receive. It must extend
 * ProviderConfig because buildForm and the nested actions read and write its fields directly.
 */
public final class ProviderSettings<Cfg extends ProviderSettings.ProviderConfig> {
    /**
     * Optional hook. It runs on each freshly created sheet before any provider rows are added, so
     * rows it adds appear at the top.
     */
    public final Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> onBeforeBuild;
    /**
     * Optional hook. It runs after all provider and library rows and before the apply row, so its
     * rows always sit just above apply.
     */
    public final Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> onAfterBuild;
    /**
     * Receives the edited config and the repository entry. Returning false makes
     * SaveProviderAction only rebuild the form, with nothing marked active or scheduled.
     */
    public final Function2<Cfg, ProviderRepository.Provider, Boolean> canSave;
    /**
     * When true, a successful save clears the active flag on every listed entry of another type,
     * leaving only this type active.
     */
    public final boolean singleSelect;
    public final Function0<Unit> onReset;
    /**
     * The default, used with bit 512, shows a message saying live playback needs a playlist and
     * returns true.
     */
    public final Function0<Boolean> onLiveWithoutPlaylist;
    public final String providerName;
    /**
     * Provider type definition resolved from providerName. Its needs and features flags decide
     * which rows buildForm shows and which fields SaveProviderAction checks.
     */
    public final Provider provider;
    public final Cfg config;
    /**
     * Media-library providers shown as extra login sections in the form. The list is empty when
     * reset is false.
     */
    public final List<Provider> providers;
    public final Activity activity;

    // Set bits of i select the default values of the matching arguments.
    public ProviderSettings(Activity activity, String providerName, boolean generateToken, Function1 init, Function3 onBeforeBuild, Function3 onAfterBuild, Function2 canSave, boolean singleSelect, Function0 onReset, Function0 onLiveWithoutPlaylist, boolean reset, int i) {
        if ((i & 2) != 0) {
            providerName = "ztv";
        }
        // This is resolved before the loader below because the default ConfigLoader captures it.
        // For example, with i = 8 and generateToken true, the default loader may generate a token;
        // with i = 8 | 4 it never does.
        boolean z = (i & 4) != 0 ? false : generateToken;
        // Example: i = 2 | 8 gives the name "ztv" and a ConfigLoader for "ztv". In that case the
        // passed init is never used.
        Function1 configLoader = (i & 8) != 0 ? new ConfigLoader(z, providerName) : init;
        Function2 acceptAllProviders = (i & 64) != 0 ? AcceptAllProviders.INSTANCE : canSave;
        if ((i & 128) != 0) {
            singleSelect = false;
        }
        Function0 resetCacheAction = (i & 256) != 0 ? ResetCacheAction.INSTANCE : onReset;
        Function0 playlistErrorAction = (i & 512) != 0 ? new PlaylistErrorAction(activity) : onLiveWithoutPlaylist;
        if ((i & 1024) != 0) {
            reset = true;
        }
        this.activity = activity;
        this.providerName = providerName;
        // Both build hooks come from the arguments; buildForm runs them when they are non-null.
        this.onBeforeBuild = onBeforeBuild;
        this.onAfterBuild = onAfterBuild;
        // canSave is the default with bit 64 and the passed check otherwise; SaveProviderAction
        // calls it without a null check.
        this.canSave = acceptAllProviders;
        this.singleSelect = singleSelect;
        // onReset and onLiveWithoutPlaylist are the defaults with bits 256 and 512, else the passed
        // callbacks.
        this.onReset = resetCacheAction;
        this.onLiveWithoutPlaylist = playlistErrorAction;
        ProviderRepository providerRepository = ProviderRepository.INSTANCE;
        Provider findProviderType = providerRepository.findProviderType(providerName);
        // Throws NullPointerException when the name matches no provider type, so construction
        // fails before any sheet is shown.
        Objects.requireNonNull(findProviderType);
        this.provider = findProviderType;
        // Looks for the first stored entry, from getProviderList(false), whose type equals
        // providerName. obj stays null when there is none, and the loader receives that null.
        Iterator<ProviderRepository.Provider> it = providerRepository.getProviderList(false).iterator();
        ProviderRepository.Provider obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(obj.type, this.providerName));
        // Runs the loader built from bit 8; without that bit the passed init loader runs.
        this.config = (Cfg) configLoader.invoke(obj);
        // Default true through bit 1024. The form then gets one login section for each
        // media-library provider.
        if (reset) {
            Map<String, Provider> all = Provider.Companion.getAll();
            // A LinkedHashMap keeps the filtered providers in the iteration order of getAll, which
            // becomes the order of the sections in the form.
            LinkedHashMap<String, Provider> linkedHashMap = new LinkedHashMap<>();
            for (Map.Entry<String, Provider> entry : all.entrySet()) {
                if (entry.getValue().isMediaLibrary()) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList<Provider> destination = new ArrayList<>(linkedHashMap.size());
            for (Map.Entry<String, Provider> entry : linkedHashMap.entrySet()) {
                destination.add(entry.getValue());
            }
            this.providers = destination;
            // For each library provider, finds the stored entry whose type equals that provider's
            // name. Providers with no stored entry get no pair, so their login row shows nothing
            // and their password mask is empty.
            for (Provider provider : destination) {
                Iterator<ProviderRepository.Provider> it2 = ProviderRepository.INSTANCE.getProviderList(false).iterator();
                ProviderRepository.Provider obj3;
                do {
                    if (!it2.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it2.next();
                } while (!Intrinsics.areEqual(obj3.type, provider.name));
                ProviderRepository.Provider provider2 = obj3;
                if (provider2 != null) {
                    // This needs config.libraryLogins to be non-null. The default ConfigLoader
                    // passes bit 16, which gives the config a fresh map to fill here.
                    this.config.libraryLogins.put(provider.name, new Pair<>(provider2.login, provider2.password));
                }
            }
        } else {
            this.providers = CollectionsKt.emptyList();
        }
        // Shows the form as the last step of construction, so every field, including config and
        // providers, must be assigned before this call.
        refresh();
    }

    /**
     * Builds a brand-new sheet from the current fields and config. SaveProviderAction calls it to
     * show the form again after a failed check.
     */
    public final void refresh() {
        buildForm(this.activity, this.config, this.provider, this.providers);
    }

    /**
     * Adds rows in a fixed order: before hook, URL or service, login and password, token or MAC,
     * MAC device fields, library sections, after hook, apply. It then shows the sheet. Each call
     * creates a new BottomSheet.
     */
    public final void buildForm(Activity activity, Cfg config, Provider provider, List<Provider> list) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue passwordIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P2;
        BottomSheet sheet = new BottomSheet(AppState.getContext().getString(R.string.settings_provider), null, false, 6);
        Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> function3 = this.onBeforeBuild;
        if (function3 != null) {
            function3.invoke(this, sheet, config);
        }
        // A URL row takes priority over the service picker. The picker appears only when no URL is
        // needed and the type offers at least two extras. With a single extra, SaveProviderAction
        // picks its key without asking.
        if (provider.needsUrl()) {
            BottomSheet.addItem(sheet, AppState.getContext().getString(R.string.provider_field_url), 0, TextHelper.sanitize(config.url), 0, new EditUrlAction(config, activity, this), null, false, false, 2, null, null, null, null, false, null, null, null, null, 261866);
        } else if (provider.extras.size() >= 2) {
            // config.serviceIndex is a key into provider.extras, and the row shows that key's
            // display value. The value is null when the key is unset or unknown.
            BottomSheet.addItem(sheet, "Service", 0, provider.extras.get(config.serviceIndex), 0, new SelectServiceAction(provider, activity, this, config), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.w1, null, null, null, false, null, null, null, null, 261610);
        }
        if (provider.needsLogin()) {
            EditLoginAction editLoginAction = new EditLoginAction(config, activity, this, provider, list);
            BottomSheet.addItem(sheet, AppState.getContext().getString(R.string.provider_field_login), 0, TextHelper.sanitize(config.username), 0, editLoginAction, null, false, false, 25, null, null, null, null, false, null, null, null, null, 261866);
            String string = AppState.getContext().getString(R.string.provider_field_pass);
            // The password is shown masked as one asterisk per character. For example, "abc" shows
            // as "***", and a null password shows as an empty string.
            String str = config.password;
            int i = 0;
            if (str != null) {
                i = str.length();
            }
            BottomSheet.addItem(sheet, string, 0, TextHelper.sanitize(StringsKt.repeat("*", i)), 0, new EditPasswordAction(config, activity, this), null, false, false, null, passwordIcon, null, null, null, false, null, null, null, null, 261610);
        }
        // One row serves both token and MAC. It is labelled as a token when needsToken is set,
        // otherwise "MAC", and it always edits config.token.
        if (provider.needsToken() || provider.needsMac()) {
            String string2 = provider.needsToken() ? AppState.getContext().getString(R.string.provider_field_token) : "MAC";
            String str2 = config.token;
            int i2 = 0;
            if (str2 != null) {
                i2 = str2.length();
            }
            BottomSheet.addItem(sheet, string2, 0, TextHelper.sanitize(StringsKt.repeat("*", i2)), 0, new EditTokenAction(string2, config, activity, this), null, false, false, null, passwordIcon, null, null, null, false, null, null, null, null, 261610);
        }
        // Feature bit 0x40: the provider takes MAC device fields.
        if ((provider.features & 0x40) == 64) {
            // Each call adds one row that reads and edits config.extras under the given key:
            // devid, sn or devid2.
            EditMacFieldAction editMacFieldAction = new EditMacFieldAction(config, sheet, activity, this);
            editMacFieldAction.invoke("MAC device_id", "devid");
            editMacFieldAction.invoke("MAC sn (serial number)", "sn");
            editMacFieldAction.invoke("MAC device_id2", "devid2");
        }
        // Each library provider adds a subtitle followed by its own login and password rows, read
        // from config.libraryLogins under the provider's name.
        if (!list.isEmpty()) {
            for (Provider provider2 : list) {
                StringBuilder sb = new StringBuilder();
                sb.append(provider2.getTitle());
                sb.append(" (");
                // The subtitle uses the "vod" override when present, otherwise the media-library
                // string. For example, a provider titled "Films" gives "Films (Media library)"
                // without an override.
                String str3 = AppState.overrides.get("vod");
                if (str3 == null) {
                    str3 = AppState.getContext().getString(R.string.settings_media_library);
                }
                sb.append(str3);
                sb.append(')');
                sheet.addSubtitle(sb.toString());
                String string3 = AppState.getContext().getString(R.string.provider_field_login);
                Pair<String, String> pair = config.libraryLogins.get(provider2.name);
                String login;
                String loginText;
                if (pair != null && (login = pair.getFirst()) != null) {
                    loginText = TextHelper.sanitize(login);
                } else {
                    loginText = null;
                }
                BottomSheet.addItem(sheet, string3, 0, loginText, 0, new EditLibraryLoginAction(config, provider2, activity, this), null, false, false, 25, null, null, null, null, false, null, null, null, null, 261866);
                String string4 = AppState.getContext().getString(R.string.provider_field_pass);
                Pair<String, String> pair2 = config.libraryLogins.get(provider2.name);
                String password;
                String invoke;
                int length;
                // The mask length comes from the sanitized password, not the raw one. A missing
                // pair or password gives an empty mask.
                if (pair2 != null && (password = pair2.getSecond()) != null && (invoke = TextHelper.sanitize(password)) != null) {
                    length = invoke.length();
                } else {
                    length = 0;
                }
                BottomSheet.addItem(sheet,
                        string4, 0, TextHelper.sanitize(StringsKt.repeat("*", length)), 0,
                        new EditLibraryPasswordAction(config, provider2, activity, this), null, false,
                        false, null, passwordIcon, null, null, null, false,
                        null, null, null, null, 261610);
            }
        }
        Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> function32 = this.onAfterBuild;
        if (function32 != null) {
            function32.invoke(this, sheet, config);
        }
        // Added last, so the apply row follows any rows added by onAfterBuild.
        BottomSheet.addItem(sheet, AppState.getContext().getString(R.string.settings_provider_select_apply), 0, null, 0, new SaveProviderAction(provider, config, this, activity, list), null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T, null, null, null, false, null, null, null, null, 261614);
        sheet.show(activity);
    }

    /**
     * Mutable form state shared by the sheet and every action. libraryLogins maps a library
     * provider name to a (login, password) pair. extras holds the MAC device attributes under the
     * keys devid, sn and devid2.
     */
    public static class ProviderConfig {
        public String url;
        public String username;
        public String password;

        public String token;
        public HashMap<String, Pair<String, String>> libraryLogins;

        /**
         * Holds a key into provider.extras. SaveProviderAction writes it into the entry's url, and
         * ConfigLoader fills it from the entry's server field.
         */
        public String serviceIndex;

        public HashMap<String, String> extras;

        /**
         * Bit 16 gives libraryLogins a new empty map, and bit 64 gives extras a new empty map.
         * ConfigLoader passes only 16, so its extras come from the map it passes in.
         */
        public ProviderConfig(String url, String username, String password, String token, HashMap libraryLogins, String serviceIndex, HashMap extras, int i) {
            libraryLogins = (i & 16) != 0 ? new HashMap() : null;
            if ((i & 64) != 0) {
                extras = new HashMap();
            }
            this.url = url;
            this.username = username;
            this.password = password;
            this.token = token;
            this.libraryLogins = libraryLogins;
            this.serviceIndex = serviceIndex;
            this.extras = extras;
        }
    }

    /**
     * Runs when the apply row is chosen. It copies the config into a repository entry, aborts with
     * a message on a missing URL or token, then either rebuilds the form or activates the entry
     * and schedules syncing.
     */
    public static final class SaveProviderAction extends Lambda implements Function0 {
        public final Provider provider;
        public final ProviderSettings.ProviderConfig config;
        public final ProviderSettings $super;
        public final Activity activity;
        public final List list;

        @Override
        public Object invoke() {
            ProviderRepository providerRepository = ProviderRepository.INSTANCE;
            // Read before anything is changed, so SyncEntriesAction learns whether any provider
            // was active before this save.
            boolean hasActiveProviders = providerRepository.hasActiveProviders();
            Iterator<ProviderRepository.Provider> it = providerRepository.getProviderList(false).iterator();
            ProviderRepository.Provider entry;
            do {
                if (!it.hasNext()) {
                    entry = null;
                    break;
                }
                entry = it.next();
            } while (!Intrinsics.areEqual(entry.type, this.$super.providerName));
            // With no stored entry of this type, a new one is built from the type's name and title
            // and the type itself.
            if (entry == null) {
                Provider provider2 = this.provider;
                entry = new ProviderRepository.Provider(provider2.name, provider2.getTitle(), null, null, null, null, null, provider2, 124);
            }
            Provider provider3 = this.provider;
            ProviderSettings.ProviderConfig providerConfig = this.config;
            // A null or blank URL rebuilds the form and shows a message. It returns before entry
            // is touched.
            if (provider3.needsUrl()) {
                String str = providerConfig.url;
                if (str == null || StringsKt.isBlank(str)) {
                    this.$super.refresh();
                    MessageHelper.show(R.string.provider_field_url, AppUi.INSTANCE, this.activity, null);
                    return Unit.INSTANCE;
                }
                entry.url = this.config.url;
            } else {
                String str2;
                // When the picker was shown and a service was chosen, that key becomes the url.
                // Otherwise the first extras key is used. For example, extras {"a": "A"} gives url
                // "a". With no extras, url is left as it was.
                if (provider3.extras.size() >= 2 && (str2 = providerConfig.serviceIndex) != null) {
                    entry.url = str2;
                } else if (!provider3.extras.isEmpty()) {
                    entry.url = CollectionsKt.first(provider3.extras.keySet());
                }
            }
            if (provider3.needsLogin()) {
                entry.login = providerConfig.username;
                entry.password = providerConfig.password;
            }
            // A blank token or MAC rebuilds the form and shows a message named after the field. By
            // this point, url and login have already been copied into entry.
            if (provider3.needsToken() || provider3.needsMac()) {
                String str3 = providerConfig.token;
                if (str3 == null || StringsKt.isBlank(str3)) {
                    this.$super.refresh();
                    AppUi appUi = AppUi.INSTANCE;
                    Activity activity2 = this.activity;
                    String string2 = provider3.needsToken() ? AppState.getContext().getString(R.string.provider_field_token) : "MAC";
                    appUi.showMessage(activity2, string2, null);
                    return Unit.INSTANCE;
                }
                entry.token = this.config.token;
            }
            // Same feature bit as in buildForm. Each device key gets its sanitized value, and a
            // null value removes the key, so a cleared field disappears from entry.attrs.
            if ((provider3.features & 0x40) == 64) {
                for (String str4 : Arrays.asList("devid", "sn", "devid2")) {
                    String str5 = providerConfig.extras.get(str4);
                    String sanitize = str5 != null ? TextHelper.sanitize(str5) : null;
                    if (sanitize != null) {
                        entry.attrs.put(str4, sanitize);
                    } else {
                        entry.attrs.remove(str4);
                    }
                }
            }
            // A false result only rebuilds the form. The entry is not marked active and no sync is
            // scheduled.
            if (!(Boolean) this.$super.canSave.invoke(providerConfig, entry)) {
                this.$super.refresh();
            } else {
                entry.active = true;
                if (this.$super.singleSelect) {
                    // Deactivates each entry from getProviderList(true) whose type differs from
                    // this entry's type. Entries of the same type keep their flag.
                    Iterable<ProviderRepository.Provider> providerList = ProviderRepository.INSTANCE.getProviderList(true);
                    ArrayList<ProviderRepository.Provider> destination = new ArrayList<>();
                    for (ProviderRepository.Provider other : providerList) {
                        if (!Intrinsics.areEqual(other.type, entry.type)) {
                            destination.add(other);
                        }
                    }
                    Iterator<ProviderRepository.Provider> it2 = destination.iterator();
                    while (it2.hasNext()) {
                        it2.next().active = false;
                    }
                }
                MessageHelper.show(R.string.loading_data, AppUi.INSTANCE, this.activity, null);
                // Shows a loading message, then schedules SyncEntriesAction with a zero delay. It
                // receives the entry, the library list, the earlier active flag, the settings and
                // the config.
                CrashReporter.scheduleDelayed(CrashReporter.INSTANCE, 0L, new SyncEntriesAction(entry, this.list, hasActiveProviders, this.$super, this.config), 1);
            }
            return Unit.INSTANCE;
        }

        public SaveProviderAction(Provider provider, ProviderSettings.ProviderConfig providerConfig, ProviderSettings providerSettings, Activity activity, List list) {
            super(0);
            this.provider = provider;
            this.config = providerConfig;
            this.$super = providerSettings;
            this.activity = activity;
            this.list = list;
        }
    }

    /**
     * Opens a text dialog prefilled with config.password. The two callbacks given to
     * showInputDialog handle the dialog's outcomes, and the second one also holds the config.
     */
    public static final class EditPasswordAction extends Lambda implements Function0 {
        public final ProviderSettings.ProviderConfig config;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke() {
            String string = AppState.getContext().getString(R.string.provider_field_pass);
            TextInputDialog with = new TextInputDialog(string, false, false, 6);
            TextInputDialog.with(with, this.config.password, null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            with.showInputDialog(activity, new RefreshLambda(providerSettings), new SetUrlLambda(this.config, providerSettings));
            return Unit.INSTANCE;
        }

        public EditPasswordAction(ProviderSettings.ProviderConfig providerConfig, Activity activity, ProviderSettings providerSettings) {
            super(0);
            this.config = providerConfig;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * Like the main password dialog, but it reads the second value of this library provider's
     * pair, prefilling null when there is no pair.
     */
    public static final class EditLibraryPasswordAction extends Lambda implements Function0 {
        public final ProviderSettings.ProviderConfig config;
        public final Provider provider;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke() {
            String string = AppState.getContext().getString(R.string.provider_field_pass);
            TextInputDialog with = new TextInputDialog(string, false, false, 6);
            Pair<String, String> pair = this.config.libraryLogins.get(this.provider.name);
            TextInputDialog.with(with, pair == null ? null : pair.getSecond(), null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            with.showInputDialog(activity, new RefreshAction(providerSettings), new SetDecodedValue(this.config, this.provider, providerSettings));
            return Unit.INSTANCE;
        }

        public EditLibraryPasswordAction(ProviderSettings.ProviderConfig providerConfig, Provider provider, Activity activity, ProviderSettings providerSettings) {
            super(0);
            this.config = providerConfig;
            this.provider = provider;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * Opens a dialog prefilled with the first value of this library provider's pair in
     * libraryLogins, or null when no pair exists.
     */
    public static final class EditLibraryLoginAction extends Lambda implements Function0 {
        public final ProviderSettings.ProviderConfig config;
        public final Provider provider;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke() {
            String string = AppState.getContext().getString(R.string.provider_field_login);
            TextInputDialog with = new TextInputDialog(string, false, false, 6);
            Pair<String, String> pair = this.config.libraryLogins.get(this.provider.name);
            TextInputDialog.with(with, pair == null ? null : pair.getFirst(), null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            with.showInputDialog(activity, new ReloadAction(providerSettings), new SetEncodedValue(this.config, this.provider, providerSettings));
            return Unit.INSTANCE;
        }

        public EditLibraryLoginAction(ProviderSettings.ProviderConfig providerConfig, Provider provider, Activity activity, ProviderSettings providerSettings) {
            super(0);
            this.config = providerConfig;
            this.provider = provider;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * Opens a dialog prefilled with config.username. Both callbacks also receive the provider type
     * and the library list, along with the activity and config.
     */
    public static final class EditLoginAction extends Lambda implements Function0 {
        public final ProviderSettings.ProviderConfig config;
        public final Activity activity;
        public final ProviderSettings $super;
        public final Provider provider;
        public final List list;

        @Override
        public Object invoke() {
            String string = AppState.getContext().getString(R.string.provider_field_login);
            TextInputDialog with = new TextInputDialog(string, false, false, 6);
            TextInputDialog.with(with, this.config.username, null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            ProviderSettings.ProviderConfig providerConfig = this.config;
            with.showInputDialog(activity, new DeferredLoadAction(providerSettings, activity, providerConfig, this.provider, this.list), new PrefStringSetter(providerConfig, providerSettings, activity, this.provider, this.list));
            return Unit.INSTANCE;
        }

        public EditLoginAction(ProviderSettings.ProviderConfig providerConfig, Activity activity, ProviderSettings providerSettings, Provider provider, List list) {
            super(0);
            this.config = providerConfig;
            this.activity = activity;
            this.$super = providerSettings;
            this.provider = provider;
            this.list = list;
        }
    }

    /**
     * Opens a second sheet with one item per extras entry, showing the entry's value. Each item's
     * action holds the config, the map entry and the settings.
     */
    public static final class SelectServiceAction extends Lambda implements Function0 {
        public final Provider provider;
        public final Activity activity;
        public final ProviderSettings $super;
        public final ProviderSettings.ProviderConfig config;

        @Override
        public Object invoke() {
            BottomSheet bottomSheet = new BottomSheet("Select a service", new RefreshAction2(this.$super), false, 4);
            for (Map.Entry<String, String> entry : this.provider.extras.entrySet()) {
                BottomSheet.addItem(bottomSheet, entry.getValue(), 0, null, 0, new SelectEntryAction(this.config, entry, this.$super), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
            }
            bottomSheet.show(this.activity);
            return Unit.INSTANCE;
        }

        public SelectServiceAction(Provider provider, Activity activity, ProviderSettings providerSettings, ProviderSettings.ProviderConfig providerConfig) {
            super(0);
            this.provider = provider;
            this.activity = activity;
            this.$super = providerSettings;
            this.config = providerConfig;
        }
    }

    /**
     * Opens a dialog prefilled with config.url. Both callbacks hold the settings instance, and the
     * second also holds the config.
     */
    public static final class EditUrlAction extends Lambda implements Function0 {
        public final ProviderSettings.ProviderConfig config;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke() {
            TextInputDialog with = new TextInputDialog(AppState.getContext().getString(R.string.provider_field_url), false, false, 6);
            TextInputDialog.with(with, this.config.url, null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            with.showInputDialog(activity, new RunTaskAction(providerSettings), new SetPlaylistNameAction(this.config, providerSettings));
            return Unit.INSTANCE;
        }

        public EditUrlAction(ProviderSettings.ProviderConfig providerConfig, Activity activity, ProviderSettings providerSettings) {
            super(0);
            this.config = providerConfig;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * Default for onLiveWithoutPlaylist. It shows the no-playlist message and always returns TRUE.
     */
    public static final class PlaylistErrorAction extends Lambda implements Function0 {
        public final Activity activity;

        @Override
        public Object invoke() {
            MessageHelper.show(R.string.menu_error_require_live_but_no_playlist_text, AppUi.INSTANCE, this.activity, null);
            return Boolean.TRUE;
        }

        public PlaylistErrorAction(Activity activity) {
            super(0);
            this.activity = activity;
        }
    }

    /**
     * Default for onReset. It calls reset(false) on PlaybackManager's archive service and holds no
     * state, so one shared instance is enough.
     */
    public static final class ResetCacheAction extends Lambda implements Function0 {
        public static final ResetCacheAction INSTANCE = new ResetCacheAction();

        @Override
        public Object invoke() {
            PlaybackManager.archiveService.reset(false);
            return Unit.INSTANCE;
        }

        public ResetCacheAction() {
            super(0);
        }
    }

    /**
     * tokenTitle is the label buildForm chose, either the token string or "MAC", and it is reused
     * as the dialog title.
     */
    public static final class EditTokenAction extends Lambda implements Function0 {
        public final String tokenTitle;
        public final ProviderSettings.ProviderConfig config;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke() {
            TextInputDialog with = new TextInputDialog(this.tokenTitle, false, false, 6);
            TextInputDialog.with(with, this.config.token, null, 2);
            Activity activity = this.activity;
            ProviderSettings providerSettings = this.$super;
            with.showInputDialog(activity, new CacheResetAction(providerSettings), new EntryValueSetter(this.config, providerSettings));
            return Unit.INSTANCE;
        }

        public EditTokenAction(String str, ProviderSettings.ProviderConfig providerConfig, Activity activity, ProviderSettings providerSettings) {
            super(0);
            this.tokenTitle = str;
            this.config = providerConfig;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * The first argument is the row label and the second is a key into config.extras. Each call
     * adds a row to the captured sheet and returns that sheet.
     */
    public static final class EditMacFieldAction extends Lambda implements Function2 {
        public final ProviderSettings.ProviderConfig config;
        public final BottomSheet sheet;
        public final Activity activity;
        public final ProviderSettings $super;

        @Override
        public Object invoke(Object obj, Object obj2) {
            String str = (String) obj;
            String str2 = (String) obj2;
            String invoke = TextHelper.sanitize(this.config.extras.get(str2));
            BottomSheet.addItem(this.sheet, str, 0, invoke, 0, new ShowDialogAction(str, this.config, str2, this.activity, this.$super), null, false, false, 44, null, null, null, null, false, null, null, null, null, 261866);
            return this.sheet;
        }

        public EditMacFieldAction(ProviderSettings.ProviderConfig providerConfig, BottomSheet bottomSheet, Activity activity, ProviderSettings providerSettings) {
            super(2);
            this.config = providerConfig;
            this.sheet = bottomSheet;
            this.activity = activity;
            this.$super = providerSettings;
        }
    }

    /**
     * Default for canSave. It returns TRUE for every config and entry, so every save goes ahead.
     */
    public static final class AcceptAllProviders extends Lambda implements Function2 {
        public static final AcceptAllProviders INSTANCE = new AcceptAllProviders();

        @Override
        public Object invoke(Object obj, Object obj2) {
            return Boolean.TRUE;
        }

        public AcceptAllProviders() {
            super(2);
        }
    }

    /**
     * The default loader. It finds its own entry by providerType in getProviderList(true) instead
     * of using the argument passed to it, then builds a ProviderConfig from that entry's fields,
     * all null when no entry is found.
     */
    public static final class ConfigLoader extends Lambda implements Function1 {
        public final boolean generateToken;
        public final String providerType;

        @Override
        public Object invoke(Object obj) {
            Iterable<ProviderRepository.Provider> providerList = ProviderRepository.INSTANCE.getProviderList(true);
            String str = this.providerType;
            Iterator<ProviderRepository.Provider> it = providerList.iterator();
            ProviderRepository.Provider provider;
            do {
                if (!it.hasNext()) {
                    provider = null;
                    break;
                }
                provider = it.next();
            } while (!Intrinsics.areEqual(provider.type, str));
            ProviderRepository.Provider provider3 = provider;
            String url = provider3 != null ? provider3.url : null;
            String login = provider3 != null ? provider3.login : null;
            String password = provider3 != null ? provider3.password : null;
            String token = provider3 != null ? provider3.token : null;
            // A new id is generated only when the entry has no token and generateToken is true. A
            // stored token is always kept.
            if (token == null && this.generateToken) {
                token = IdGenerator.generate();
            }
            String server = provider3 != null ? provider3.server : null;
            // Missing attrs become an empty map. The values are copied into a new HashMap, so form
            // edits change that copy, and SaveProviderAction later writes them into the entry's
            // attrs.
            Map attrs = provider3 != null ? provider3.attrs : null;
            if (attrs == null) {
                attrs = MapsKt.emptyMap();
            }
            // Bit 16 gives the config a fresh libraryLogins map, which the settings constructor
            // then fills for library providers.
            return new ProviderSettings.ProviderConfig(url, login, password, token, null, server, new HashMap(attrs), 16);
        }

        public ConfigLoader(boolean z, String str) {
            super(1);
            this.generateToken = z;
            this.providerType = str;
        }
    }
}
