/*
 * A Runnable that holds a key, the owning screen and a parameter map. When run, it opens a text
 * input dialog on the owner's activity and hands it a refresh action and a save action, both built
 * around the owner.
 */
package app.settings2;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.config.CrashReporter;
import app.player2.TextInputDialog;

/**
 * Posted after the name of a new provider entry was typed: asks for its value, which
 * SaveEntryAction stores under that name; cancelling returns to the entries.
 */
public final class DelayedTask implements Runnable {
    public final String key;
    public final ProviderSettingsScreen owner;
    public final Map<String, String> params;

    /** The three weak references are not kept. */
    public DelayedTask(WeakReference ref1, WeakReference ref2, WeakReference ref3, String key, ProviderSettingsScreen owner, Map<String, String> params) {
        this.key = key;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            // A new dialog and new actions are built on each run. A null owner or any failure
            // while showing the dialog ends in a crash report rather than an exception escaping
            // run().
            new TextInputDialog(key, false, false).showInputDialog(owner.activity,
                    new RefreshStoreAction2(owner), new SaveEntryAction(owner, params, key));
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
