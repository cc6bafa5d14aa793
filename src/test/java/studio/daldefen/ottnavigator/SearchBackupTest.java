/*
 * Drives the global search and the settings backup through the program's own screens under
 * Robolectric. The search test serves a two-channel M3U playlist from a local HttpServer, loads it
 * as provider 9401, opens the search from the home screen's tile and submits a query. The backup
 * tests find settings rows by walking the SearchItem tree with menuOf and findSetting, and run
 * their actions through clickRow. The document pickers are answered with a content URI that
 * ShadowContentResolver maps to one local file. pack and unpack reproduce the file's
 * gzip-plus-Base64 format, so a test can rewrite the backup between saving and restoring it.
 */
package studio.daldefen.ottnavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static studio.daldefen.ottnavigator.Screens.findTextStartingWith;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import app.player2.DelayedProgressDialog;
import app.player2.SearchDialog;
import app.provider.ProviderRepository;
import app.settings.ChannelSettings;
import app.settings.CreateDocumentLauncher;
import app.settings.OpenDocumentTreeIntent;
import app.settings.SearchItem;
import app.settings.ServiceSetupState;
import app.settings.Settings;
import app.settings.SettingsItems;
import app.settings.ActionRunner;
import app.settings.BackupAction;
import app.settings.ApplyChangesAction;
import app.strings.StringDecoder;
import wl.ztv.R;

