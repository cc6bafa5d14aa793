/*
 * Handles one key of a video object, writing straight into the VodItem that ItemReader created
 * and, for the category name, into a holder that ItemReader reads after the object ends. The list
 * keys country, actors and director are split on commas and line breaks, each piece trimmed, empty
 * pieces dropped, and the result passed through VodCatalog2.internList with the catalog; genres go
 * to GenreListReader. Keys it does not use are skipped, since every call must consume exactly one
 * value.
 */
package app.media.parse;

import android.util.JsonReader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoFieldReader extends Lambda implements Function1 {
    public final VodItem item;
    public final JsonReader v;
    /**
     * Catalog used for internList and whose title is put in front of relative links.
     */
    public final VodCatalog2 root;
    /**
     * Written only by the category key; ItemReader reads it once the object has ended.
     */
    public final ObjectRef<String> categoryHolder;

    public VideoFieldReader(VodItem vodItem, JsonReader jsonReader, VodCatalog2 vodCatalog2, ObjectRef<String> categoryHolder) {
        super(1);
        this.item = vodItem;
        this.v = jsonReader;
        this.root = vodCatalog2;
        this.categoryHolder = categoryHolder;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // The string switch compares by hash and then by equals, so only exact, case-sensitive
            // keys match.
            switch (str) {
                case "country": {
                    String delimitedLoose2 = StringUtils.trimToNull(this.v.nextString());
                    // A value that is blank as a whole leaves the existing list as it was instead
                    // of clearing it.
                    if (delimitedLoose2 != null) {
                        ArrayList<String> countries = new ArrayList<>();
                        // Example: "A, B\n\nC" splits into "A", " B", "", "C", and after trimming
                        // and dropping the empty piece gives [A, B, C]; a "\r\n" pair likewise
                        // leaves an empty piece that is dropped.
                        Iterable<String> parts = StringsKt.split(delimitedLoose2, new String[]{",", "\n", "\r"}, false, 0);
                        for (String part : parts) {
                            String trimmed = StringUtils.trimToNull(part);
                            if (trimmed != null) {
                                countries.add(trimmed);
                            }
                        }
                        this.item.info.countries = VodCatalog2.internList(this.root, countries);
                    }
                    break;
                }
                case "actors": {
                    // Same splitting and blank rule as country.
                    String delimitedLoose3 = StringUtils.trimToNull(this.v.nextString());
                    if (delimitedLoose3 != null) {
                        ArrayList<String> actors = new ArrayList<>();
                        Iterable<String> parts = StringsKt.split(delimitedLoose3, new String[]{",", "\n", "\r"}, false, 0);
                        for (String part : parts) {
                            String trimmed = StringUtils.trimToNull(part);
                            if (trimmed != null) {
                                actors.add(trimmed);
                            }
                        }
                        this.item.info.actors = VodCatalog2.internList(this.root, actors);
                    }
                    break;
                }
                case "director": {
                    String delimitedLoose4 = StringUtils.trimToNull(this.v.nextString());
                    if (delimitedLoose4 != null) {
                        ArrayList<String> directors = new ArrayList<>();
                        Iterable<String> parts = StringsKt.split(delimitedLoose4, new String[]{",", "\n", "\r"}, false, 0);
                        for (String part : parts) {
                            String trimmed = StringUtils.trimToNull(part);
                            if (trimmed != null) {
                                directors.add(trimmed);
                            }
                        }
                        this.item.info.directors = VodCatalog2.internList(this.root, directors);
                    }
                    break;
                }
                case "category": {
                    String delimitedLoose5 = StringUtils.trimToNull(this.v.nextString());
                    if (delimitedLoose5 != null) {
                        // A blank category is ignored, and a later category key replaces an
                        // earlier one.
                        this.categoryHolder.element = delimitedLoose5;
                    }
                    break;
                }
                case "cover":
                    // cover becomes the icon URL; a blank value gives null.
                    this.item.info.iconUrl = StringUtils.trimToNull(this.v.nextString());
                    break;
                case "name":
                    // The title is set untrimmed.
                    this.item.setTitle(this.v.nextString());
                    break;
                case "id":
                    this.v.skipValue();
                    break;
                case "year": {
                    // nextString also returns a numeric JSON value in string form, so year may
                    // arrive as a number or a string.
                    String delimitedLoose6 = StringUtils.trimToNull(this.v.nextString());
                    if (delimitedLoose6 != null) {
                        // A value that is not a number gives the year 0.
                        this.item.info.year = StringUtils.parseInt(delimitedLoose6, 0);
                    }
                    break;
                }
                case "genres":
                    // genres is an array whose objects GenreListReader handles; str here is always
                    // "genres".
                    JsonStreams.skipArray(this.v, new GenreListReader(this.v, this.item, this.root, str));
                    break;
                case "o_name":
                    this.v.skipValue();
                    break;
                case "comments":
                    this.v.skipValue();
                    break;
                case "description":
                    // The description text is stored in info.group; item.description holds the
                    // link set by the url key.
                    this.item.info.group = StringUtils.trimToNull(this.v.nextString());
                    break;
                case "url": {
                    String nextString = this.v.nextString();
                    // Relative links are resolved against the catalog host.
                    this.item.description = !StringsKt.contains(nextString, "://", false)
                            ? new StringBuilder("http://").append(this.root.title).append('/').append((Object) nextString)
                            .toString() : nextString;
                    break;
                }
                case "censored": {
                    String nextString2 = this.v.nextString();
                    // Only the exact value "1", as a string or a number, marks the item adult; any
                    // other value leaves adult as it was.
                    if (!Intrinsics.areEqual(nextString2, "1")) {
                        nextString2 = null;
                    }
                    if (nextString2 != null) {
                        this.item.adult = true;
                    }
                    break;
                }
                default:
                    this.v.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
