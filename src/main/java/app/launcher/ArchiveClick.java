/*
 * Click action for the archive tile: it takes the Activity and MainFragment passed by the launcher
 * and asks that navigator to show a new BrowseFragment under the tag "archive", passing true and
 * ArchiveScreenCheck.INSTANCE along, then returns Unit.
 */
package app.launcher;

import android.app.Activity;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.playback.ArchiveScreenCheck;
import app.playback.BrowseFragment;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class ArchiveClick extends Lambda implements Function2 {
    public static final ArchiveClick INSTANCE = new ArchiveClick();

    public ArchiveClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object actObj, Object navObj) {
        Activity activity = (Activity) actObj;
        MainFragment navigator = (MainFragment) navObj;

        StringDecoder.decode(-179970062662044L);
        StringDecoder.decode(-180013012335004L);

        // A null navigator fails here with NullPointerException, before any fragment is created.
        Objects.requireNonNull(navigator);
        String archiveTag = "archive";
        BrowseFragment browseFragment = new BrowseFragment();
        navigator.showScreen(archiveTag, browseFragment, true, ArchiveScreenCheck.INSTANCE);

        return Unit.INSTANCE;
    }
}