/**
 * Global search and the backup to a file, as the user reaches them: the home screen's Search tile
 * opens the search, a channel name typed there lists the live channel; the settings' backup rows
 * (their long-press action) write the settings and providers to a chosen document and read them
 * back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchBackupTest {
    /**
     * Null in tests that serve nothing; tearDown stops it with no delay when it is set.
     */
    private HttpServer server;
    private ProviderRepository.Provider provider;
    /**
     * Kept in a field so tearDown can dismiss the dialog even when an assertion fails after it
     * opened.
     */
    private SearchDialog search;

    @After
    public void tearDown() {
        if (search != null) {
            search.dismiss();
        }
        if (server != null) {
            server.stop(0);
        }
        // favoritesFirst is toggled by the backup test, so its value goes back to false here to
        // keep later tests from seeing it on.
        Settings.defaults.put(Settings.favoritesFirst, false);
        // Only the two ids these tests create are removed; any other stored provider is left
        // alone.
        for (ProviderRepository.Provider p : ProviderRepository.INSTANCE.getProviderList(false)) {
            if (p.id == 9401 || p.id == 9402) {
                ProviderRepository.INSTANCE.removeProvider(p, Settings.defaults.getPreferences());
            }
        }
    }

    /** The settings menu that holds the row whose action is the given one. */
    private static SearchItem menuOf(SearchItem item, Object action) {
        // Depth-first search that returns the nearest menu with a direct child whose long-click
        // action is the given object. Actions are compared by identity, so the same singleton
        // instance the rows hold must be passed. Null children are skipped, and null comes back
        // when no row matches.
        if (item.children != null) {
            for (SearchItem child : item.children) {
                if (child != null && child.onLongClick == action) {
                    return item;
                }
                SearchItem found = child == null ? null : menuOf(child, action);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the row's click action (ActionRunner, as the settings screen gives a row with its own
     * action). The backup section itself is a premium-variant entry: SettingsDefaults.premiumEnabled
     * is !AppState.flagEnabled, which this build sets, so the section doesn't show in its menu.
     */
    private static void clickRow(ServiceSetupState state, SearchItem settings, Object action) {
        // A null menu fails the assertion here, before the loop below could dereference it.
        SearchItem menu = menuOf(settings, action);
        assertNotNull(menu);
        // Every child that carries the action is invoked, so two matching rows would run it twice;
        // the menu is passed as both of ActionRunner's menu arguments.
        for (SearchItem child : menu.children) {
            if (child != null && child.onLongClick == action) {
                new ActionRunner(child, state, menu, menu).invoke();
            }
        }
        // Runs the work the action posted, such as starting the picker, so the caller can read the
        // started intent right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchItem findSetting(SearchItem item, Settings setting) {
        // A row counts only when its icon field is the setting itself and it also has a click
        // action.
        if (item.icon == setting && item.onClick != null) {
            return item;
        }
        if (item.children != null) {
            for (SearchItem child : item.children) {
                SearchItem found = child == null ? null : findSetting(child, setting);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String unpack(String payload) throws IOException {
        // The whole decompressed text is read as UTF-8; try-with-resources closes the stream even
        // when decoding fails.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(payload, Base64.DEFAULT)))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String pack(String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The gzip stream must be closed before toByteArray so its trailer is written, which is
        // why the try block ends before the encoding step.
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    @Test
    public void channelNameTypedInTheSearchListsTheLiveChannel() throws Exception {
        // Both channels share the group "Coast" but only one name starts with "northw", so a
        // correct search lists one live channel and leaves the other out.
        byte[] m3u = ("#EXTM3U\n#EXTINF:-1 group-title=\"Coast\",Northwind Radio\nhttp://127.0.0.1:9/live/north.ts\n"
                + "#EXTINF:-1 group-title=\"Coast\",Harbour Cam\nhttp://127.0.0.1:9/live/harbour.ts\n").getBytes(StandardCharsets.UTF_8);
        server = Screens.serve("/search.m3u", m3u);
        provider = Screens.load(Screens.playlist(9401, "Search list", Screens.urlOf(server, "/search.m3u")));

        MainActivity main = Screens.startMain().get();
        Screens.idle();
        View tile = findTextStartingWith(main.getWindow().getDecorView(), main.getString(R.string.menu_search));
        assertNotNull("the Search tile shows", tile);
        Screens.clickTileOf(tile);
        shadowOf(Looper.getMainLooper()).idle();
        // instance is null until a search dialog has opened, and its get() yields the dialog or
        // null.
        search = SearchDialog.instance == null ? null : SearchDialog.instance.get();
        assertNotNull("the search opened", search);

        search.views.queryField.setText("northw");
        // Submits the query as the keyboard's search key would, rather than waiting on text
        // changes.
        search.views.queryField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search results arrive asynchronously, so the looper is idled until the row appears or
        // the limit passed to idleUntil runs out.
        Screens.idleUntil(300, () -> findTextStartingWith(search.dialog.getWindow().getDecorView(), "Northwind Radio") != null);

        View row = findTextStartingWith(search.dialog.getWindow().getDecorView(), "Northwind Radio");
        assertNotNull("the channel is listed", row);
        assertTrue(row.isShown());
        // liveCount is 1 because only "Northwind Radio" matches; "Harbour Cam" would raise it to
        // 2.
        assertEquals("1", search.views.liveCount.getText().toString());
        assertEquals(null, findTextStartingWith(search.dialog.getWindow().getDecorView(), "Harbour Cam"));
    }

    @Test
    public void backupWrittenToAFileRestoresTheSettingAndTheProvider() throws Exception {
        provider = Screens.store(Screens.playlist(9402, "Backup list", "http://127.0.0.1:9/backup.m3u"));
        Activity main = Screens.startMain().get();
        ShadowActivity screen = shadowOf(main);
        ServiceSetupState state = new ServiceSetupState(main);
        SearchItem favoritesFirst = findSetting(new ChannelSettings(), Settings.favoritesFirst);
        // ApplyChangesAction toggles the setting: this first call turns it on, and the same call
        // after the backup turns it off again.
        new ApplyChangesAction(favoritesFirst, state).invoke();
        assertTrue(Settings.favoritesFirst.getBoolean(true));

        File file = new File(main.getFilesDir(), "backup.txt");
        Uri document = Uri.parse("content://test.documents/backup.txt");
        ShadowContentResolver resolver = shadowOf(main.getContentResolver());
        // Both suppliers open the same file, so what the save writes is exactly what the restore
        // later reads; the checked FileNotFoundException is wrapped because a supplier cannot
        // throw it.
        resolver.registerOutputStreamSupplier(document, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        resolver.registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });

        SettingsItems settings = new SettingsItems();
        // The save row's action starts a document picker for a result; answering RESULT_OK with
        // the registered URI below is what makes the program write the backup.
        clickRow(state, settings, CreateDocumentLauncher.INSTANCE);
        ShadowActivity.IntentForResult save = screen.getNextStartedActivityForResult();
        assertEquals(1012, save.requestCode);
        screen.receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertTrue("the backup was written", file.length() > 0);

        // The file holds gzip + base64 of the JSON; its keys are the program's hidden strings,
        // which the StringDecoder stand-in gives as one token per id. The writer and the reader
        // name each key under its own id, so the import is handed the same values under the
        // reader's tokens (version, settings, providers).
        JSONObject written = new JSONObject(unpack(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        // Keys are looked up through StringDecoder under the writer's ids; version 9 is what the
        // writer records.
        assertEquals(9, written.getInt(StringDecoder.decode(-94053536872860L)));
        assertEquals("true", written.getJSONObject(StringDecoder.decode(-94070716742044L)).getString("favorites_first"));
        String providers = written.getString(StringDecoder.decode(-94096486545820L));
        assertTrue(providers, providers.contains("Backup list") && providers.contains("http://127.0.0.1:9/backup.m3u"));
        // A fresh object carries the written values under the reader's keys, so the import below
        // can find the version, settings and providers.
        JSONObject backup = new JSONObject();
        backup.put(StringDecoder.decode(-94255400335772L), 9);
        backup.put(StringDecoder.decode(-94534573210012L), written.getJSONObject(StringDecoder.decode(-94070716742044L)));
        backup.put(StringDecoder.decode(-94835220920732L), providers);
        // Overwrites the file in the same gzip-plus-Base64 form the writer used.
        Files.write(file.toPath(), pack(backup.toString()).getBytes(StandardCharsets.UTF_8));

        // Changed after the backup: the setting back off, the provider removed.
        new ApplyChangesAction(favoritesFirst, state).invoke();
        assertFalse(Settings.favoritesFirst.getBoolean(true));
        // removeProvider returns true only when the provider was removed, and the lookup below
        // confirms it is gone before the restore brings it back.
        assertTrue(ProviderRepository.INSTANCE.removeProvider(provider, Settings.defaults.getPreferences()));
        assertEquals(null, ProviderRepository.INSTANCE.findProviderById(9402, false));

        // The restore row starts its own picker with request code 1013, answered with the same
        // document URI so the rewritten file is read.
        clickRow(state, settings, OpenDocumentTreeIntent.INSTANCE);
        ShadowActivity.IntentForResult open = screen.getNextStartedActivityForResult();
        assertEquals(1013, open.requestCode);
        screen.receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(document));
        // The import finishes on the main looper, so it is idled before the restored values are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the setting is restored", Settings.favoritesFirst.getBoolean(true));
        ProviderRepository.Provider restored = ProviderRepository.INSTANCE.findProviderById(9402, false);
        assertNotNull("the provider is restored", restored);
        assertEquals("Backup list", restored.name);
        assertEquals("http://127.0.0.1:9/backup.m3u", restored.url);
    }

    @Test
    public void backupWithNothingToBackUpClosesItsProgressDialog() throws Exception {
        Activity main = Screens.startMain().get();
        // No provider is stored, so the backup has no payload; the dialog is made as scheduleBackup makes it.
        DelayedProgressDialog progress = new DelayedProgressDialog(main, 10, null);
        new BackupAction(false, new ServiceSetupState(main), progress).invoke();
        Screens.idle();
        // The dialog may never have been created or may have been dismissed; either way it is not
        // left showing.
        assertTrue("the progress dialog does not stay open", progress.dialog == null || !progress.dialog.isShowing());
    }
}
