/*
 * Drives a local playlist import end to end on Robolectric. The test opens home and shows a
 * ProvidersScreen, then builds a LocalFileImporter for provider 9711, whose url is the file name
 * "9711.playlist". It picks the system-picker choice and answers the picker intent with a content
 * Uri whose stream is registered on the shadow ContentResolver. It then checks that the copied
 * file exists, that the provider is stored active and that the editor was started. After the
 * editor built from that intent is applied, it waits for both channels of the file. tearDown
 * removes provider 9711, so later tests do not see it.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.provider.ProviderRepository;
import app.settings.Settings;
import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.Screens;
import wl.ztv.R;

/**
 * A playlist file brought in through the system picker: the providers screen's "Playlist file"
 * entry (its type is a hidden value of the native library, so the test builds the importer as the
 * entry does, with the "_file" type) offers the system picker; the file it returns (request 1014)
 * is copied to "<id>.playlist", the provider is kept and its editor opens; applied, the editor
 * stores it and its channels load from the file.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPlaylistFileTest {

    /**
     * Looks the provider up with false, the mode that still finds a deactivated provider, and
     * removes it from the stored preferences; when the test failed before storing it, nothing is
     * removed.
     */
    @After
    public void tearDown() {
        ProviderRepository.Provider provider = ProviderRepository.INSTANCE.findProviderById(9711, false);
        if (provider != null) {
            ProviderRepository.INSTANCE.removeProvider(provider, Settings.defaults.getPreferences());
        }
    }

    private static boolean hasChannel(String name) {
        for (Channel channel : PlaybackManager.channels.getChannels(null, true)) {
            // A channel counts only if it belongs to provider 9711 and its number field equals the
            // name, so channels of other providers with the same name are ignored.
            if (channel.providerId == 9711 && name.equals(channel.number)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pickedPlaylistFileIsKeptEditedAndItsChannelsLoad() throws Exception {
        MainActivity main = Screens.openHome();
        ProvidersScreen screen = new ProvidersScreen();
        screen.show(main);
        Screens.idle();
        // The type "_file" makes the importer behave like the screen's playlist-file entry; the
        // remaining constructor arguments are kept as given.
        ProviderRepository.Provider provider = new ProviderRepository.Provider("_file", "Playlist file", null, null, null, null, null, null, 252);
        provider.id = 9711;
        // The url is a bare file name, relative to the app's files dir; the copy check later looks
        // for exactly this name.
        provider.url = provider.id + ".playlist";
        // The importer is created for its side effect of opening its choice dialog; the test does
        // not keep the instance.
        new LocalFileImporter(main, screen, provider.url, provider);
        Screens.idle();

        Screens.clickShownText(Screens.dialogView(), main.getString(R.string.use_system_picker));
        // The importer starts the picker asynchronously, so the test polls until an
        // activity-for-result start is recorded.
        Screens.waitFor("the system picker", 20L, () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // The result below is delivered with this request's intent, so the importer only handles
        // it if it recognises request 1014.
        assertEquals(1014, picker.requestCode);
        Uri picked = Uri.parse("content://downloads/tv.m3u");
        // The stream must be registered before the result arrives, because the importer reads the
        // Uri as soon as it receives it. The body holds two entries in group "Local", "Home Cam"
        // and "Garden Cam".
        shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(
                ("#EXTM3U\n#EXTINF:-1 group-title=\"Local\",Home Cam\nhttp://127.0.0.1:9/live/home.ts\n"
                + "#EXTINF:-1 group-title=\"Local\",Garden Cam\nhttp://127.0.0.1:9/live/garden.ts\n").getBytes(StandardCharsets.UTF_8)));
        // Hands RESULT_OK back with the picked Uri as the data, as the system picker would.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.idle();

        // The copy lands in the files dir under the provider's url name.
        assertTrue("the file is copied", new File(main.getFilesDir(), "9711.playlist").isFile());
        // Passing true finds only active providers, so this also proves the importer stored the
        // provider as active.
        assertNotNull("the provider is kept", ProviderRepository.INSTANCE.findProviderById(9711, true));
        // This takes the first start recorded after the picker's, which must be the editor.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the editor was started", started);
        assertEquals(EditProviderActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the start, so the test builds the editor itself from the
        // started intent to give it the same extras.
        EditProviderActivity editor = Robolectric.buildActivity(EditProviderActivity.class, started).setup().get();
        Screens.idle();
        // The name field is already filled from the provider before anything is typed.
        assertTrue(((TextView) editor.findViewById(R.id.provider_edit_name)).getText().length() > 0);
        assertTrue(editor.findViewById(R.id.apply_button).performClick());
        // Channels load off the main thread after apply, so the test waits until both entries of
        // the file show up under provider 9711.
        Screens.waitFor("the file's channels", 20L, () -> hasChannel("Home Cam") && hasChannel("Garden Cam"));
    }
}
