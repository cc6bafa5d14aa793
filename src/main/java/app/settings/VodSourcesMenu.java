/*
 * Builds and shows the bottom sheet that lists user VOD sources stored in Settings.userSourcesKey.
 * The stored string is split on ';', and each item is parsed into a HistoryEntry holding a name
 * and a URL. Each entry becomes a sheet item whose click opens a second sheet with URL, rename and
 * delete items. A final item adds a new source. All of those actions receive the same ArrayList of
 * entries and the same ServiceSetupState.
 */
package app.settings;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lazy.Arrays2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.playback.AppContext;
import app.player2.BottomSheet;
import app.player2.TextInputDialog;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import wl.ztv.R;

public final class VodSourcesMenu {
    /**
     * The setting is read each time the page is built, so the list reflects what is stored at that
     * moment; nothing in this method writes it.
     */
    public static final void buildSourcesPage(ServiceSetupState $this$buildSourcesPage) {
        AppContext appContext = AppContext.instance;
    	String string = AppContext.getContext().getString(R.string.user_vod_sources);
        // pendingAction is read when this action runs, not when the sheet is built, so a value set
        // later is still used; a null value does nothing.
        final class ReloadAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Function0<Unit> onReload = $this$buildSourcesPage.pendingAction;
                if (onReload != null) {
                    onReload.invoke();
                }
                return Unit.INSTANCE;
            }

