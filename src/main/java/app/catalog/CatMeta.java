/*
 * Holds optional per-category settings keyed by an id: a type, a hidden flag, a count, an order, a
 * sort mode and a folder. Callers change a record through update or edit, which run the given
 * lambda on it and then schedule the save task of PlaybackManager.categoryMeta. toJson writes only
 * the fields that are set, and isEmpty reports whether anything beyond the id is set. equals,
 * hashCode and toString cover all seven fields.
 */
package app.catalog;

import android.util.JsonWriter;

import app.lazy.Closeables;
import app.settings2.JsonBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CatMeta {
    /**
     * Required key; hashCode calls id.hashCode(), so a null id throws NullPointerException there.
     */
    public String id;
    /**
     * Null marks an unset field: toJson skips null fields, and isEmpty needs them all null, except
     * hide, which only counts when TRUE.
     */
    public String type = null;
    public Boolean hide = null;
    public Integer count = null;
    public Integer order = null;
    public Integer sort = null;
    public String folder = null;

    // only the id is taken over, every other field starts out empty
    public CatMeta(String id, String type, Boolean hide, Integer count, Integer order, Integer sort, String folder, int i) {
        this.id = id;
    }

    /**
     * Runs the updater on this same record, then schedules the save even if nothing changed; if
     * the updater throws, the exception propagates and no save is scheduled.
     */
    public final void update(Function1<? super CatMeta, Unit> updater) {
        updater.invoke(this);
        PlaybackManager playbackManager = PlaybackManager.instance;
        PlaybackManager.categoryMeta.saveTask.schedule();
    }

    /** isEmpty under the name the settings import uses: such a record is not kept. */
    public final boolean isInvalid() {
        return isEmpty();
    }

    /**
     * A hide of FALSE counts as empty, just like null, matching toJson, which never writes a false
     * hide; e.g. new CatMeta("x") with hide = FALSE gives true, while setting order = 0 gives
     * false.
     */
    public final boolean isEmpty() {
        return this.type == null && !Intrinsics.areEqual(this.hide, Boolean.TRUE) && this.count == null && this.order == null && this.sort == null && this.folder == null;
    }

    public final String toJson(JsonBuffer buff) {
        try {
            // Resets the shared buffer so the returned string holds only this record and no text
            // from an earlier call.
            buff.builder.setLength(0);
            JsonWriter jw = new JsonWriter(buff);
            try {
                jw.beginObject();
                // id is always written, and each later field only when set; e.g. id "a", hide TRUE
                // and order 2 give {"id":"a","hide":true,"order":2}.
                jw.name("id").value(this.id);
                String type = this.type;
                if (type != null) {
                    jw.name("type").value(type);
                }
                if (Intrinsics.areEqual(this.hide, Boolean.TRUE)) {
                    jw.name("hide").value(true);
                }
                Integer count = this.count;
                if (count != null) {
                    // count is stored under the JSON name cnt, not count.
                    jw.name("cnt").value(Integer.valueOf(count.intValue()));
                }
                Integer order = this.order;
                if (order != null) {
                    jw.name("order").value(Integer.valueOf(order.intValue()));
                }
                Integer sort = this.sort;
                if (sort != null) {
                    jw.name("sort").value(Integer.valueOf(sort.intValue()));
                }
                String folder = this.folder;
                if (folder != null) {
                    jw.name("folder").value(folder);
                }
                jw.endObject();
            } catch (Throwable e) {
                // Closes the writer with the failure attached, then rethrows the original
                // throwable.
                Closeables.closeFinally(jw, e);
                throw e;
            }
            // On the normal path the writer is closed before the buffer's text is read.
            Closeables.closeFinally(jw, null);
            return buff.toString();
        } catch (Throwable undeclared) {
            // JsonWriter's checked IOException leaves this method unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatMeta)) {
            return false;
        }
        CatMeta otherMeta = (CatMeta) other;
        // Null-aware comparison of all seven fields; two records with equal ids but different sort
        // values are not equal.
        if (!Intrinsics.areEqual(this.id, otherMeta.id) || !Intrinsics.areEqual(this.type, otherMeta.type) || !Intrinsics.areEqual(this.hide, otherMeta.hide) || !Intrinsics.areEqual(this.count, otherMeta.count) || !Intrinsics.areEqual(this.order, otherMeta.order) || !Intrinsics.areEqual(this.sort, otherMeta.sort) || !Intrinsics.areEqual(this.folder, otherMeta.folder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for each null optional
        // field, so records equal under equals get the same hash.
        int i1 = this.id.hashCode() * 31;
        String type = this.type;
        int i2 = (i1 + (type == null ? 0 : type.hashCode())) * 31;
        Boolean hide = this.hide;
        int i3 = (i2 + (hide == null ? 0 : hide.hashCode())) * 31;
        Integer count = this.count;
        int i4 = (i3 + (count == null ? 0 : count.hashCode())) * 31;
        Integer order = this.order;
        int i5 = (i4 + (order == null ? 0 : order.hashCode())) * 31;
        Integer sort = this.sort;
        int i6 = (i5 + (sort == null ? 0 : sort.hashCode())) * 31;
        String folder = this.folder;
        return i6 + (folder != null ? folder.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // count appears as cnt here too, matching the JSON name.
        stringBuilder.append("CatMeta(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", hide=");
        stringBuilder.append(this.hide);
        stringBuilder.append(", cnt=");
        stringBuilder.append(this.count);
        stringBuilder.append(", order=");
        stringBuilder.append(this.order);
        stringBuilder.append(", sort=");
        stringBuilder.append(this.sort);
        stringBuilder.append(", folder=");
        stringBuilder.append(this.folder);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A category's state with only its key set. */
    public CatMeta(String id) {
        this(id, null, null, null, null, null, null, 0);
    }

    /**
     * Same as update, including the scheduled save.
     */
    public final void edit(Function1<? super CatMeta, Unit> updater) {
        update(updater);
    }

    // Kotlin callers name some fields differently.
    public final String getKey() {
        return id;
    }

    public final Boolean getHidden() {
        return hide;
    }

    public final void setHidden(Boolean value) {
        hide = value;
    }

    public final Integer getSortMode() {
        return sort;
    }
}
