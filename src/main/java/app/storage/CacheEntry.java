/*
 * Holds one cached record (a timestamp in seconds, an optional EpgProgram, string attributes and
 * optional SyncPayload metadata) and converts it to and from a MessagePack byte array. toBytes
 * always writes format version 2: version byte, timestamp, payload tag and body, attribute map,
 * metadata type code and body. fromBytes reads versions up to 2, including an older layout with a
 * nil-or-inline payload and an extra binary blob. Both methods report any Exception to
 * CrashReporter and return null instead of throwing.
 */
package app.storage;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import app.epg2.EpgProgramCodec;
import app.lazy.Closeables;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageBufferPacker;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.value.ValueType;

public final class CacheEntry {

    public final int timestamp;
    public final EpgProgram payload;
    /**
     * Must be non-null for toBytes: a null map makes size() throw, and that is reported and turns
     * the result into null.
     */
    public final Map<String, String> attributes;
    public final SyncPayload metadata;

    public CacheEntry(int timestamp, EpgProgram payload, Map<String, String> attributes, SyncPayload metadata) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.attributes = attributes;
        this.metadata = metadata;
    }

    /** The attributes, under the name the Kotlin callers read. */
    public final Map<String, String> getValues() {
        return attributes;
    }

    /**
     * Returns null for null input, for a version byte above 2, or after any Exception while
     * unpacking, which is reported first.
     */
    public static CacheEntry fromBytes(byte[] bData) {
        if (bData == null) return null;
        try {
            MessageUnpacker p = MessagePack.newDefaultUnpacker(bData);
            Throwable failure = null;
            try {
                byte ver = p.unpackByte();
                if (ver > 2) return null;

                int timestamp = p.unpackInt();
                EpgProgram payload;
                // Layouts before version 2 store the payload inline or as nil; it is decoded as if
                // tagged 2, the tag toBytes writes for a present payload.
                if (ver < 2) {
                    ValueType peek = p.getNextFormat().getValueType();
                    if (peek == ValueType.NIL) {
                        p.skipValue();
                        payload = null;
                    } else {
                        payload = EpgProgramCodec.INSTANCE.readEntry(p, (byte)2);
                    }
                } else {
                    // Version 2 prefixes the payload with a tag byte: 0 means absent, and any
                    // other value is passed to the codec as the entry format.
                    byte tag = p.unpackByte();
                    payload = tag != 0 ? EpgProgramCodec.INSTANCE.readEntry(p, tag) : null;
                }

                int mapSize = p.unpackMapHeader();
                // For size 0 the shared Kotlin empty map is used, which is never written to
                // because the loop below then runs zero times.
                Map<String, String> attributes = mapSize == 0
                        ? MapsKt.emptyMap()
                        : new HashMap<String, String>(mapSize);

                for (int n = 1; n <= mapSize; n++) {
                    String k = p.unpackString();
                    attributes.put(k, p.unpackString());
                }

                // Before version 2 a binary blob follows the attributes; it is read into a
                // throwaway array and dropped.
                if (ver < 2) {
                    int len = p.unpackBinaryHeader();
                    p.readPayload(new byte[len]);
                }

                SyncPayload metadata;
                if (ver >= 2) {
                    // A code that matches no PayloadType gives null metadata; a match hands the
                    // unpacker and the version to that type's reader.
                    short typeCode = p.unpackShort();
                    SyncPayload.PayloadType type = null;
                    SyncPayload.PayloadType[] values = SyncPayload.PayloadType.values();
                    for (SyncPayload.PayloadType candidate : values) {
                        if (candidate.code == typeCode) {
                            type = candidate;
                            break;
                        }
                    }
                    metadata = type != null ? type.reader.invoke(p, ver) : null;
                } else {
                    metadata = null;
                }
                return new CacheEntry(timestamp, payload, attributes, metadata);
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closeables.closeWith(p, failure);
            }
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
            return null;
        }
    }

    public final byte[] toBytes() {
        try {
            MessageBufferPacker p = MessagePack.newDefaultBufferPacker();
            Throwable failure = null;
            try {
                p.packByte((byte)2);
                int timestamp = this.timestamp;
                p.packInt(timestamp);

                EpgProgram payload = this.payload;
                if (payload == null) {
                    // Tag 0 marks no payload; 2 is the only tag written for a present one.
                    p.packByte((byte)0);
                } else {
                    p.packByte((byte)2);
                    EpgProgram p5 = this.payload;
                    StringBuilder scratch = new StringBuilder();
                    EpgProgramCodec.INSTANCE.writeEntry(p, p5, scratch);
                }

                Map<String, String> map = this.attributes;
                int sz = map.size();
                p.packMapHeader(sz);

                Iterator i = map.entrySet().iterator();
                while (i.hasNext()) {
                    Map.Entry entry = (Map.Entry)i.next();
                    String k = (String)entry.getKey();
                    String v = (String)entry.getValue();
                    p.packString(k);
                    p.packString(v);
                }

                SyncPayload metadata = this.metadata;
                Short typeCode;
                if (metadata == null) typeCode = null;
                else if (metadata.type == null) typeCode = null;
                else typeCode = metadata.type.code;

                // 0 is written when there is no metadata or its type is null; the body below is
                // still written whenever metadata is non-null.
                short s = typeCode == null ? (short) 0 : typeCode.shortValue();
                p.packShort(s);

                SyncPayload md = this.metadata;
                if (md != null) {
                    md.write(p);
                }
                return p.toByteArray();
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                Closeables.closeWith(p, failure);
            }
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
            return null;
        }
    }

    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat("MMM-dd HH:mm", Locale.getDefault());
        StringBuilder sb = new StringBuilder("DB{");
        // Cast to long before multiplying: a timestamp of 1,700,000,000 times 1000 is 1.7e12, far
        // past the int range.
        sb.append(format.format((long)this.timestamp * 1000L));
        sb.append(" ; ");
        sb.append(this.payload);
        sb.append(" ; ");
        sb.append(this.attributes);
        sb.append(" ; ");
        SyncPayload metadata = this.metadata;
        sb.append(metadata == null ? null : metadata.type);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Mask 15 sets all four bits, so the entry gets the current time, no payload, empty attributes
     * and no metadata.
     */
    public CacheEntry() {
        this(0, null, null, null, 15);
    }

    /**
     * Each set bit of mask replaces an argument with a default: 1 the current time in seconds
     * (milliseconds plus CrashReporter.clockOffset, divided by 1000), 2 a null payload, 4 an empty
     * attribute map, 8 null metadata. For example, mask 5 keeps payload and metadata but stamps
     * the current time and clears the attributes.
     */
    public CacheEntry(int timestamp, EpgProgram payload, Map attributes, SyncPayload metadata, int mask) {
        if ((mask & 1) != 0) {
            timestamp = (int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000L);
        }
        Map<String, String> attrs = ((mask & 4) != 0) ? MapsKt.emptyMap() : attributes;
        EpgProgram pay = ((mask & 2) != 0) ? null : payload;
        SyncPayload meta = ((mask & 8) != 0) ? null : metadata;
        this.timestamp = timestamp;
        this.payload = pay;
        this.attributes = attrs;
        this.metadata = meta;
    }
}
