/*
 * This callback receives a Boolean check result. On false it shows the invalid_domain message over
 * the fragment's activity; on true it does nothing. UrlInputHandler calls it with FALSE directly
 * when no host can be parsed, and otherwise hands it to CheckHostReachable.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wl.ztv.R;

public final class InvalidDomainHandler extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;

    public InvalidDomainHandler(ProviderEditFragment providerEditFragment) {
        super(1);
        this.fragment = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast or unboxing throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (!booleanValue) {
            AppUi appUi = AppUi.INSTANCE;
            FragmentActivity g = this.fragment.getActivity();
            AppContext appContext = AppContext.INSTANCE;
            String string = AppContext.context().getString(R.string.invalid_domain);
            StringDecoder.decode(-200109164312988L);
            // Null is passed as the third argument, where the FAQ hint in LocalFileImporter passes
            // 1000.
            appUi.showMessage(g, string, null);
        }
        return Unit.INSTANCE;
    }
}
