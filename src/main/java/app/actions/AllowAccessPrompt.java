/*
 * Opens the allow-access dialog for the captured category, putting the access check in front of it
 * only when the category holds a protected channel. The channels come from getPrograms and are
 * scanned until the first protected one. The prepared dialog is then either handed to
 * PermissionRequester inside ProceedAction or invoked at once.
 */
package app.actions;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import app.catalog.ChannelManager;
import app.catalog.PermissionRequester;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllowAccessPrompt extends Lambda implements Function0 {
    public final Category capturedCategory;
    public final Activity capturedActivity;

    public AllowAccessPrompt(Category category, Activity activity) {
        super(0);
        this.capturedCategory = category;
        this.capturedActivity = activity;
    }

    @Override
    public Object invoke() {
        // Built before the check so both branches below use the same dialog action.
        ShowAllowAccessDialog showDialog = new ShowAllowAccessDialog(capturedCategory, capturedActivity);
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, capturedCategory, false, false, false, false, 30);
        // An empty list skips the scan and leaves this false, so the dialog is invoked directly.
        boolean anyProtected = false;
        if (!channels.isEmpty()) {
            Iterator iterator = channels.iterator();

            while (iterator.hasNext()) {
                if (((Channel) iterator.next()).isProtected()) {
                    anyProtected = true;
                    break;
                }
            }
        }

        if (anyProtected) {
            PermissionRequester.request(PermissionRequester.INSTANCE, capturedActivity, false, new ProceedAction(showDialog), 2);
        } else {
            showDialog.invoke();
        }

        return Unit.INSTANCE;
    }
}
