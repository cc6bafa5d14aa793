/*
 * Opens a channel's URL outside the player. A channel whose "ext" extra equals "ytb" gets a plain
 * VIEW intent on the URL. Any other channel gets a share request with the URL and title, handed to
 * ShareIntents. Any exception, such as no activity being able to handle the intent, goes to
 * CrashReporter instead of propagating.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;

import app.channel.Channel;

import app.config.CrashReporter;

import app.provider.ShareIntents;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkOpener implements Runnable {
    public final Channel channel;
    public final String url;
    public final Activity activity;
    public final String title;
    public final boolean preferPlayer;

    public ExternalLinkOpener(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel channel, String str, Activity activity, String str2, boolean z) {
        this.channel = channel;
        this.url = str;
        this.activity = activity;
        this.title = str2;
        this.preferPlayer = z;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        try {
            // Intrinsics.areEqual compares without throwing on null, so a missing or null "ext"
            // value takes the share branch.
            if (Intrinsics.areEqual(this.channel.extras.get("ext"), "ytb")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.activity.startActivity(intent);
            } else {
                // The share request is built on the stored activity with false as its flag; the
                // URL and title are set before it is handed on.
                ShareIntents.ShareRequest shareRequest = new ShareIntents.ShareRequest(this.activity, false);
                shareRequest.setUri(this.url);
                shareRequest.setText(this.title);
                ShareIntents shareIntents = ShareIntents.INSTANCE;
                // preferPlayer picks the target passed to shareTo: true gives 0, false gives 1.
                ShareIntents.shareTo(shareRequest, !this.preferPlayer ? 1 : 0);
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
