/*
 * Runnable that, while its referenced view is still attached, builds a BottomSheet suggesting the
 * provider whose id is $id. The sheet's text is a template string followed by the provider's
 * title. Its first item carries an ApplyProviderAction and its second runs NoOpAction.
 * ShowProviderMismatchAction posts it with the fragment's name label as the view reference.
 * Exceptions are reported to CrashReporter.
 */
package app.actions;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import androidx.fragment.app.FragmentActivity;
import app.config.CrashReporter;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.provider.Provider;
import app.strings.StringDecoder;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class ShowProviderHintTask implements Runnable {
    public final ProviderEditFragment $c;
    public final String $currentValue;
    public final String $id;
    public final Function1 $onSelect;
    public final WeakReference $vref;

    /**
     * Only the second reference argument is stored as $vref; the first and third are ignored.
     */
    public ShowProviderHintTask(WeakReference ownerRef, WeakReference weakReference, WeakReference activityRef, String str, ProviderEditFragment providerEditFragment, Function1 function1, String str2) {
        this.$vref = weakReference;
        this.$id = str;
        this.$c = providerEditFragment;
        this.$onSelect = function1;
        this.$currentValue = str2;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.$vref;
            // A null reference skips the check. A collected view, or one detached from its window,
            // ends run without showing anything.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            // Lookup by id in the provider map. An unknown id gives a null title, which the
            // concatenation below renders as the text "null".
            Provider provider = Provider.Companion.getAll().get(this.$id);
            String title = provider == null ? null : provider.getTitle();
            AppContext appContext = AppContext.INSTANCE;
            String string = AppContext.getContext().getString(R.string.suggest_better_prov_tpl);
            StringDecoder.decode(-200998222543260L);
            // The message is the template, then a separator string, then the title and a closing
            // parenthesis. With title "X", for example, the text ends in "X)".
            String message = string + StringDecoder.decode(-201152841365916L) + title + ")";
            BottomSheet bottomSheet = new BottomSheet(message, null, false, 6);
            String string2 = AppContext.getContext().getString(R.string.settings_provider_select_apply);
            StringDecoder.decode(-201170021235100L);
            // The apply item shows the title as its extra text and receives the fragment, the
            // proposed id, the selection callback and the current value through
            // ApplyProviderAction.
            BottomSheet.addItem$default(bottomSheet, string2, 0, title, 0, new ApplyProviderAction(this.$c, this.$id, this.$onSelect, this.$currentValue), null, false, false, null, null, null, null, null, false, null, null, null, null, 262122);
            // The return item is labelled by resource id and runs NoOpAction, so choosing it
            // triggers no action of its own.
            BottomSheet.addItem$default(bottomSheet, null, R.string.settings_provider_select_return, null, 0, NoOpAction.INSTANCE, null, false, false, null, null, null, null, null, false, null, null, null, null, 262125);
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity; the catch below reports it.
            FragmentActivity activity = this.$c.requireActivity();
            StringDecoder.decode(-201324640057756L);
            bottomSheet.show(activity);
        } catch (Exception e10) {
            CrashReporter.INSTANCE.reportCrash(e10, null);
        }
    }
}
