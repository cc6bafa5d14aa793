package app.actions;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import playlist.PlaylistManager;

/**
 * The provider editor's prompt for what was typed (ProviderEditFragment.postPrompt): when the
 * filter accepts the input, asks under the given title whether to use it and, on OK, hands the
 * input to the handler. While the prompt is open it is PlaylistManager.current, so no second
 * prompt is scheduled.
 */
public final class PromptTask extends Lambda implements Function0 {
    public final Function1 filter;
    public final String id;
    public final String title;
    public final ProviderEditFragment fragment;
    public final Function1 handler;

    public PromptTask(Function1 filter, String id, String title, ProviderEditFragment fragment, Function1 handler) {
        super(0);
        this.filter = filter;
        this.id = id;
        this.title = title;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        Activity activity = fragment.getActivity();
        if (PlaylistManager.current != null || activity == null || activity.isFinishing()
                || !Boolean.TRUE.equals(filter.invoke(id))) {
            return Unit.INSTANCE;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(id)
                .setPositiveButton(android.R.string.ok, (d, which) -> handler.invoke(id))
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(d -> PlaylistManager.current = null)
                .create();
        PlaylistManager.current = dialog;
        dialog.show();
        return Unit.INSTANCE;
    }
}
