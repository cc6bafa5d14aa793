/*
 * Builds and shows a bottom sheet of the user's EPG source URLs, which are saved under
 * Settings.USER_EPG_SOURCES as one semicolon-separated string. Each URL becomes a row titled by
 * its formatted host, or by the raw URL when no host is found. Tapping a row opens a second sheet
 * with edit and delete rows, whose handlers get that row's url, the shared mutableUrls list and
 * the context. A last row opens a text input: one handler reopens this dialog and the other is an
 * AddStringToPrefList over the same list.
 */
package app.settings;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.lazy.Arrays2;
import kotlin.collections.CollectionsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import app.playback.AppContext;
import app.player2.BottomSheet;
import app.player2.TextInputDialog;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public final class EpgSourcesDialog {
    public static final void show(ServiceSetupState context) {
        // The callback given here runs context.pendingAction, if one is set, when the sheet
        // invokes it.
        final BottomSheet builder = new BottomSheet(AppContext.getContext().getString(R.string.user_epg_sources), new Function0() {

            @Override
            public Object invoke() {
                Function0<Unit> onDismiss = context.pendingAction;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }

        }, false, 4);
        BottomSheet.addStatus(builder, AppContext.getContext().getString(R.string.epg_warn_search_by_name_custom), null, 2);
        String saved = Settings.getString(Settings.USER_EPG_SOURCES, false, 1, null);
        // Example: a saved value "a;b" becomes the two entries "a" and "b". A missing setting
        // gives null, which is replaced below by an empty list.
        List lst = saved == null ? null : StringsKt.split(saved, new String[]{";"}, false, 0);
        if (lst == null) {
            lst = CollectionsKt.emptyList();
        }
        // Copied into one mutable list, because the per-row edit and delete handlers and the
        // append handler are all passed this same instance.
        final ArrayList<String> mutableUrls = new ArrayList<>(lst);
        int nextIndex = 0;
        for (Object item : mutableUrls) {
            // index is the zero-based row position. The negative check only trips if the counter
            // has wrapped past Integer.MAX_VALUE.
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                Arrays2.throwIndexOverflow();
                throw null;
            }
            final String url = (String) item;
            String host;
            // A null element gets no host, and so it gets a null title below.
            if (url == null) {
                host = null;
            } else {
                String hostname = null;
                try {
                    StringDecoder.decode(-239111762327964L);
                    // Entries without the expected prefix get one prepended before parsing
                    hostname = Uri.parse(StringsKt.contains(url, StringDecoder.decode(-239128942197148L), false) ? url
                            : Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), url)).getHost();
                } catch (Exception ignored) {
                }
                // hostname stays null when parsing throws. The exception is swallowed, so one bad
                // entry cannot stop the rest of the list from being built.
                host = StringUtils.formatHost(hostname);
            }
            // Falls back to the raw URL whenever host is null, for example for an entry that Uri
            // cannot parse into a host.
            String title = host == null ? url : host;
            int count = AppUi.INSTANCE.mapIndexToCount(index);

            // The click handler captures this row's url, so each row opens a sheet that edits or
            // deletes only its own entry.
            BottomSheet.addItem(builder, title, 0, url, 0, new Function0() {

                @Override
                public Object invoke() {
                    String deleteTitle = AppContext.getContext().getString(R.string.btn_provider_delete);
                    IconValue deleteIcon = IconValue.Z;
                    String editTitle = AppContext.getContext().getString(R.string.btn_provider_edit);
                    IconValue editIcon = IconValue.m3;
                    // The sub-sheet reuses the same title and closes through a ResetAction on the
                    // same context.
                    BottomSheet sourceSheet = new BottomSheet(AppContext.getContext().getString(R.string.user_epg_sources), new ResetAction(context), false, 4);
                    BottomSheet.addStatus(sourceSheet, url, null, 2);
                    BottomSheet.addItem(sourceSheet, editTitle, 0, null, 0, new UserEpgSourcesPage(url, context, mutableUrls), null, false, false, null, editIcon, null, null, null, false, null, null, null, null, 261614);
                    BottomSheet.addItem(sourceSheet, deleteTitle, 0, null, 0, new RemoveSavedEntryAction(mutableUrls, url, context), null, false, false, null, deleteIcon, null, null, null, false, null, null, null, null, 261614);
                    sourceSheet.show(context.activity);
                    return Unit.INSTANCE;
                }

            }, null, false, false, count, null, null, null, null, false, null, null, null, null, 261866);
        }
        final String appendTitle = AppContext.getContext().getString(R.string.append_user_source);
        // isClear is true when at least one URL row exists. It is passed only to the append row's
        // addItem call.
        final boolean isClear = !mutableUrls.isEmpty();
        final Function0 appendAction = new Function0() {

            @Override
            public Object invoke() {
                TextInputDialog dialog = new TextInputDialog(AppContext.getContext().getString(R.string.append_user_source), false, false, 6);
                Activity activity = context.activity;
                dialog.showInputDialog(activity, new OpenSourcesDialogAction(context), new AddStringToPrefList(mutableUrls, context));
                return Unit.INSTANCE;
            }

        };
        BottomSheet.addItem(builder, appendTitle, 0, null, 0, appendAction, null, false, isClear, null, IconValue.J0, null, null, null, false, null, null, null, null, 261486);
        // The sheet is shown only after every URL row and the append row have been added.
        builder.show(context.activity);
    }

}
