/*
 * Turns a VodItem into a search group for a query: it clears its children, stores the query in
 * imageUrl, points the item's URL at the base URL with a search parameter, marks it
 * CategoryType.SearchGroup, and then posts a SearchLoadRunnable for the fragment, group and target
 * to the main-thread handler.
 */
package app.actions;

import android.net.Uri;
import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.Lazy;
import app.channel.CategoryType;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class SearchAction extends Lambda implements Function0 {
    public final VodFragment fragment;
    public final String baseUrl;
    public final VodItem group;
    public final String query;
    public final VodItem target;

    public SearchAction(VodItem vodItem, String str, String str2, VodFragment vodFragment, VodItem vodItem2) {
        super(0);
        this.group = vodItem;
        this.query = str;
        this.baseUrl = str2;
        this.fragment = vodFragment;
        this.target = vodItem2;
    }

    @Override
    public Object invoke() {
        // Clearing first means the group starts empty before the new load is queued.
        this.group.children.clear();
        this.group.imageUrl = this.query;
        // appendQueryParameter percent-encodes the query, so spaces or ampersands in it become
        // escaped values rather than URL structure.
        PlaybackManager.prefetchService.setUrl(this.group, Uri.parse(this.baseUrl).buildUpon().appendQueryParameter("search", this.query).toString());
        this.group.kind = CategoryType.SearchGroup;
        Runnable searchRunnable = new SearchLoadRunnable(null, null, null, this.fragment, this.group, this.target);
        // no delay: posted straight to the main thread
        long delayMs = -1;
        if (delayMs <= 0) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(searchRunnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(searchRunnable, delayMs);
        }
        return Unit.INSTANCE;
    }
}
