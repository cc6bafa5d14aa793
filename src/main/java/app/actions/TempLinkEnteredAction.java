/*
 * Receives the text from the link dialog and trims it. It then adds the text as a new LiveTv
 * VodItem under the host's current folder, or under the catalog root when no folder is open, and
 * refreshes the host's list.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.CategoryType;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The address typed for a temporary stream link: it becomes a live entry (titled with the
 * address) of the folder that shows, kept in memory only, and the list is shown again. A blank
 * address adds nothing.
 */
public final class TempLinkEnteredAction extends Lambda implements Function1 {
    public final SettingsMenuBuilder builder;

    public TempLinkEnteredAction(SettingsMenuBuilder builder) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object value) {
        // Example: "  abc  " becomes "abc"; a null value becomes "" and adds nothing.
        String address = value == null ? "" : StringsKt.trim((CharSequence) value.toString()).toString();
        VodFragment host = builder.host;
        // The folder is chosen before the blank check, but a blank address leaves it untouched.
        VodItem folder = host.currentItem != null ? host.currentItem : PlaybackManager.prefetchService.root;
        if (address.isEmpty()) {
            return Unit.INSTANCE;
        }
        VodItem link = new VodItem(folder, CategoryType.LiveTv);
        link.setTitle(address);
        // The same string becomes the item's title above and, through setUrl, its stream address.
        PlaybackManager.prefetchService.setUrl(link, address);
        // The item is built with folder as its parent and then added to folder.children
        // explicitly.
        folder.children.add(link);
        host.refreshList();
        return Unit.INSTANCE;
    }
}
