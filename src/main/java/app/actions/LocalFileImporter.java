/*
 * This class drives importing a playlist file for a provider. The constructor immediately shows a
 * bottom sheet of import routes: a status line, the system picker, one route added on API 29 and
 * later, and a storage-permission route below API 30. The sheet is also given OpenAddMenuCallback,
 * which returns to the provider add menu. The picker route copies the picked stream via
 * IntentFileReader and copyStream, then calls openEditor, which names, activates and saves the
 * provider and launches its editor. The static helpers take the importer as their first argument
 * so that inner callbacks and separate task classes can share them.
 */
package app.actions;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.launcher.BaseActivity;
import app.player2.BottomSheet;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.playback.MessageHelper;
import app.playback.ResourceText;
import app.provider.ProviderRepository;
import app.provider.Provider;
import app.settings2.AppUi;
import app.settings2.StringUtils;
import app.settings2.TimeFormatter;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import studio.daldefen.ottnavigator.EditProviderActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import wl.ztv.R;

public final class LocalFileImporter {

    /**
     * The activity shows every sheet and message. For the picker route it must also be a
     * BaseActivity, so that the result callback can be registered and the content resolver
     * reached.
     */
    public final Activity activity;

    public final ProvidersScreen host;

    /**
     * This is the target name inside the app's files directory; copyStream overwrites any existing
     * file with this name.
     */
    public final String fileName;

    /**
     * This provider is renamed, marked active, saved and opened for editing by openEditor.
     */
    public final ProviderRepository.Provider item;

    public LocalFileImporter(Activity activity, ProvidersScreen providersScreen, String str, ProviderRepository.Provider provider) {
        StringDecoder.decode(-195964520872348L);
        StringDecoder.decode(-195981700741532L);
        StringDecoder.decode(-196011765512604L);
        StringDecoder.decode(-196063305120156L);
        this.activity = activity;
        this.host = providersScreen;
        this.fileName = str;
        this.item = provider;
        AppContext appContext = AppContext.INSTANCE;
        BottomSheet bottomSheet = new BottomSheet(ResourceText.getString2(R.string.provider_playlist_file, -196106254793116L), new OpenAddMenuCallback(), false, 4);
        String string = AppContext.context().getString(R.string.prefer_cloud_storage);
        StringDecoder.decode(-196265168583068L);
        BottomSheet.addStatus(bottomSheet, string, null, 2);
        String string1 = AppContext.context().getString(R.string.use_system_picker);
        StringDecoder.decode(-196424082373020L);
        BottomSheet.addItem(bottomSheet, string1, 0, null, 0, new UseSystemPickerCallback(), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        // This route is only offered from API 29 (Android 10) upward.
        if (Build.VERSION.SDK_INT >= 29) {
            BottomSheet.addItem(bottomSheet, StringDecoder.decode(-196578701195676L), 0, null, 0, new ScheduleImportCallback(), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        }
        // The permission route is only offered below API 30. Both extra routes therefore appear
        // together only on API 29; on 30 and above only the API 29 route is added, and below 29
        // only this one.
        if (Build.VERSION.SDK_INT < 30) {
            BottomSheet.addItem(bottomSheet, ResourceText.getString2(R.string.provider_playlist_file, -196625945835932L), 0, null, 0, new RequestFilePermissionCallback(), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        }
        // Nothing else runs after the sheet is shown; each route continues from its own callback.
        bottomSheet.show(activity);
    }

    /**
     * This callback returns the user to the host screen's provider add menu.
     */
    public final class OpenAddMenuCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ProvidersScreen.openAddMenu(LocalFileImporter.this.host, LocalFileImporter.this.activity, null, 2);
            return Unit.INSTANCE;
        }

        public OpenAddMenuCallback() {
            super(0);
        }
    }

    /**
     * This callback opens the system file picker. It registers IntentFileReader for request code
     * 1014 on the activity, then posts OpenFilePickerTask to the main handler.
     */
    public final class UseSystemPickerCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            AppUi appUi = AppUi.INSTANCE;
            boolean z = false;
            // The FAQ hint is shown only in TV mode, and only when the manufacturer differs,
            // ignoring case, from the decoded name.
            if (appUi.isTvMode()) {
                String str = Build.MANUFACTURER;
                StringDecoder.decode(-194207879248284L);
                if (!StringsKt.equals(str, StringDecoder.decode(-194263713823132L), true)) {
                    z = true;
                }
            }
            if (z) {
                Activity activity = LocalFileImporter.this.activity;
                AppContext appContext = AppContext.INSTANCE;
                appUi.showMessage(activity, ResourceText.getString2(R.string.check_faq, -194298073561500L), 1000);
            }
            Activity activity2 = LocalFileImporter.this.activity;
            // If the activity is not a BaseActivity, no callback is stored for code 1014, so
            // nothing reads the picker result.
            if (activity2 instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity2;
                baseActivity.activityResultCallbacks.put(1014, new IntentFileReader(LocalFileImporter.this));
            }
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // The delay is fixed at 250 ms, so the postDelayed branch is the one taken. The plain
            // post runs only for a zero or negative delay.
            long delay = 250L;
            OpenFilePickerTask task = new OpenFilePickerTask(null, null, null, LocalFileImporter.this);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
            return Unit.INSTANCE;
        }