            public ReloadAction() {
                super(0);
            }
        }
        ReloadAction reloadAction = new ReloadAction();
        int index = 0;
        BottomSheet sheet = new BottomSheet(string, reloadAction, false, 4);
        // A null setting leaves the collection null and produces an empty list; an empty string
        // still splits into one empty item.
        String it = Settings.getString$default(Settings.userSourcesKey, false, 1, null);
        Collection destination$iv$iv;
        if (it == null) {
            destination$iv$iv = null;
        } else {
            // Splitting has no limit and keeps empty parts, so "A,u1;B,u2" yields two items and
            // "A,u1;;B,u2" yields three.
            Iterable iterable = StringsKt.split(it, new String[]{";"}, false, 0);
            int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            destination$iv$iv = new ArrayList<>(capacity);
            for (String item$iv$iv : (Iterable<String>) iterable) {
                // The URL is the text after the last comma; for an item without a comma, the
                // whole item is used.
                String trim = StringsKt.substringAfterLast(item$iv$iv, ',', item$iv$iv);
                int indexOf$default = item$iv$iv.lastIndexOf(',');
                // The name is the text before the last comma. An empty or missing name becomes
                // null, so it can fall back to a derived value.
                String name = StringUtils.nullIfEmpty(indexOf$default == -1 ? "" : item$iv$iv.substring(0, indexOf$default));
                if (name == null) {
                    if (trim == null) {
                        name = null;
                    } else {
                        String host = null;
                        try {
                            StringDecoder.decode(-239111762327964L);
                            // A URL that does not start with one fixed prefix is parsed with
                            // another fixed prefix in front; any exception while parsing leaves
                            // host null.
                            host = Uri.parse(StringsKt.startsWith(trim, StringDecoder.decode(-239128942197148L), false) ? trim
                                    : Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), trim)).getHost();
                        } catch (Exception ignored) {}
                        name = StringUtils.nullIfEmpty(host);
                    }
                    // With no usable host, the URL itself becomes the name, so an item stored
                    // without a name still gets a label.
                    if (name == null) {
                        name = trim;
                    }
                }
                destination$iv$iv.add(new HistoryEntry(name, trim));
            }
        }
        Collection entries = destination$iv$iv == null ? CollectionsKt.emptyList() : destination$iv$iv;
        // This copy is the single list that every entry action and the add action receive.
        ArrayList collection = new ArrayList<>(entries);
        Iterator it$iv = collection.iterator();
        while (it$iv.hasNext()) {
            Object index$iv = it$iv.next();
            int nextIndex = index + 1;
            // This guard only trips if the int index wraps past Integer.MAX_VALUE to a negative
            // value.
            if (index < 0) {
                Arrays2.throwIndexOverflow();
                throw null;
            }
            // entry is a new variable on each iteration, so every EntryMenuAction captures its own
            // entry rather than the last one.
            HistoryEntry entry = (HistoryEntry) index$iv;
            String entryName = entry.name;
            String entryUrl = entry.url;
            // The zero-based position is mapped by AppUi.mapIndexToCount, and the result is passed
            // to the item along with the name and URL.
            int count = AppUi.INSTANCE.mapIndexToCount(index);
            ArrayList sources = collection;
            // Each click builds a fresh sheet, so the entry's name and URL are read at click time
            // and reflect any change made to that entry.
            final class EntryMenuAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    AppContext appContext2 = AppContext.instance;
                    String string3 = AppContext.getContext().getString(R.string.btn_provider_delete);
                    IconValue deleteIcon = IconValue.Z;
                    String string2 = AppContext.getContext().getString(R.string.ch_manage_rename);
                    IconValue renameIcon = IconValue.t1;
                    String currentName = entry.name;
                    String string4 = AppContext.getContext().getString(R.string.provider_field_url);
                    IconValue urlIcon = IconValue.m3;
                    String currentUrl = entry.url;
                    // The entry sheet reuses the user_vod_sources title and takes an
                    // OpenSettingsAction bound to the state in place of the reload action.
                    BottomSheet entrySheet = new BottomSheet(AppContext.getContext().getString(R.string.user_vod_sources),
                            new OpenSettingsAction($this$buildSourcesPage), false, 4);
                    // The URL item opens UserVodSourcesDialog, the name item opens
                    // RenameVodSourceDialog, and the delete item runs RemoveHistoryAction; all
                    // three get the entry, the state and the shared list.
                    BottomSheet.addItem(entrySheet, string4, 0, currentUrl, 0, new UserVodSourcesDialog(entry, $this$buildSourcesPage, sources), null,
                            false, false, null, urlIcon,
                            null, null, null, false,
                            null, null, null, null, 261610);
                    BottomSheet.addItem(entrySheet, string2, 0, currentName, 0,
                            new RenameVodSourceDialog(entry, $this$buildSourcesPage, sources), null, false, false,
                            null,
                            renameIcon, null, null, null,
                            false, null,
                            null, null, null, 261610);
                    BottomSheet.addItem(entrySheet, string3, 0, null, 0,
                            new RemoveHistoryAction(sources, entry, $this$buildSourcesPage), null, false, false, null, deleteIcon, null, null, null, false, null, null, null, null, 261614);
                    entrySheet.show($this$buildSourcesPage.activity);
                    return Unit.INSTANCE;
                }

                public EntryMenuAction() {
                    super(0);
                }
            }
            BottomSheet.addItem(sheet, entryName, 0, entryUrl, 0, new EntryMenuAction(),
                    null, false, false, count,
                    null, null, null, null, false, null, null, null, null, 261866);
            // The index advances after the item is added, so the first entry is handled with index
            // 0.
            index = nextIndex;
        }
        ArrayList added = collection;
        AppContext appContext1 = AppContext.instance;
        String string4 = AppContext.getContext().getString(R.string.append_user_source);
        // This flag is passed to the add item and is true only when at least one source was
        // listed.
        boolean hasSources = !added.isEmpty();
        IconValue addIcon = IconValue.J0;
        // Opens a text dialog titled with append_user_source, using a ProviderUrlParser built from
        // the shared list and the state as its handler.
        final class AddSourceAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AppContext appContext2 = AppContext.instance;
                String string2 = AppContext.getContext().getString(R.string.append_user_source);
                TextInputDialog textInputDialog = new TextInputDialog(string2, false, false, 6);
                ServiceSetupState setupState = $this$buildSourcesPage;
                Activity activity = setupState.activity;
                ArrayList<HistoryEntry> list = added;
                textInputDialog.showInputDialog(activity, null, new ProviderUrlParser(list, setupState));
                return Unit.INSTANCE;
            }

            public AddSourceAction() {
                super(0);
            }
        }
        // The add item is added after all the entry items.
        BottomSheet.addItem(sheet, string4, 0, null, 0, new AddSourceAction(), null, false, hasSources, null, addIcon, null, null, null, false, null, null, null, null, 261486);
        // The sheet is shown only after every item has been added.
        sheet.show($this$buildSourcesPage.activity);
    }
}
