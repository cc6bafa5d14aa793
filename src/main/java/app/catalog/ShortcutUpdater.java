/*
 * Builds launcher shortcuts for channels, one per channel, each opening MainActivity with that
 * channel's key. run first walks a copy of all channels from PlaybackManager.channelManager and
 * sets an extra on those whose image URL starts with a decoded prefix and carries a segment found
 * in the KeyListSupplier list. It then lists the default category's channels, keeps those without
 * a certain extra, takes the first ten and hands them to createShortcuts. createShortcuts resolves
 * each channel's image, decodes it through Fresco at 128 by 128 pixels, wraps it as an icon and
 * finally replaces the app's dynamic shortcuts with what it built.
 */
package app.catalog;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSources;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import kotlin.collections.CollectionsKt;
import app.config.CrashReporter;
import app.lazy.Closeables;
import app.playback.AppContext;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import studio.daldefen.ottnavigator.MainActivity;

public final class ShortcutUpdater implements Runnable {
    /**
     * Holder for the KeyListSupplier list; run reads it through getValue() only when a channel's
     * logo passes the prefix check.
     */
    public final Lazy<List<String>> keys = Closeables.lazy(KeyListSupplier.INSTANCE);

    public final void createShortcuts(List<Channel> channels) {
        try {
            // With no channels or below API level 25 nothing happens, and the existing dynamic
            // shortcuts are left as they are.
            if (!channels.isEmpty() && Build.VERSION.SDK_INT >= 25) {
                AppContext appCtx = AppContext.instance;
                AppContext context = AppContext.get();
                // Returns early, also without touching existing shortcuts, when the context is not
                // ready or has no ShortcutManager.
                if (!context.isReady()) {
                    return;
                }
                ShortcutManager shortcutMgr = context.getSystemService(ShortcutManager.class);
                if (shortcutMgr == null) {
                    return;
                }
                ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();

                for (Channel channel : channels) {
                    try {
                        SourceResolver.ResolvedSource resolved = SourceResolver.resolveSource(SourceResolver.INSTANCE, channel, false, false, 6);
                        File file = resolved.file;
                        ImageRequest source;
                        // A resolved local file is preferred over a URI; a channel with neither
                        // gets no shortcut.
                        if (file != null) {
                            source = ImageRequest.fromUri(Uri.fromFile(file));
                        } else {
                            Uri uri = resolved.uri;
                            if (uri == null) {
                                continue;
                            }
                            source = ImageRequest.fromUri(uri);
                        }
                        ImageRequestBuilder request = ImageRequestBuilder.fromRequest(source);
                        Icon icon = null;
                        DataSource<CloseableReference<CloseableImage>> dataSource;
                        CloseableReference<CloseableImage> loaded;
                        try {
                            ImagePipeline requestFactory = Fresco.getImagePipeline();
                            request.setResizeOptions(new ResizeOptions(128, 128));
                            ImageRequest built = request.build();
                            AppContext appCtx2 = AppContext.instance;
                            dataSource = requestFactory.fetchDecodedImage(
                                    built,
                                    AppContext.get(),
                                    ImageRequest.RequestLevel.FULL_FETCH,
                                    null, null);
                            // Blocks the calling thread until the fetch finishes; a failed fetch
                            // throws, and the catch below skips the channel.
                            loaded = DataSources.waitForFinalResult(dataSource);
                        } catch (Exception e) {
                            // an image that cannot be fetched gives no shortcut
                            continue;
                        }
                        try {
                            // A null result gives no icon, so the channel is skipped at the icon
                            // check below.
                            if (loaded != null) {
                                try {
                                    CloseableImage body = loaded.get();
                                    if (body != null) {
                                        try {
                                            // Only bitmap images yield an icon; other image kinds
                                            // leave icon null.
                                            if (body instanceof CloseableBitmap) {
                                                Bitmap figure = ((CloseableBitmap) body).getUnderlyingBitmap();
                                                // The icon is made from Bitmap.createBitmap of the
                                                // decoded bitmap while the image is still open,
                                                // before both references are closed below.
                                                icon = figure != null ? Icon.createWithBitmap(Bitmap.createBitmap(figure)) : null;
                                            } else {
                                                icon = null;
                                            }
                                        } catch (Throwable exc) {
                                            // Closes the image with the failure attached, then
                                            // rethrows to the handlers below.
                                            Closeables.closeFinally(body, exc);
                                            throw exc;
                                        }
                                        Closeables.closeFinally(body, null);
                                    }
                                } catch (Throwable exc) {
                                    Closeables.closeFinally(loaded, exc);
                                    throw exc;
                                }
                                Closeables.closeFinally(loaded, null);
                            }
                            try {
                                dataSource.close();
                            } catch (Exception ignored) {
                                // closing failures are not relevant here
                            }
                        } catch (Exception ignored) {
                            // a failure while reading the image keeps the icon found so far
                        }
                        if (icon == null) {
                            continue;
                        }
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setAction(StringDecoder.decode(-163284114717084L));
                        intent.putExtra(StringDecoder.decode(-163400078834076L), channel.key);
                        ShortcutInfo info = new ShortcutInfo.Builder(context, channel.key)
                                .setShortLabel(channel.number)
                                .setIcon(icon)
                                .setIntent(intent)
                                .build();
                        StringDecoder.decode(-163473093278108L);
                        shortcuts.add(info);
                        // Stops once the count passes the smaller of the platform limit and 3;
                        // with a limit of 5 the loop ends after the fourth shortcut is added.
                        if (shortcuts.size() > Math.min(shortcutMgr.getMaxShortcutCountPerActivity(), 3)) {
                            break;
                        }
                    } catch (Exception exc2) {
                        // Failures are per channel: the loop goes on with the next one, and only
                        // exceptions other than ExecutionException are reported.
                        if (!(exc2 instanceof ExecutionException)) {
                            CrashReporter.INSTANCE.report(exc2, null);
                        }
                    }
                }
                // Replaces every dynamic shortcut with this list; if no channel produced an icon,
                // the list is empty and all dynamic shortcuts are removed.
                shortcutMgr.setDynamicShortcuts(shortcuts);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void run() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        // the last argument of getPrograms is the mask of defaulted parameters
        for (Iterator iterator = CollectionsKt.toList(ChannelManager.getPrograms(PlaybackManager.channelManager, null, false, true, false, false, 26)).iterator(); iterator.hasNext();) {
            Channel channel = (Channel) iterator.next();
            // Channels without a number are skipped; the number is also the shortcut label.
            if (StringsKt.isBlank(channel.number)) {
                continue;
            }
            String logo = channel.imageUrl;
            // The prefix check is case-sensitive because ignoreCase is false.
            if (logo != null && StringsKt.startsWith(logo, StringDecoder.decode(-163189625436572L), false)) {
                // Takes the text after the first occurrence of one decoded marker, up to the next
                // occurrence of a second; a missing marker leaves the searched text unchanged, so
                // a logo without the first marker yields the whole logo.
                String s = StringsKt.substringBefore(StringsKt.substringAfter(logo, StringDecoder.decode(-163206805305756L), logo), StringDecoder.decode(-163223985174940L), StringsKt.substringAfter(logo, StringDecoder.decode(-163206805305756L), logo));
                // The Lazy key list is computed on its first getValue() here, which only happens
                // when a logo passes the prefix check.
                if (keys.getValue().contains(s)) {
                    channel.setExtra(StringDecoder.decode(-163232575109532L), StringDecoder.decode(-163249754978716L));
                }
            }
        }

        try {
            PlaybackManager playbackManager2 = PlaybackManager.instance;
            ChannelManager channelManager = PlaybackManager.channelManager;
            ChannelDefaults channelDefaults = ChannelDefaults.instance;
            // Channels of the default category, obtained with the parameter mask 30.
            Iterable catalogRows = ChannelManager.getPrograms(channelManager, (Category) ((Lazy<?>) ChannelDefaults.defaultCategory).getValue(), false, false, false, false, 30);
            Collection collection = new ArrayList<>();

            for (Object row : catalogRows) {
                Channel channel = (Channel) row;
                // Keeps only channels on which the decoded extra is absent.
                if (channel.extras.get(StringDecoder.decode(-163266934847900L)) == null) {
                    collection.add(row);
                }
            }

            // At most ten candidates are passed; createShortcuts may stop earlier at its own
            // limit.
            createShortcuts(CollectionsKt.take(collection, 10));
        } catch (Exception exc) {
            // A failure is reported and swallowed, so run returns normally.
            CrashReporter.INSTANCE.report(exc, null);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
