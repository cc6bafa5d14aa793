/*
 * Builds one Category per system list on first access, naming it from a string resource through
 * AppContext. The first read of each therefore needs the application context ready, and the name
 * is read once and not refreshed. Several fields share one Lazy, so defaultCategory, rootCategory,
 * primaryCategory and fallbackCategory yield the same object as allCategory. tryPlayArchive gates
 * restricted categories behind PermissionRequester.
 */
package app.channel;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.playback.AppContext;
import app.provider.IconCategory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

/**
 * The system categories, each built once on first use: all channels, favorites, recent, recently
 * added and the providers' quick switch. The other names are the ones callers use for the same
 * categories.
 */
public final class ChannelDefaults {

    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    /**
     * Both names refer to one object, and the private constructor allows no other.
     */
    public static final ChannelDefaults instance = INSTANCE;

    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first reads still build a single
     * Category.
     */
    public static final Lazy<Category> allCategory =
            LazyKt.lazy(() -> create(IconCategory.All, "__all", R.string.category_all_channels));
    public static final Lazy<Category> favoritesCategory =
            LazyKt.lazy(() -> create(IconCategory.Favorite, "__favorites", R.string.category_fav_channels));
    public static final Lazy<Category> recentCategory =
            LazyKt.lazy(() -> create(IconCategory.Recent, "__recent", R.string.category_recent_channels));
    public static final Lazy<Category> updatedCategory =
            LazyKt.lazy(() -> create(IconCategory.New, "__new", R.string.category_recently_added));
    public static final Lazy<Category> playlistsCategory =
            LazyKt.lazy(() -> create(IconCategory.QuickSwitch, "__playlists", R.string.menu_qs_provider_all));

    /** The category a channel list starts from when none is chosen: all channels. */
    public static final Lazy<Category> defaultCategory = allCategory;
    public static final Lazy<Category> rootCategory = allCategory;
    public static final Lazy<Category> primaryCategory = allCategory;
    /** Used for adult channels while groups are hidden, so their own category stays locked. */
    public static final Lazy<Category> fallbackCategory = allCategory;
    /** The start category when the setting asks for the secondary one: favorites. */
    public static final Lazy<Category> secondaryCategory = favoritesCategory;
    public static final Lazy<Category> favoritesGroup = favoritesCategory;

    private ChannelDefaults() {
    }

    private static Category create(IconCategory type, String id, int titleRes) {
        return new Category(type, id, AppContext.get().getString(titleRes));
    }

    /**
     * A restricted (adult) category opens only after the lock is passed: the request is made and
     * true returned, and onGranted runs once access is granted. Any other category returns false,
     * and the caller opens it at once. onDone is not used here.
     */
    public static boolean tryPlayArchive(Activity activity, Category category, Function0<?> onGranted, Function0<?> onDone) {
        if (category == null || !category.isRestricted()) {
            return false;
        }
        PermissionRequester requester = PermissionRequester.INSTANCE;
        // When PermissionRequester reports no lock is needed, even an adult category returns false
        // and opens at once.
        if (!requester.isRequired()) {
            return false;
        }
        // onGranted is only handed on here; this method never calls it itself, and the remaining
        // arguments are passed as they stand.
        PermissionRequester.request(requester, activity, false, onGranted, 2);
        return true;
    }
}
