/*
 * A single click listener serves three lists, with kind fixed by the constructor used: 0 for the
 * channel manager item adapter, 1 for the providers screen, 2 for the letter-search dialog. The
 * adapter and activity fields hold different types per kind and are cast in the matching switch
 * branch. A kind must therefore only be paired with the objects its constructor stores. Each
 * branch reads the clicked position from its own adapter. It then opens an action, menu or bottom
 * sheet, or does nothing when the item is missing or of another type.
 */
package app.actions;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.Iterator;
import java.util.Objects;

import wl.ztv.R;
import app.cast.DismissibleDialog;
import app.catalog.PermissionRequester;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelGroup;
import app.core.InvalidSortException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.player2.BottomSheet;
import app.player2.LetterSearchDialog;
import app.playback.AppContext;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the switch branch in onItemClick; set only by the constructors.
     */
    public final int kind;
    /**
     * Holds the Activity for kinds 0 and 1 and the DismissibleDialog for kind 2.
     */
    public final Object activity;
    /**
     * Holds the ItemAdapter, ProvidersScreen or LetterSearchDialog, depending on kind.
     */
    public final Object adapter;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                ChannelManagerScreen.ItemAdapter itemAdapter = (ChannelManagerScreen.ItemAdapter) this.adapter;
                Activity activity = (Activity) this.activity;
                Object item = itemAdapter.getItem(i);
                // Categories go through the edit guard, channels open the channel menu, and any
                // other item type is ignored.
                if (item instanceof Category) {
                    Category category = (Category) item;
                    StringDecoder.decode(-188671666403740L);
                    StringDecoder.decode(-188688846272924L);
                    // Same decision as EditGuardAction, except that the restriction message is
                    // shown at once and the permission callback is a ProceedAction wrapping the
                    // edit.
                    if (!(category instanceof ChannelGroup)) {
                        Function0 block = new ConfirmEditChannelAction(category, activity, null, null);
                        if (Settings.getBoolean$default(Settings.editGuardEnabled, false, 1, null)) {
                            AppContext appContext = AppContext.INSTANCE;
                            // Reaching block.invoke below means one of the three guard checks
                            // failed, so the edit runs without a request.
                            if (AppContext.getContext().isLocked()) {
                                PermissionRequester requester = PermissionRequester.INSTANCE;
                                if (requester.hasPermission()) {
                                    AppUi appUi = AppUi.INSTANCE;
                                    appUi.showMessage(activity, AppContext.getContext().getString(wl.ztv.R.string.editing_is_restricted), null);
                                    PermissionRequester.request$default(requester, activity, false, new ProceedAction(block), 2);
                                    return;
                                }
                            }
                        }
                        block.invoke();
                        return;
                    }
                    return;
                } else if (item instanceof Channel) {
                    ChannelMenu.showChannelMenu$default(ChannelMenu.INSTANCE, (Channel) item, activity, null, null, null, 28);
                    return;
                } else {
                    return;
                }
            case 1:
                ProvidersScreen providersScreen = (ProvidersScreen) this.adapter;
                Activity activity2 = (Activity) this.activity;
                ArrayAdapter providerAdapter = providersScreen.adapter;
                Objects.requireNonNull(providerAdapter);
                // The providers adapter must be non-null. A null item at the clicked position ends
                // the click without a sheet.
                ProviderRepository.Provider provider = (ProviderRepository.Provider) providerAdapter.getItem(i);
                if (provider != null) {
                    // The sheet gets four entries, each bound to its own action with the provider:
                    // edit, attributes, activate or deactivate, and delete.
                    BottomSheet bottomSheet = new BottomSheet(provider.name, null, false, 6);
                    BottomSheet.addItem$default(bottomSheet, null, wl.ztv.R.string.btn_provider_edit, null, 0, new OpenProviderEditorAction(activity2, provider, providersScreen), null, false,
                            false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m3, null, null, null, false, null, null, null, null, 261613);
                    BottomSheet.addItem$default(bottomSheet, null, wl.ztv.R.string.btn_provider_attrs, null, 0, new OpenDialogAction2(activity2, provider), null, false, false,
                            null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.D0, null, null, null, false, null, null, null, null, 261613);
                    boolean active = provider.active;
                    int label;
                    // The label follows the current active flag: deactivate for an active
                    // provider, activate otherwise. The same flag is also passed among the third
                    // entry's arguments.
                    if (active) {
                        label = R.string.btn_provider_deactivate;
                    } else {
                        if (active) {
                            throw new InvalidSortException();
                        }
                        label = R.string.btn_provider_activate;
                    }
                    BottomSheet.addItem$default(bottomSheet, null, label, null, 0, new ShowUpgradeAction(provider, activity2, providersScreen), null, false, false, null, null, null,
                            null, active, false, null, null, null, null, 258029);
                    BottomSheet.addItem$default(bottomSheet, null, wl.ztv.R.string.btn_provider_delete, null, 0, new ConfirmDeleteProviderAction(activity2, provider, providersScreen), null, false,
                            false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z, null, null, null, false, null, null, null, null, 261613);
                    // The sheet is shown only after all four entries are added.
                    bottomSheet.show(activity2);
                    return;
                }
                return;
            default:
                LetterSearchDialog letterSearchDialog = (LetterSearchDialog) this.adapter;
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.activity;
                ArrayAdapter<String> resultsAdapter = letterSearchDialog.resultsAdapter;
                Objects.requireNonNull(resultsAdapter);
                // A null entry becomes "". Every key starts with "", so the first pair in items is
                // then picked.
                String item2 = resultsAdapter.getItem(i);
                if (item2 == null) {
                    item2 = "";
                }
                Object obj = null;
                // A linear search for the first pair whose key starts with the clicked text,
                // ignoring case. For example, clicking "b" picks "Bravo" over a later "banana".
                Iterator<Pair<String, Object>> it = letterSearchDialog.items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (StringsKt.startsWith((String) ((Pair) next).getFirst(), item2, true)) {
                        obj = next;
                        break;
                    }
                }
                Pair pair = (Pair) obj;
                // On a match, the dialog is dismissed before labelMapper receives the pair's
                // value. When nothing matches, the dialog stays open.
                if (pair != null) {
                    dismissibleDialog.dismiss();
                    letterSearchDialog.labelMapper.invoke(pair.getSecond());
                    return;
                }
                return;
        }
    }

    public ItemClickListener(ChannelManagerScreen.ItemAdapter itemAdapter, Activity activity) {
        this.kind = 0;
        this.adapter = itemAdapter;
        this.activity = activity;
    }

    public ItemClickListener(ProvidersScreen providersScreen, Activity activity) {
        this.kind = 1;
        this.adapter = providersScreen;
        this.activity = activity;
    }

    public ItemClickListener(LetterSearchDialog letterSearchDialog, DismissibleDialog dismissibleDialog) {
        this.kind = 2;
        this.adapter = letterSearchDialog;
        this.activity = dismissibleDialog;
    }
}
