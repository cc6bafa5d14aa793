/*
 * Builds and shows a bottom sheet for choosing which providers' live channels are shown: one item
 * for all providers, an optional multi-select item, one row per provider with its channel count,
 * and settings toggles. The constructor calls buildMenu at once, so creating a ProviderMenu shows
 * the sheet, and MenuRebuildAction calls buildMenu again to rebuild it. Item actions are nested
 * Lambda classes. The select actions store a provider choice in SettingsKeys.subtitleSize, refresh
 * ChannelGrouper, prefetch CatalogCache and then invoke onChanged, while the toggle classes flip
 * SettingsKeys.threeDMode or the PROVIDER_CFG setting. The multi-select sheet keeps one set of
 * provider ids that its row callbacks and apply action share.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.catalog.CatalogCache;
import app.catalog.ChannelGrouper;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.lazy.Arrays2;
import app.playback.AppContext;
import app.playback.AppState;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings2.AppUi;
import app.storage.ConfigValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProviderMenu {
    public final Activity activity;

    /**
     * Invoked after a provider choice is stored and by ProviderConfigAction; it may be null, and
     * each caller checks for that first.
     */
    public final Function0<Unit> onChanged;

    public ProviderMenu(Activity activity, Function0<Unit> onChanged) {
        this.activity = activity;
        this.onChanged = onChanged;
        this.buildMenu();
    }

    /**
     * Without premium only a message is shown and no sheet is built.
     */
    public final void buildMenu() {
        AppContext appContext = AppContext.INSTANCE;
        if (!AppContext.current().isPremium()) {
            AppUi.INSTANCE.showMessage(this.activity, AppContext.current().getString(R.string.feature_requires_premium), null);
        } else {
            PlaybackManager playbackManager = PlaybackManager.instance;
            // These channels, fetched once, serve both the total in the all item and each
            // provider's count below.
            List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, null, false, true, false, false, 19);
            // An empty array means no provider is selected, and the all item then shows as
            // checked.
            int[] selectedIds = PlaybackManager.liveService.selectedIds();
            BottomSheet sheet = new BottomSheet(AppContext.current().getString(R.string.menu_qs_provider), null, false, 6);
            // Subtitle of the all item: the total count, the live header string, a newline and
            // every provider name joined by " + " (limit -1 lists them all); e.g. 120 channels
            // with providers A and B give 120, the header, then "A + B".
            String text = channels.size() + " " + AppContext.current().getString(R.string.browse_description_header_live) + '\n' + CollectionsKt.joinToString(ProviderRepository.instance.getProviderList(true), " + ", "", "", -1, "...", ProviderNameSelector.INSTANCE);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.x2;
            boolean isEmpty = selectedIds.length == 0;
            // Passes true when nothing is selected and null otherwise, rather than false.
            Boolean checked = !isEmpty ? null : true;
            ProviderAllAction allAction = new ProviderAllAction();
            // The all item takes its title from a string resource with a null name and carries an
            // icon, while the provider rows below pass a name and resource 0.
            BottomSheet.addItem$default(sheet, null, R.string.menu_qs_provider_all, text, 0, allAction, null, false, false, null, icon, null, null, checked, false, null, null, null, null, 257513);

            // The multi-select item is offered only with more than two providers; with two, only
            // the all item and their own rows appear.
            if (ProviderRepository.instance.getProviderList(true).size() > 2) {
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue multipleIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v1;
                ProviderMultiAction multiAction = new ProviderMultiAction();
                BottomSheet.addItem$default(sheet, null, R.string.menu_qs_provider_multiple, null, 0, multiAction, null, false, false, null, multipleIcon, null, null, null, false, null, null, null, null, 261613);
            }

            Iterator<ProviderRepository.Provider> iterator = ProviderRepository.instance.getProviderList(true).iterator();

            while (iterator.hasNext()) {
                ProviderRepository.Provider provider = iterator.next();
                String name = provider.name;
                // A row is checked when its id is in the current selection, so several rows can
                // show checked at once.
                boolean isSelected = ArraysKt.contains(selectedIds, provider.id);
                StringBuilder description = new StringBuilder();
                int count;
                // Counts this provider's channels by scanning the whole list for each provider,
                // e.g. 3 providers over 120 channels make 360 comparisons.
                if (channels.isEmpty()) {
                    count = 0;
                } else {
                    Iterator channelIterator = channels.iterator();
                    count = 0;

                    while (channelIterator.hasNext()) {
                        Object channel = channelIterator.next();
                        if (((Channel) channel).providerId == provider.id) {
                            ++count;
                            // Stops the int count from wrapping past Integer.MAX_VALUE into a
                            // negative value.
                            if (count < 0) {
                                Arrays2.throwCountOverflow();
                            }
                        }
                    }
                }

                description.append(count).append(' ');
                ProviderSelectAction selectAction = new ProviderSelectAction(provider, this);
                // The row subtitle is the count, a space and the live header string.
                BottomSheet.addItem$default(sheet, name, 0, description.append(AppContext.current().getString(R.string.browse_description_header_live)).toString(), 0, selectAction, null, false, false, null, null, null, null, isSelected, false, null, null, null, null, 258026);
            }

            text = AppContext.current().getString(R.string.menu_settings);
            ArrayList<BottomSheet.Item> items = sheet.items;
            // A bare Item with only a title is appended straight to the list as a section header
            // before the settings toggles.
            BottomSheet.Item header = new BottomSheet.Item();
            header.setTitle(text);
            items.add(header);
            text = AppContext.current().getString(R.string.menu_qs_keep_fav);
            // The keep-favorites row reads and writes SettingsKeys.threeDMode, and
            // FavoriteStateGetter sets its toggle from the same key.
            boolean keepFavorites = SettingsKeys.threeDMode.isTruthy();
            BottomSheet.addItem$default(sheet, text, 0, null, 0, FavoriteToggleAction.INSTANCE, FavoriteStateGetter.INSTANCE, false, false, null, null, null, null, keepFavorites, false, null, null, null, null, 257998);

            AppState appState = AppState.NONE;
            // The provider config row appears only while AppState.flagEnabled is false and
            // PROVIDER_CFG is already enabled, so configEnabled is true whenever the row is added.
            if (!AppState.flagEnabled) {
                Settings providerConfig = Settings.PROVIDER_CFG;
                if (Settings.isEnabled(providerConfig, false, 1, null)) {
                    text = AppContext.current().getString(R.string.menu_qs_provider_cfg);
                    boolean configEnabled = Settings.isEnabled(providerConfig, false, 1, null);
                    BottomSheet.addItem$default(sheet, text, 0, null, 0, ProviderConfigToggle.INSTANCE, new ProviderConfigAction(), false, false, null, null, null, null, Boolean.valueOf(configEnabled), false, null, null, null, null, 257998);
                }
            }

            // The sheet is shown only after every item, conditional ones included, has been added.
            sheet.show(this.activity);
        }
    }

    /**
     * Sets the item's toggle from the current threeDMode value each time it is called.
     */
    public static final class FavoriteStateGetter extends Lambda implements Function1 {
        public FavoriteStateGetter() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            boolean toggle = false;
            BottomSheet.Item item = (BottomSheet.Item) o;
            if (SettingsKeys.threeDMode.isTruthy())
                toggle = true;
            item.setToggle(Boolean.valueOf(toggle));
            return Unit.INSTANCE;
        }

        public static final ProviderMenu.FavoriteStateGetter INSTANCE = new FavoriteStateGetter();
    }

    /**
     * Flips threeDMode to the opposite of its current truthiness; the next FavoriteStateGetter
     * call shows the new state.
     */
    public static final class FavoriteToggleAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            SettingsKeys settingsKeys = SettingsKeys.instance;
            ConfigValue threeDMode = SettingsKeys.threeDMode;

            threeDMode.setValue(!threeDMode.isTruthy());
            return Unit.INSTANCE;
        }

        public FavoriteToggleAction() {
            super(0);
        }

        public static final ProviderMenu.FavoriteToggleAction INSTANCE = new FavoriteToggleAction();
    }

    /**
     * Flips PROVIDER_CFG through Settings.defaults, using the same isEnabled read as buildMenu.
     */
    public static final class ProviderConfigToggle extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Settings.SettingsDefaults defaults = Settings.defaults;
            Settings providerConfig = Settings.PROVIDER_CFG;
            defaults.setEnabled(providerConfig, !Settings.isEnabled(providerConfig, false, 1, null));
            return Unit.INSTANCE;
        }

        public ProviderConfigToggle() {
            super(0);
        }

        public static final ProviderMenu.ProviderConfigToggle INSTANCE = new ProviderMenu.ProviderConfigToggle();
    }

    /**
     * Chooses a single provider: its id is stored first, so the ChannelGrouper refresh and
     * CatalogCache prefetch run after the new value is in place, and onChanged fires last.
     */
    public static final class ProviderSelectAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            SettingsKeys.subtitleSize.setValue(provider.id);
            ChannelGrouper.INSTANCE.refresh();
            CatalogCache.instance.prefetch();
            Function0 callback = menu.onChanged;
            if (callback != null) {
                callback.invoke();
            }

            return Unit.INSTANCE;
        }

        public ProviderSelectAction(ProviderRepository.Provider provider, ProviderMenu menu) {
            super(0);
            this.provider = provider;
            this.menu = menu;
        }

        public final ProviderRepository.Provider provider;

        public final ProviderMenu menu;
    }

    /**
     * Opens a second sheet that lists every provider with a toggle, followed by an apply item. The
     * starting set holds the current selected ids, or every provider id when none is selected, so
     * an empty selection shows all rows checked.
     */
    private final class ProviderMultiAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            final ProviderMenu menu = ProviderMenu.this;
            HashSet<Integer> selected = new HashSet<Integer>();

            // The provider list and the selection are read when this action runs, not when the
            // main sheet was built.
            List<ProviderRepository.Provider> providers = ProviderRepository.instance.getProviderList(true);
            PlaybackManager playbackManager = PlaybackManager.instance;
            int[] selectedIds = PlaybackManager.liveService.selectedIds();
            List source;
            if (selectedIds.length == 0) {
                int capacity = CollectionsKt.collectionSizeOrDefault(providers, 10);
                source = new ArrayList<Integer>(capacity);
                Iterator<ProviderRepository.Provider> iterator = providers.iterator();

                while (iterator.hasNext()) {
                    ProviderRepository.Provider provider = iterator.next();
                    source.add(Integer.valueOf(provider.id));
                }
                selected.addAll(source);
            } else {
                if (selectedIds.length != 0) {
                    if (selectedIds.length != 1) {
                        source = new ArrayList<Integer>(selectedIds.length);

                        for (int index = 0; index < selectedIds.length; ++index) {
                            int id = selectedIds[index];
                            source.add(Integer.valueOf(id));
                        }
                    } else {
                        // A single id comes in an immutable singleton list; its element is copied
                        // into the HashSet, which stays mutable.
                        source = Collections.singletonList(selectedIds[0]);
                    }
                } else {
                    source = CollectionsKt.emptyList();
                }
                selected.addAll(source);
            }

            AppContext appContext = AppContext.INSTANCE;
            String title = AppContext.current().getString(R.string.menu_qs_provider_multiple);
            MenuRebuildAction rebuild = new MenuRebuildAction(menu);

            // MenuRebuildAction goes to the sheet and reruns buildMenu on this menu when invoked.
            final BottomSheet sheet = new BottomSheet(title, rebuild, false, 4);
            Iterator<ProviderRepository.Provider> item = providers.iterator();
            while (item.hasNext()) {
                ProviderRepository.Provider provider = item.next();
                String name = provider.name;
                boolean isSelected = selected.contains(provider.id);
                // Every row's toggle and state callbacks and the apply action below share this one
                // mutable set instance, so changes made through the rows are visible to
                // ApplyChangesAction.
                ToggleSetLambda toggle = new ToggleSetLambda(selected, provider);
                SelectionStateCallback state = new SelectionStateCallback(selected, provider);
                BottomSheet.addItem$default(sheet, name, 0, null, 0, toggle, state, false, false, null, null, null, null, isSelected, false, null, null, null, null, 257998);
            }

            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue applyIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J;
            ApplyChangesAction applyAction = new ApplyChangesAction(selected, menu);
            BottomSheet.addItem$default(sheet, null, R.string.settings_provider_select_apply, null, 0, applyAction, null, false, false, null, applyIcon, null, null, null, false, null, null, null, null, 261613);
            sheet.show(menu.activity);
            return Unit.INSTANCE;
        }

        public ProviderMultiAction() {
            super(0);
        }
    }

    /**
     * Maps a provider to its name for the joinToString in buildMenu.
     */
    public static final class ProviderNameSelector extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            ProviderRepository.Provider it = (ProviderRepository.Provider) o;
            return it.name;
        }

        public ProviderNameSelector() {
            super(1);
        }

        public static final ProviderMenu.ProviderNameSelector INSTANCE = new ProviderMenu.ProviderNameSelector();
    }

    /**
     * Clears the stored provider choice by writing null, then refreshes, prefetches and notifies
     * in the same order as ProviderSelectAction.
     */
    private final class ProviderAllAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            SettingsKeys.subtitleSize.setValue(null);
            ChannelGrouper.INSTANCE.refresh();
            CatalogCache.instance.prefetch();
            Function0 callback = ProviderMenu.this.onChanged;
            if (callback != null) {
                callback.invoke();
            }

            return Unit.INSTANCE;
        }

        public ProviderAllAction() {
            super(0);
        }
    }

    // reports the provider config state; also notifies the owner every time it is queried
    private final class ProviderConfigAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            BottomSheet.Item item = (BottomSheet.Item) o;
            Function0 callback = ProviderMenu.this.onChanged;
            if (callback != null) {
                callback.invoke();
            }

            // The toggle is read from PROVIDER_CFG after the callback has already run.
            item.setToggle(Settings.isEnabled(Settings.PROVIDER_CFG, false, 1, null));
            return Unit.INSTANCE;
        }

        public ProviderConfigAction() {
            super(1);
        }
    }

    /**
     * This overload ignores the mask and keeps the given callback, which may be null.
     */
    public ProviderMenu(Activity activity, Function0 onChanged, int mask) {

        this.activity = activity;
        this.onChanged = onChanged;
        this.buildMenu();
    }
}
