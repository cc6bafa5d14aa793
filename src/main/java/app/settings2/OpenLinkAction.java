package app.settings2;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import app.config.CrashReporter;
import app.strings.StringDecoder;
import upnp.UpnpClient;

/**
 * Resolves a stream link from the title and address and shows it, unless the primary source's
 * response already holds a given key.
 */
public final class OpenLinkAction extends ab.i_2 implements za.a_2 {

    public final za.a_2<String> titleSource;
    public final za.a_2<String> urlSource;
    public final PlayerMenu.StreamResolver linkBuilder;
    public final Activity activity;

    public OpenLinkAction(za.a_2<String> titleSource, za.a_2<String> urlSource, PlayerMenu.StreamResolver linkBuilder, Activity activity) {
        super(0);
        this.titleSource = titleSource;
        this.urlSource = urlSource;
        this.linkBuilder = linkBuilder;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        String url = this.titleSource.invoke();
        // Either source returning null ends the action with nothing done.
        if (url == null)
            return oa.j_2.a;
        za.a_2<String> linkSource = this.urlSource;
        final String request = linkSource.invoke();
        if (request == null)
            return oa.j_2.a;

        final PlayerMenu.StreamResolver ctrl = this.linkBuilder;
        final String title = url;
        final String address = request;
        final Activity act = this.activity;
        Objects.requireNonNull(ctrl);
        StringDecoder.decode(-222808066472348L);
        StringDecoder.decode(-222846721178012L);
        boolean found = false;

        try {
            final UpnpClient client = ctrl.primarySource;
            oa.d_2[] pairs = new oa.d_2[3];
            pairs[0] = new oa.d_2<>(StringDecoder.decode(-222872490981788L), StringDecoder.decode(-222919735622044L));
            pairs[1] = new oa.d_2<>(StringDecoder.decode(-222928325556636L), null);
            pairs[2] = new oa.d_2<>(StringDecoder.decode(-222975570196892L), null);
            Map map = pa.w_2.j(pairs);
            Map response = UpnpClient.Companion.execute(client, map, false, 2, null);
            // Any failure is reported and leaves found false, so the code goes on to resolve a
            // link.
            found = response.containsKey(StringDecoder.decode(-223057174575516L));
        } catch (Exception exception) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            crashReporter.reportCrash(exception, null);
        }

        if (found)
            return oa.j_2.a;

        String link = StringDecoder.decode(-223143073921436L);
        String prefix = StringDecoder.decode(-223147368888732L);
        // The first resolve is only tried when the title starts with the given prefix.
        boolean hasPrefix = hb.m_2.e0(title, prefix, false, 2);
        if (hasPrefix) {
            link = ctrl.resolve(StringDecoder.decode(-223168843725212L), title, address);
        }

        // Each later resolve runs only while the previous link is non-null, and its result
        // replaces that link.
        if (link != null) {
            link = ctrl.resolve(StringDecoder.decode(-223263333005724L), title, address);
        }

        if (link != null) {
            link = ctrl.resolve(StringDecoder.decode(-223332052482460L), title, address);
        }

        if (link != null) {
            AppUi appUi = AppUi.INSTANCE;
            String msg = a4.d_2.n(StringDecoder.decode(-223375002155420L), link);
            appUi.showMessage(act, msg, null);
        }

        return oa.j_2.a;
    }
}