        public UseSystemPickerCallback() {
            super(0);
        }
    }

    /**
     * This callback creates a progress dialog and schedules LoadDownloadsTask with zero delay,
     * giving it this importer and the dialog.
     */
    public final class ScheduleImportCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            DelayedProgressDialog dialog = new DelayedProgressDialog(LocalFileImporter.this.activity, 0L, 2);
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            CrashReporter.scheduleDelayedDefault(crashReporter, 0L, new LoadDownloadsTask(LocalFileImporter.this, dialog), 1);
            return Unit.INSTANCE;
        }

        public ScheduleImportCallback() {
            super(0);
        }
    }

    public final class RequestFilePermissionCallback extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            // On API 23 and later, z starts true and turns false at the first permission in strArr
            // that checkSelfPermission does not report as granted (0). Below 23, permissions are
            // granted at install, so z is simply true.
            boolean z;
            Activity activity = LocalFileImporter.this.activity;
            if (Build.VERSION.SDK_INT >= 23) {
                z = true;
                String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE"};
                int length = strArr.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (activity.checkSelfPermission(strArr[i]) != 0) {
                        z = false;
                        break;
                    } else {
                        i++;
                    }
                }
                // When the permission is missing, the user is asked to grant it and try again, and
                // a request with code 1001 is made. File collection is not started on this call,
                // so the route must be chosen again.
                if (!z) {
                    AppUi appUi = AppUi.INSTANCE;
                    AppContext appContext = AppContext.INSTANCE;
                    MessageHelper.showStringMessage(R.string.error_require_file_permission_grant_and_try_again, appUi, activity, null);
                    activity.requestPermissions(strArr, 1001);
                }
            } else {
                z = true;
            }
            if (z) {
                DelayedProgressDialog dialog = new DelayedProgressDialog(LocalFileImporter.this.activity, 0L, 2);
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // CollectFilesTask receives the dialog and this importer, and is scheduled with
                // zero delay.
                CrashReporter.scheduleDelayedDefault(crashReporter, 0L, new CollectFilesTask(dialog, LocalFileImporter.this), 1);
            }
            return Unit.INSTANCE;
        }

        public RequestFilePermissionCallback() {
            super(0);
        }
    }

    /**
     * This method names the provider, marks it active, stores it through the repository and
     * launches the provider editor. A non-blank str is used after a decoded prefix. Null or blank
     * input falls back to a decoded prefix, the current time plus the crash reporter's clock
     * offset formatted as a date, and a closing bracket.
     */
    public static final void openEditor(LocalFileImporter localFileImporter, String str) {
        ProviderRepository.Provider provider = localFileImporter.item;
        if (StringUtils.trimToNull(str) != null) {
            str = Intrinsics.stringPlus(StringDecoder.decode(-197098392238492L), str);
        } else {
            String string = StringDecoder.decode(-197124162042268L);
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            str = string + TimeFormatter.formatDate(System.currentTimeMillis() + CrashReporter.clockOffset) + "]";
        }
        provider.name = str;
        localFileImporter.item.active = true;
        // The provider is saved before the editor is started, so the editor receives an already
        // stored provider.
        ProviderRepository.instance.addOrUpdateProvider(localFileImporter.item, null);
        Activity activity = localFileImporter.activity;
        Provider providerType = localFileImporter.item.typeDefinition;
        // typeDefinition must be set, or this throws NullPointerException after the provider has
        // already been saved.
        Objects.requireNonNull(providerType);
        EditProviderActivity.start(activity, providerType, localFileImporter.item, localFileImporter.host);
    }

    /**
     * This method presents found playlist files, where each list element is a Triple of display
     * name, Uri and File. An empty list shows the place_pl_to_downloads message and, unless the
     * activity is finishing, rebuilds the host menu instead of a sheet.
     */
    public static final void handleFiles(LocalFileImporter localFileImporter, List list) {
        if (list.isEmpty()) {
            AppUi appUi = AppUi.INSTANCE;
            Activity activity = localFileImporter.activity;
            AppContext appContext = AppContext.INSTANCE;
            MessageDelayHelper.showDelayedMessage(R.string.place_pl_to_downloads, -196784859625884L, appUi, activity, null);
            if (!localFileImporter.activity.isFinishing()) {
                localFileImporter.host.buildMenu(localFileImporter.activity, null);
                return;
            }
            return;
        }
        AppContext appContext2 = AppContext.INSTANCE;
        BottomSheet bottomSheet = new BottomSheet(ResourceText.getString2(R.string.provider_playlist_file, -196943773415836L), null, false, 6);
        // Entries are sorted with IgnoreCaseComparator before being added, so the sheet order does
        // not depend on the incoming list order.
        Iterator it2 = CollectionsKt.sortedWith(list, new IgnoreCaseComparator<>()).iterator();
        while (it2.hasNext()) {
            Triple streamTriple = (Triple) it2.next();
            String name = (String) streamTriple.getFirst();
            // Each item gets its own CopyStreamAction, which carries that entry's Uri, File and
            // name.
            BottomSheet.addItem(bottomSheet, name, 0, null, 0, new CopyStreamAction((Uri) streamTriple.getSecond(), localFileImporter, (File) streamTriple.getThird(), name), null, false, false, null, null, null, null, null, false, null, null, null, null, 262126);
        }
        bottomSheet.show(localFileImporter.activity);
    }

    /** copyStream under the name the file picker's copy uses. */
    public static final void importStream(LocalFileImporter localFileImporter, InputStream inputStream) throws IOException {
        copyStream(localFileImporter, inputStream);
    }

    /**
     * This method copies the whole input stream into fileName under the app's files directory in
     * 16 KB chunks, replacing any existing file. The input stream is left open here;
     * IntentFileReader closes its stream itself.
     */
    public static final void copyStream(LocalFileImporter localFileImporter, InputStream inputStream) throws IOException {
        AppContext appContext = AppContext.INSTANCE;
        File filesDir = AppContext.context().getFilesDir();
        String str = localFileImporter.fileName;
        File file = new File(filesDir, str);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            byte[] bArr = new byte[16384];
            while (true) {
                Integer valueOf = Integer.valueOf(inputStream.read(bArr));
                // Any non-positive count ends the copy; read returns -1 at end of stream.
                if (!(valueOf.intValue() > 0)) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    int intValue = valueOf.intValue();
                    fileOutputStream.write(bArr, 0, intValue);
                } else {
                    // On normal completion the output is closed with no pending throwable before
                    // returning.
                    Closeables.closeSuppressed(fileOutputStream, null);
                    return;
                }
            }
        } catch (Throwable th) {
            // On any failure the output is closed, with close errors attached to th, and th is
            // rethrown. The partly written file stays on disk.
            Closeables.closeSuppressed(fileOutputStream, th);
            throw th;
        }
    }
}
