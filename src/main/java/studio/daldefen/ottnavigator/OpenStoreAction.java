/*
 * Opens this app's listing in an app store chosen by storeName. It builds candidate store links
 * from the package name, wraps each in a VIEW intent and starts the first one that some activity
 * accepts. "pm" gives the market-scheme link followed by a web store page; "hwi" gives the
 * appmarket-scheme link.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.lazy.Arrays2;
import app.playback.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreAction extends Lambda implements Function0 {
    public final MainFragment host;
    public final String storeName;

    public OpenStoreAction(MainFragment host, String storeName) {
        super(0);
        this.host = host;
        this.storeName = storeName;
    }

    @Override
    public Object invoke() {
        Activity activity = this.host.getActivity();
        AppContext appContext = AppContext.instance;
        // The package name comes from the app context, so each link asks for this app's own
        // details page.
        String pkg = AppContext.getContext().getPackageName();
        boolean isPm = Intrinsics.areEqual(this.storeName, "pm");
        boolean isHwi = Intrinsics.areEqual(this.storeName, "hwi");
        // Candidate store links in priority order; a link that does not apply to this store name
        // is left out of the list.
        List urls = Arrays2.asList(new String[]{isPm ? Intrinsics.stringPlus("market://details?id=", pkg) : null, isHwi ? Intrinsics.stringPlus("appmarket://details?id=", pkg) : null, isPm ? Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=", pkg) : null});
        ArrayList intents = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        Iterator urlIter = urls.iterator();
        while (urlIter.hasNext()) {
            // Every entry becomes a VIEW intent, so the list length always
            // matches the URL list.
            intents.add(new Intent("android.intent.action.VIEW", Uri.parse((String) urlIter.next())));
        }
        // Intents are tried in list order, and the first one that starts ends the loop. One with
        // no handler throws ActivityNotFoundException, which moves on to the next. If none starts,
        // nothing is shown and the action still returns Unit.
        Iterator intentIter = intents.iterator();
        while (intentIter.hasNext()) {
            try {
                activity.startActivity((Intent) intentIter.next());
                break;
            } catch (ActivityNotFoundException unused) {
                // continue
            }
        }
        return Unit.INSTANCE;
    }
}
