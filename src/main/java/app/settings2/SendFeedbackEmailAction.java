/*
 * Takes a message text and, unless AppState.flagEnabled is set, opens the system chooser for a
 * mailto SENDTO intent. The intent carries the subject given at construction, the message as its
 * body and one recipient.
 */
package app.settings2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.AppState;
import wl.ztv.R;

public final class SendFeedbackEmailAction extends Lambda<Unit> implements Function1<String, Unit> {
    private final String subject;
    private final Activity activity;
    public SendFeedbackEmailAction(String subject, Activity activity) {
        super(1);
        this.subject = subject;
        this.activity = activity;
    }
    @Override
    public final Unit invoke(String message) {
        // When the flag is set, nothing happens and the caller gets no error.
        if (!AppState.flagEnabled) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // The bare mailto: data limits SENDTO to apps that handle email; the address goes in
            // the EMAIL extra instead.
            intent.setData(Uri.parse("mailto:"));
            String[] strArr = new String[1];
            // The loop runs once, filling the one-element recipient array from the lazy value of
            // ConfigKeys.countryKey.
            for (int i = 0; i < 1; i++) {
                strArr[i] = (String) ((Lazy) ConfigKeys.countryKey).getValue();
            }
            intent.putExtra("android.intent.extra.EMAIL", strArr);
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", message);
            try {
                // Any exception while starting the chooser is swallowed, so the user sees nothing
                // if it fails.
                activity.startActivity(Intent.createChooser(intent, AppContext.getContext().getString(R.string.prov_help_contact_via_email)));
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
