/*
 * Callback that runs only when $probe accepts $protocol and the proposed name differs from the
 * fragment's current provider name. In that case it posts a ShowProviderHintTask to the main
 * handler to suggest the proposed provider. The task holds the fragment's name label weakly, so
 * the hint is dropped if that view is gone by the time it runs. If the probe returns false or the
 * names match, nothing is posted.
 */
package app.actions;

import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.provider.Provider;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowProviderMismatchAction extends Lambda implements Function0 {
    public final ProviderEditFragment $c;
    public final Function1<String, Unit> $onSelect;
    public final Function1<String, Boolean> $probe;
    public final String $proposed;
    public final String $protocol;

    public ShowProviderMismatchAction(Function1<? super String, Boolean> function1, String str, String str2, ProviderEditFragment providerEditFragment, Function1<? super String, Unit> function12) {
        super(0);
        this.$probe = (Function1<String, Boolean>) function1;
        this.$protocol = str;
        this.$proposed = str2;
        this.$c = providerEditFragment;
        this.$onSelect = (Function1<String, Unit>) function12;
    }

    @Override // za.Function0
    public Object invoke() {
        // $probe decides from $protocol alone whether a suggestion is worth making.
        if (this.$probe.invoke(this.$protocol).booleanValue()) {
            String str = this.$proposed;
            Provider provider = this.$c.provider;
            if (provider == null) {
                // property was never initialized
                StringDecoder.decode(-201401949469084L);
                throw null;
            }
            // Intrinsics.areEqual handles nulls, so a null proposed name counts as different from
            // a non-null provider name.
            if (!Intrinsics.areEqual(str, provider.name)) {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                ProviderEditFragment providerEditFragment = this.$c;
                TextView textView = providerEditFragment.nameLabel;
                if (textView == null) {
                    // property was never initialized
                    StringDecoder.decode(-201419129338268L);
                    throw null;
                }
                // delay is always -1, so the task is posted without delay.
                long delay = Integer.valueOf(-1).longValue();
                WeakReference weakReference = new WeakReference<>(textView);
                // $proposed becomes the task's id and $protocol its current value, in a different
                // order from this class's constructor arguments.
                ShowProviderHintTask showProviderHintTask = new ShowProviderHintTask(null, weakReference, null, this.$proposed, providerEditFragment, this.$onSelect, this.$protocol);
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(showProviderHintTask);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(showProviderHintTask, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
