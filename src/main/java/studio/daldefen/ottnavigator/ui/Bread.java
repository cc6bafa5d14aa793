/*
 * Breadcrumb trail recording how a channel or item was reached: an ordered, serializable list of
 * typed crumbs, each pairing a CrumbType with its object. The Companion builds the usual trail of
 * a category, a channel and an optional episode. createForChannel decides which category goes
 * first from the trail already held, and findCategory reads the first category crumb back.
 */
package studio.daldefen.ottnavigator.ui;

import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.channel.Program;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Bread implements Serializable {
    public static final Companion Companion = new Companion(null);
    /**
     * Order matters: the builders add the category crumb first, then the channel, then any
     * episode.
     */
    public final LinkedList<Crumb> crumbs = new LinkedList<>();

    /**
     * Scans from the head and stops at the first Category-typed crumb. It returns that crumb's
     * object only if it is a Category instance, so an empty trail, a trail with no category crumb,
     * or a category crumb holding another type all give null. Later category crumbs are never
     * looked at.
     */
    public final Category findCategory() {
        Crumb crumb = null;
        Iterator<Crumb> it2 = this.crumbs.iterator();
        while (true) {
            if (it2.hasNext()) {
                Crumb next = it2.next();
                if (next.type == CrumbType.Category) {
                    crumb = next;
                    break;
                }
            } else {
                break;
            }
        }
        Crumb crumb2 = crumb;
        Object obj = crumb2 == null ? null : crumb2.obj;
        if (obj instanceof Category) {
            return (Category) obj;
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bread{");
        sb.append(this.crumbs);
        sb.append('}');
        return sb.toString();
    }

    public enum CrumbType {
        Category,
        Channel,
        Episode,
        Movies,
        TvSeries,
        TvShow,
        Group,
        MoviesCategories,
        TvSeriesCategories,
        TvShowCategories,
        MoviesYears,
        TvSeriesYears,
        TvShowYears,
        MoviesAge,
        TvSeriesAge,
        TvShowAge,
        MoviesCountry,
        TvSeriesCountry,
        TvShowCountry,
        MoviesAll,
        TvSeriesAll,
        TvShowsAll,
        MoviesFav,
        TvSeriesFav,
        TvShowsFav,
        Continue,
        History
    }

    /** The crumb types under the name the archive browser uses; each maps to the CrumbType of the same name. */
    public enum Kind {
        Category,
        Channel,
        Episode
    }

    /**
     * Crumb whose fields never change after construction; value always holds the same object as
     * obj.
     */
    public static final class Crumb implements Serializable {
        public final CrumbType type;
        public final Object obj;
        /** The crumb's object under the name the live screen reads. */
        public final Object value;

        public Crumb(CrumbType crumbType, Object obj) {
            this.type = crumbType;
            this.obj = obj;
            this.value = obj;
        }

        /** The same crumb, named by the Kind constant of the same name. */
        public Crumb(Kind kind, Object obj) {
            // valueOf throws IllegalArgumentException for a name missing from CrumbType; all three
            // Kind names are present there.
            this(CrumbType.valueOf(kind.name()), obj);
        }

        /** The same crumb, named by the Breadcrumbs.Type constant of the same name. */
        public Crumb(Breadcrumbs.Type type, Object obj) {
            this(CrumbType.valueOf(type.name()), obj);
        }


        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Crumb)) {
                return false;
            }
            Crumb crumb = (Crumb) obj;
            return this.type == crumb.type && Intrinsics.areEqual(this.obj, crumb.obj);
        }

        public final int hashCode() {
            // Type hash times 31 plus the object's hash, with 0 for a null object; this uses the
            // same fields as equals, so equal crumbs hash alike.
            int hashCode = this.type.hashCode() * 31;
            Object obj = this.obj;
            return hashCode + (obj == null ? 0 : obj.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Crumb(type=");
            sb.append(this.type);
            sb.append(", obj=");
            sb.append(this.obj);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Handles defaults by bit mask: when bit 2 of i is set, the category is replaced by the
         * channel's own. The program argument is ignored and null is always passed on.
         * createForChannel passes 4, and 4 & 2 is 0, so the category it chose is kept.
         */
        public static Bread createBreadDefault(Companion companion, Channel channel, Category category, Program program, int i) {
            if ((i & 2) != 0) {
                category = channel.category;
            }
            return companion.createBread(channel, category, null);
        }

        private Companion() {
        }

        /**
         * The category crumb comes from the given category or, when that is null, from the
         * channel's category, so channel must be non-null. The episode crumb is added only for a
         * non-null program.
         */
        public final Bread createBread(Channel channel, Category category, Program program) {
            Bread bread = new Bread();
            CrumbType crumbType = CrumbType.Category;
            if (category != null) {
                bread.crumbs.add(new Crumb(crumbType, category));
            } else {
                bread.crumbs.add(new Crumb(crumbType, channel.category));
            }
            bread.crumbs.add(new Crumb(CrumbType.Channel, channel));
            if (program != null) {
                bread.crumbs.add(new Crumb(CrumbType.Episode, program));
            }
            return bread;
        }

        public final Bread createForChannel(Bread bread, Channel channel) {
            // A null trail is treated as empty, which leads to the channel's own category.
            Collection crumbs = bread == null ? EmptyList.INSTANCE : bread.crumbs;
            Category category;
            // Only for channels that syncService matches does the default category stay first, and
            // only when the old trail already held a Category crumb equal to it. In every other
            // case the channel's own category is used. Reading the lazy default category
            // initializes it on first use.
            if (PlaybackManager.syncService.matches(channel)) {
                // Keep the default category when the breadcrumb already points at it
                boolean found = false;
                for (Object item : crumbs) {
                    Crumb crumb = (Crumb) item;
                    if (crumb.type == CrumbType.Category && Intrinsics.areEqual(crumb.obj, ((Lazy) ChannelDefaults.defaultCategory).getValue())) {
                        found = true;
                        break;
                    }
                }
                category = found ? (Category) ((Lazy) ChannelDefaults.defaultCategory).getValue() : channel.category;
            } else {
                category = channel.category;
            }
            return createBreadDefault(this, channel, category, null, 4);
        }

        /** createForChannel under the name the player's key handler uses. */
        public final Bread forChannel(Bread bread, Channel channel) {
            return createForChannel(bread, channel);
        }
    }
}
