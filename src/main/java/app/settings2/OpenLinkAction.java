/*
 * Reads a title and an address from two suppliers and does nothing if either is null. It then asks
 * the resolver's primary UPnP client for a response and stops if that response holds a certain
 * key. Otherwise it passes the title and address through up to three resolve calls and shows the
 * last link in a message on the activity. A failure in the UPnP call goes to the crash reporter
 * and counts as the key not found.
 */
package app.settings2;

import android.app.Activity;

import java.util.Map;
import java.util.Objects;

import app.config.CrashReporter;
import app.strings.StringDecoder;
import upnp.UpnpClient;

public final class OpenLinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0<String> titleSource;
    public final kotlin.jvm.functions.Function0<String> urlSource;
    public final PlayerMenu.StreamResolver linkBuilder;
    public final Activity activity;

    public OpenLinkAction(kotlin.jvm.functions.Function0<String> titleSource, kotlin.jvm.functions.Function0<String> urlSource, PlayerMenu.StreamResolver linkBuilder, Activity activity) {
        super(0);
        this.titleSource = titleSource;
        this.urlSource = urlSource;
        this.linkBuilder = linkBuilder;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The first supplier's value is used as the title below; a null from either supplier ends
        // the action with no effect.
        String url = this.titleSource.invoke();
        if (url == null)
            return kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0<String> linkSource = this.urlSource;
        final String request = linkSource.invoke();
        if (request == null)
            return kotlin.Unit.INSTANCE;

        final PlayerMenu.StreamResolver ctrl = this.linkBuilder;
        final String title = url;
        final String address = request;
        final Activity act = this.activity;
        // Throws NullPointerException here if no resolver was given, before any request is sent.
        Objects.requireNonNull(ctrl);
        StringDecoder.decode(-222808066472348L);
        StringDecoder.decode(-222846721178012L);
        boolean found = false;

        try {
            final UpnpClient client = ctrl.primarySource;
            // The request map has three entries, the last two with null values; mutableMapOf
            // builds it from the pairs.
            kotlin.Pair[] pairs = new kotlin.Pair[3];
            pairs[0] = new kotlin.Pair<>(StringDecoder.decode(-222872490981788L), StringDecoder.decode(-222919735622044L));
            pairs[1] = new kotlin.Pair<>(StringDecoder.decode(-222928325556636L), null);
            pairs[2] = new kotlin.Pair<>(StringDecoder.decode(-222975570196892L), null);
            Map map = kotlin.collections.MapsKt.mutableMapOf(pairs);
            Map response = UpnpClient.Companion.execute(client, map, false, 2, null);
            // A response holding this key ends the action without resolving or showing anything.
            found = response.containsKey(StringDecoder.decode(-223057174575516L));
        } catch (Exception exception) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            crashReporter.reportCrash(exception, null);
        }

        if (found)
            return kotlin.Unit.INSTANCE;

        // link starts from a non-null decoded string, so when the title lacks the prefix the next
        // two resolve calls still run.
        String link = StringDecoder.decode(-223143073921436L);
        String prefix = StringDecoder.decode(-223147368888732L);
        // The contains check is case-sensitive, because ignoreCase is false.
        boolean hasPrefix = kotlin.text.StringsKt.contains(title, prefix, false);
        if (hasPrefix) {
            link = ctrl.resolve(StringDecoder.decode(-223168843725212L), title, address);
        }

        // Each resolve runs only while the previous step left a non-null link; once a step returns
        // null, the later calls and the message are skipped.
        if (link != null) {
            link = ctrl.resolve(StringDecoder.decode(-223263333005724L), title, address);
        }

        if (link != null) {
            link = ctrl.resolve(StringDecoder.decode(-223332052482460L), title, address);
        }

        if (link != null) {
            AppUi appUi = AppUi.INSTANCE;
            // The message is a decoded text with the resolved link appended.
            String msg = kotlin.jvm.internal.Intrinsics.stringPlus(StringDecoder.decode(-223375002155420L), link);
            appUi.showMessage(act, msg, null);
        }

        return kotlin.Unit.INSTANCE;
    }
}
