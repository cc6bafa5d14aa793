/*
 * Builds a settings section from fixed items and shows it on each invoke. A parent SearchItem with
 * its own title, label, icon, info and data-title providers holds a list of child entries: two
 * SearchItems with providers and actions, one ToggleItem, and two more SearchItems built the same
 * way but with a different last argument. SearchItem.showDefault then displays the parent on the
 * held activity. The items are new on each call, but the providers and actions they hold are the
 * same shared instances every time.
 */
package app.playback;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.settings.SearchItem;
import app.settings.ToggleItem;

public final class ShowSettingsAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override // app.functions.Function0
    public Object invoke() {
        // Arrays.asList returns a fixed-size list. Its element order is the order in which the
        // children are handed to the parent.
        List listOf = Arrays.asList(
                new SearchItem(false, ShouldSkipFirstDownloadPredicate.instance, null, EmptyStringFactory.instance, IconProvider2.INSTANCE, null, null, null, null, null, null, NotInstalledPredicate.instance, null, null, ShareLogIntentAction.instance, false, null, null, false, false, false, false, 4175845),
                new SearchItem(false, SkipRestoreLocalPredicate.instance, null, TitleProvider.INSTANCE, IconProvider3.INSTANCE, null, null, null, null, null, null, OfflineCheck.INSTANCE, null, null, OpenDocumentAction.instance, false, null, null, false, false, false, false, 4175845),
                new ToggleItem(LabelProvider.INSTANCE, null, 2),
                new SearchItem(false, ActionRefresher.instance, null, null, BuildTypeGetter.INSTANCE, null, null, null, null, null, null, null, null, null, SetupLambda.INSTANCE, false, null, null, false, false, false, false, 4177901),
                new SearchItem(false, BackupLoadLambda.INSTANCE, null, null, IconLibraryInit.INSTANCE, null, null, null, null, null, null, null, null, null, BackupAction.INSTANCE, false, null, null, false, false, false, false, 4177901));
        // The child list is the parent's thirteenth argument, and the parent also passes true for
        // one flag that every child leaves false.
        SearchItem.showDefault(new SearchItem(false, BackupSectionTitle.instance, BackupButtonLabel.instance, null, IconProvider.INSTANCE, null, null, null, null, null, BackupInfoProvider.INSTANCE, BackupDataTitle.INSTANCE, listOf, null, null, false, null, null, false, true, false, false, 3662825), this.activity, null, 2, null);
        return Unit.INSTANCE;
    }

    public ShowSettingsAction(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
