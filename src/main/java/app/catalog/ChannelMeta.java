/*
 * Holds one channel's user overrides as nullable fields plus a map of adapter-backed extras, and
 * converts them to and from a single JSON object. fromJson fills the fixed fields by key and hands
 * any key listed in DEFAULT_FIELDS to that adapter's reader, which collects into a fresh map.
 * toJson writes each set fixed field and then lets every adapter's writer emit its extra. update
 * and its aliases run the caller's block and then call runIfDue on the sync service's save-states
 * job. hasDefaultsOnly reports whether a record carries anything; equals, hashCode and toString
 * cover the fixed fields but not the extras.
 */
package app.catalog;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import app.config.CrashReporter;
import app.lazy.Closeables;
import app.settings2.JsonBuffer;
import app.settings2.JsonStreams;
import app.settings2.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-channel user settings, stored as one JSON object.
 */
public final class ChannelMeta {

  public static final ChannelMeta EMPTY = null;

  /** Adapters for the extra fields, keyed by field name. */
  public static final Lazy<Map<String, JsonFieldAdapter>> DEFAULT_FIELDS =
      Closeables.lazy(DefaultMetaFields.INSTANCE);

  /** Builds the name-to-adapter map of the extra fields. */
  public static final class DefaultMetaFields
      extends Lambda<Map<String, JsonFieldAdapter>> implements Function0<Map<String, JsonFieldAdapter>> {
    /**
     * One shared builder is enough because it holds no state of its own.
     */
    public static final DefaultMetaFields INSTANCE = new DefaultMetaFields();

    public DefaultMetaFields() {
      super(0);
    }

    @Override
    public Map<String, JsonFieldAdapter> invoke() {
      // Three adapters: epg holds a string, while sx and tun go through JsonFieldCodec.
      List<JsonFieldAdapter> adapters = Arrays.asList(
          new StringMetaField("epg"),
          new JsonFieldCodec("sx"),
          new JsonFieldCodec("tun"));
      // collectionSizeOrDefault returns the list's real size, 3 here, as the initial capacity.
      ArrayList<Pair<String, JsonFieldAdapter>> pairs =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adapters, 10));
      for (JsonFieldAdapter adapter : adapters) {
        pairs.add(new Pair<>(adapter.key, adapter));
      }
      // Each map key is the adapter's own key, so the name used for lookup while reading always
      // equals the name that adapter writes; a repeated key would keep only the last adapter.
      return MapsKt.toMap(pairs);
    }
  }
  /**
   * Unset fields are null and are left out of the JSON.
   */
  public String id;
  public String name;
  public Integer audioDelay;
  public Integer audioTrack;
  public String category;
  public Integer subTrack;
  public Boolean child;
  public Integer order;
  public Integer num;
  public Boolean restricted;
  public Boolean soundSoft;
  public String logoFile;
  public Integer tz;
  public String resize;
  public Integer zoom;
  public Boolean dup1;
  public Integer codec;

  /**
   * fav and hide reach the JSON only when TRUE, so false and null look alike once saved; cnt
   * affects hasDefaultsOnly only from 10 upward.
   */
  public Boolean fav;
  public Boolean hide;
  public Integer cnt;

  /**
   * Values of the adapter-backed fields (see {@link #DEFAULT_FIELDS}). The map
   * is replaced, never mutated, by {@link #setExtra}.
   */
  public Map<String, ?> extras;

  /**
   * Only {@code id} is taken from the arguments. {@code fav} and {@code hide}
   * become false when bit 0x20000 or 0x40000 of {@code mask} is set, else
   * null; every other field starts null and the extras empty.
   */
  public ChannelMeta(String id, String name, Integer audioDelay, Integer audioTrack,
                     String category, Integer subTrack, Boolean child, Integer order,
                     Integer num, Boolean restricted, Boolean soundSoft, String logoFile,
                     Integer tz, String resize, Integer zoom, Boolean dup1, Integer codec,
                     Boolean fav, Boolean hide, Integer cnt, int mask) {
    this.id = id;
    // Example: fromJson passes 1048574, which is 0xFFFFE and has both bits set, so a parsed meta
    // starts with fav and hide FALSE; the one-argument constructor passes 0 and leaves them null.
    this.fav = (mask & 0x20000) != 0 ? Boolean.FALSE : null;
    this.hide = (mask & 0x40000) != 0 ? Boolean.FALSE : null;
    // setExtra copies before writing, so this shared empty map is never modified.
    this.extras = MapsKt.<String, Object>emptyMap();
  }

  /**
   * Parses a meta object; returns null when the id is empty or parsing fails
   * (the failure is reported). Keys without a field or adapter are skipped.
   */
  public static ChannelMeta fromJson(String s) {
    // Any exception, including IOExceptions rethrown from the name callback and number errors from
    // nextInt, ends in the outer catch, where it is reported and null is returned.
    try {
      // id starts empty, so input without an "id" key is rejected at the end.
      final ChannelMeta meta = new ChannelMeta("", null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, 1048574);
      // Adapter readers fill this local map; it becomes extras only after the whole object has
      // been read.
      final HashMap<String, Object> extras = new HashMap<>();
      final JsonReader reader = new JsonReader(new StringReader(s));
      try {
        // Lenient mode lets the reader accept input that strict JSON parsing would reject.
        reader.setLenient(true);
        reader.beginObject();
        // Each case reads the value that belongs to key; unknown keys have their value skipped so
        // the next name can be read.
        JsonStreams.forEachName(reader, key -> {
          try {
            switch (key) {
              case "subTrack":
                // nextInt throws on a value that is not an integer, so one bad number fails the
                // whole parse and yields null.
                meta.subTrack = reader.nextInt();
                break;
              case "soundSoft":
                meta.soundSoft = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "restricted":
                meta.restricted = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "resize": {
                // A null peek maps to -1 and falls through to reading a string.
                JsonToken token = reader.peek();
                // When the JsonStreams switch map gives 4 for the peeked token, resize becomes
                // null and nothing is read here; any other token is read as a string and
                // normalized.
                meta.resize = (token == null ? -1
                    : JsonStreams.WhenMappings.$SwitchMap$android$util$JsonToken[token.ordinal()]) == 4
                    ? null : StringUtils.normalize(reader.nextString());
                break;
              }
              case "id":
                // A later "id" key overwrites an earlier one, and an empty string here also makes
                // the result null.
                meta.id = reader.nextString();
                break;
              case "tz":
                meta.tz = reader.nextInt();
                break;
              case "cnt":
                meta.cnt = reader.nextInt();
                break;
              case "fav":
                meta.fav = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "num":
                meta.num = reader.nextInt();
                break;
              case "dup1":
                meta.dup1 = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "hide":
                meta.hide = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "name":
                meta.name = reader.nextString();
                break;
              case "zoom":
                meta.zoom = reader.nextInt();
                break;
              case "category":
                meta.category = reader.nextString();
                break;
              case "child":
                meta.child = JsonStreams.nextBooleanOrNull(reader);
                break;
              case "codec":
                meta.codec = reader.nextInt();
                break;
              case "order":
                meta.order = reader.nextInt();
                break;
              case "audioDelay":
                meta.audioDelay = reader.nextInt();
                break;
              case "audioTrack":
                meta.audioTrack = reader.nextInt();
                break;
              case "logoFile":
                meta.logoFile = reader.nextString();
                break;
              default: {
                // Keys epg, sx and tun reach their adapter's reader, which stores the value into
                // the local extras map.
                JsonFieldAdapter adapter = DEFAULT_FIELDS.getValue().get(key);
                if (adapter != null) {
                  adapter.reader.invoke(extras, reader);
                } else {
                  reader.skipValue();
                }
                break;
              }
            }
            return Unit.INSTANCE;
          } catch (IOException e) {
            // IOException is checked and the callback cannot declare it, so it is rethrown
            // unchecked and caught by the outer handler.
            throw sneakyThrow(e);
          }
        });
        reader.endObject();
      } catch (Throwable t) {
        // The reader is closed with the failure attached, then the failure is rethrown to the
        // outer handler.
        Closeables.closeWith(reader, t);
        throw t;
      }
      Closeables.closeWith(reader, null);
      // An empty result uses the shared empty map instead of keeping the unused HashMap.
      meta.extras = extras.isEmpty() ? MapsKt.<String, Object>emptyMap() : extras;
      // Example: {"name":"A"} parses fully, but id stays "", so null is returned.
      return meta.id.length() > 0 ? meta : null;
    } catch (Exception e) {
      CrashReporter.instance.report(e, null);
      return null;
    }
  }

  //
  // Mutation — runs the block on this meta, then schedules a save of the channel states.
  //
  public void update(Function1<? super ChannelMeta, Unit> block) {
    // The block runs before the save job is asked to run, so any save it triggers sees the block's
    // changes.
    if (block != null) block.invoke(this);
    // Saves even when block is null.
    PlaybackManager.syncService.saveStatesJob.runIfDue();
  }

  /** The "tun" extra, or 0 when unset. */
  public int getTun() {
    // The cast expects the tun adapter to have stored an Integer; a value of another type makes it
    // throw ClassCastException.
    Integer tun = (Integer) extras.get("tun");
    return tun == null ? 0 : tun;
  }

  /**
   * True when no user field is set, neither fav nor hide is true, cnt is
   * below 10 (null counts as 0) and there are no extras.
   */
  /** hasDefaultsOnly under the name the settings import uses: such a record is not kept. */
  public boolean isInvalid() {
    return hasDefaultsOnly();
  }

  /**
   * Example: with every other field null, cnt 9 and fav FALSE still count as defaults only, but
   * cnt 10 or fav TRUE do not. FALSE counts as unset only for fav and hide; any non-null value in
   * the other Boolean fields counts as set.
   */
  public boolean hasDefaultsOnly() {
    return name == null
        && audioDelay == null
        && audioTrack == null
        && category == null
        && subTrack == null
        && child == null
        && order == null
        && num == null
        && restricted == null
        && soundSoft == null
        && logoFile == null
        && tz == null
        && resize == null
        && zoom == null
        && dup1 == null
        && codec == null
        && !Intrinsics.areEqual(fav, Boolean.TRUE)
        && !Intrinsics.areEqual(hide, Boolean.TRUE)
        && (cnt == null ? 0 : cnt) < 10
        && extras.isEmpty();
  }

  /** Sets an extra, or removes it for null; the map is replaced only when the
   *  value changes. */
  public void setExtra(String key, Object value) {
    Object prev = extras.get(key);
    // Example: setExtra("epg", null) while epg is absent compares null with null and does nothing.
    if (!Intrinsics.areEqual(value, prev)) {
      // A copy is needed because extras may be the immutable empty map; anyone still holding the
      // old map does not see the change.
      Map<String, Object> map = new HashMap<>(extras);
      if (value == null) map.remove(key);
      else map.put(key, value);
      extras = map;
    }
  }

  //
  // Persistence — null fields are left out; fav and hide are written only
  // when true.
  //
  public String toJson(JsonBuffer sink) {
    try {
      // Clears the buffer so that text left from an earlier use of the sink is not part of the
      // result.
      sink.builder.setLength(0);
      JsonWriter json = new JsonWriter(sink);
      try {
        json.beginObject();
        // id is always written first, whatever its value.
        json.name("id").value(id);
        if (name != null) json.name("name").value(name);
        if (audioDelay != null) json.name("audioDelay").value(audioDelay);
        if (audioTrack != null) json.name("audioTrack").value(audioTrack);
        if (category != null) json.name("category").value(category);
        if (subTrack != null) json.name("subTrack").value(subTrack);
        if (child != null) json.name("child").value(child);
        if (order != null) json.name("order").value(order);
        if (num != null) json.name("num").value(num);
        if (restricted != null) json.name("restricted").value(restricted);
        if (soundSoft != null) json.name("soundSoft").value(soundSoft);
        if (logoFile != null) json.name("logoFile").value(logoFile);
        if (tz != null) json.name("tz").value(tz);
        if (resize != null) json.name("resize").value(resize);
        if (zoom != null) json.name("zoom").value(zoom);
        if (dup1 != null) json.name("dup1").value(dup1);
        if (codec != null) json.name("codec").value(codec);
        // Comparing with TRUE leaves out both null and FALSE.
        if (Intrinsics.areEqual(fav, Boolean.TRUE)) json.name("fav").value(true);
        if (Intrinsics.areEqual(hide, Boolean.TRUE)) json.name("hide").value(true);
        if (cnt != null) json.name("cnt").value(cnt);
        // Extra fields, written by their adapters.
        for (Map.Entry<String, JsonFieldAdapter> entry : DEFAULT_FIELDS.getValue().entrySet()) {
          entry.getValue().writer.invoke(this, json);
        }
        json.endObject();
      } catch (Throwable t) {
        Closeables.closeWith(json, t);
        throw t;
      }
      Closeables.closeWith(json, null);
      return sink.toString();
    } catch (IOException e) {
      // Unlike fromJson, nothing is reported here; the IOException is rethrown unchecked to the
      // caller.
      throw sneakyThrow(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ChannelMeta)) return false;
    ChannelMeta that = (ChannelMeta) other;
    // Extras are not compared, so metas that differ only in extras are equal, while fav or hide
    // FALSE and null do differ here even though hasDefaultsOnly treats them alike.
    if (!Intrinsics.areEqual(id, that.id)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(audioDelay, that.audioDelay)) return false;
    if (!Intrinsics.areEqual(audioTrack, that.audioTrack)) return false;
    if (!Intrinsics.areEqual(category, that.category)) return false;
    if (!Intrinsics.areEqual(subTrack, that.subTrack)) return false;
    if (!Intrinsics.areEqual(child, that.child)) return false;
    if (!Intrinsics.areEqual(order, that.order)) return false;
    if (!Intrinsics.areEqual(num, that.num)) return false;
    if (!Intrinsics.areEqual(restricted, that.restricted)) return false;
    if (!Intrinsics.areEqual(soundSoft, that.soundSoft)) return false;
    if (!Intrinsics.areEqual(logoFile, that.logoFile)) return false;
    if (!Intrinsics.areEqual(tz, that.tz)) return false;
    if (!Intrinsics.areEqual(resize, that.resize)) return false;
    if (!Intrinsics.areEqual(this.zoom, that.zoom)) return false;
    if (!Intrinsics.areEqual(dup1, that.dup1)) return false;
    if (!Intrinsics.areEqual(codec, that.codec)) return false;
    if (!Intrinsics.areEqual(fav, that.fav)) return false;
    if (!Intrinsics.areEqual(hide, that.hide)) return false;
    return Intrinsics.areEqual(cnt, that.cnt);
  }

  @Override
  public int hashCode() {
    // Requires a non-null id, and leaves out extras to stay consistent with equals.
    int result = id.hashCode();
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (audioDelay == null ? 0 : audioDelay.hashCode());
    result = 31 * result + (audioTrack == null ? 0 : audioTrack.hashCode());
    result = 31 * result + (category == null ? 0 : category.hashCode());
    result = 31 * result + (subTrack == null ? 0 : subTrack.hashCode());
    result = 31 * result + (child == null ? 0 : child.hashCode());
    result = 31 * result + (order == null ? 0 : order.hashCode());
    result = 31 * result + (num == null ? 0 : num.hashCode());
    result = 31 * result + (restricted == null ? 0 : restricted.hashCode());
    result = 31 * result + (soundSoft == null ? 0 : soundSoft.hashCode());
    result = 31 * result + (logoFile == null ? 0 : logoFile.hashCode());
    result = 31 * result + (tz == null ? 0 : tz.hashCode());
    result = 31 * result + (resize == null ? 0 : resize.hashCode());
    result = 31 * result + (zoom == null ? 0 : zoom.hashCode());
    result = 31 * result + (dup1 == null ? 0 : dup1.hashCode());
    result = 31 * result + (codec == null ? 0 : codec.hashCode());
    result = 31 * result + (fav == null ? 0 : fav.hashCode());
    result = 31 * result + (hide == null ? 0 : hide.hashCode());
    return 31 * result + (cnt == null ? 0 : cnt.hashCode());
  }

  @Override
  public String toString() {
    // Extras are not included in the text.
    return "Meta(id=" + id + ", name=" + name + ", audioDelay=" + audioDelay
        + ", audioTrack=" + audioTrack + ", category=" + category
        + ", subTrack=" + subTrack + ", child=" + child + ", order=" + order
        + ", num=" + num + ", restricted=" + restricted
        + ", soundSoft=" + soundSoft + ", logoFile=" + logoFile + ", tz=" + tz
        + ", resize=" + resize + ", zoom=" + zoom + ", dup1=" + dup1
        + ", codec=" + codec + ", fav=" + fav + ", hide=" + hide
        + ", cnt=" + cnt + ')';
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at the call site, so the checked exception passes through
    // undeclared; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }


  /** A channel's state with only its id set. */
  public ChannelMeta(String id) {
    // Passing mask 0 leaves fav and hide null, unlike the FALSE that fromJson starts with.
    this(id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, 0);
  }

  public static ChannelMeta parse(String s) {
    // Same result as fromJson, including null for an empty id or a failed parse.
    return fromJson(s);
  }

  /**
   * Each of these four names only delegates to update, so every one of them also triggers the save
   * job.
   */
  public void edit(Function1<? super ChannelMeta, Unit> block) {
    update(block);
  }

  public void addCallback(Function1<? super ChannelMeta, Unit> block) {
    update(block);
  }

  public void apply(Function1<? super ChannelMeta, Unit> block) {
    update(block);
  }

  public void subscribe(Function1<? super ChannelMeta, Unit> block) {
    update(block);
  }

  // Kotlin callers name some fields differently.
  public Boolean getHidden() {
    return hide;
  }

  public void setHidden(Boolean value) {
    hide = value;
  }

  public String getGroup() {
    return category;
  }

  public void setGroup(String value) {
    category = value;
  }

  public Boolean getForKids() {
    return child;
  }

  public void setForKids(Boolean value) {
    child = value;
  }

  public Boolean getUserOverride() {
    return restricted;
  }

  public void setUserOverride(Boolean value) {
    restricted = value;
  }
}
