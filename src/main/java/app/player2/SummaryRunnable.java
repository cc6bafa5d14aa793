/*
 * Shows the chosen names in the search dialog's summary line and then runs a search over the same
 * list. Names are joined by a semicolon and a space with no limit, so Sport and Kids become Sport;
 * Kids. Exceptions go to the crash reporter.
 */
package app.player2;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config.CrashReporter;

public final class SummaryRunnable implements Runnable {
    public final List names;
    public final SearchDialog owner;

    public SummaryRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SearchDialog searchDialog, List list) {
        this.owner = searchDialog;
        this.names = list;
    }

    @Override
    public final void run() {
        try {
            this.owner.views.summary.setText(kotlin.collections.CollectionsKt.joinToString(this.names, "; ", "", "", -1, "...", null));
            this.owner.search(this.names);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
