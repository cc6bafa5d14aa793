package app.net;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.internal.Lambda;

import app.lazy.Closeables;
import kotlin.io.ByteStreamsKt;
import kotlin.text.CharsKt;

import app.config.CrashReporter;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.SlidingWindowKt;
import collections.ByteArrays;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;

import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

/**
 * Decodes the reply to sendEvent into a config map plus a flag list. A reply with success false
 * does nothing at all.
 */
public final class ConfigLoader extends Lambda<Unit> implements Function1<ApiClient.ApiResult, Unit> {
    public final Function1<Map<String, String>, Unit> callback;
    public final ApiClient client;
    public ConfigLoader(Function1<? super Map<String, String>, Unit> function1, ApiClient apiClient) {
        super(1);
        this.callback = (Function1) function1;
        this.client = apiClient;
    }

    @Override
    public Unit invoke(ApiClient.ApiResult apiResult) {
        try {
            Pair pair;
            ApiClient.ApiResult it = apiResult;
            String str = StringDecoder.decode(-167016441297308L);
            if (it.success) {
                String msg = it.message;
                // A blank message still schedules FlagApplier, with an empty list, and still
                // invokes the callback, with an empty map.
                if (msg == null || StringsKt.isBlank(msg)) {
                    pair = new Pair<>(MapsKt.emptyMap(), CollectionsKt.emptyList());
                } else {
                    HashMap config = new HashMap();
                    ArrayList flags = new ArrayList();
                    byte[] data = null;
                    if (msg != null) {
                        // The length must be odd, one leading character plus pairs. An even length
                        // throws a NullPointerException.
                        if (msg.length() % 2 != 1) {
                            throw null;
                        }
                        // Payload: one radix-32 char, then radix-23 byte pairs, XOR-masked and gzipped.
                        String pad = StringsKt.take(msg, 1);
                        CharsKt.checkRadix(32);
                        int padCount = Integer.parseInt(pad, 32);
                        String after = StringsKt.drop(msg, 1);
                        SlidingWindowKt.checkWindowSizeStep(2, 2);
                        String clean = after;
                        int cleanLen = clean.length();
                        // Ceiling of half the length. For example, 9 characters give 5 chunks.
                        int pairsExpected = (cleanLen / 2) + (cleanLen % 2 == 0 ? 0 : 1);
                        ArrayList chunks = new ArrayList(pairsExpected);
                        int start = 0;
                        while (start >= 0 && cleanLen > start) {
                            int end = start + 2;
                            int sliceEnd = (end < 0 || end > cleanLen) ? cleanLen : end;
                            String chunk = clean.subSequence(start, sliceEnd).toString();
                            CharsKt.checkRadix(23);
                            // Each pair is read in base 23, so values run up to 22*23+22 = 528,
                            // and the byte cast keeps the low 8 bits. For example, "10" gives 23.
                            byte b = (byte) Integer.parseInt(chunk, 23);
                            chunks.add((byte) b);
                            start = end;
                        }
                        List chunksList = chunks;
                        byte[] packed = CollectionsKt.toByteArray(chunksList);
                        ByteArrays.check(packed);
                        int idx = 0;
                        for (byte b : packed) {
                            int next = idx + 1;
                            int index = idx;
                            byte value = b;
                            int i = value & 255;
                            // The key is picked by position modulo 8, so the mask repeats every 8
                            // bytes. XOR undoes itself, so the same table both masks and unmasks.
                            int keyByte = index % 8;
                            int key = 54;
                            switch (keyByte) {
                                case 0:
                                    key = -54;
                                    break;
                                case 1:
                                    key = -2;
                                    break;
                                case 2:
                                    key = -66;
                                    break;
                                case 3:
                                    key = -17;
                                    break;
                                case 4:
                                    key = 105;
                                    break;
                                case 5:
                                    key = 72;
                                    break;
                                case 6:
                                    key = 20;
                                    break;
                                default:
                                    key = 54;
                                    break;
                            }
                            packed[index] = (byte) (i ^ key);
                            idx = next;
                        }
                        // The unmasked bytes must form a gzip stream, otherwise reading throws
                        // IOException.
                        GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(packed));
                        try {
                            data = ByteStreamsKt.readBytes(gis);
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } finally {
                                Closeables.closeFinally(gis, e1);
                            }
                        }
                        Closeables.closeFinally(gis, null);
                        ByteArrays.check(data);
                    }
                    byte[] it2 = data;
                    MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(it2);
                    try {
                        // The decompressed body is an array of strings (the flags) followed by a
                        // map of string pairs. The read order must match.
                        int arrayCount = unpacker.unpackArrayHeader();
                        for (int i2 = 0; i2 < arrayCount; i2++) {
                            flags.add(unpacker.unpackString());
                        }
                        int mapCount = unpacker.unpackMapHeader();
                        for (int i3 = 0; i3 < mapCount; i3++) {
                            String key2 = unpacker.unpackString();
                            String value2 = unpacker.unpackString();
                            config.put(key2, value2);
                        }
                    } catch (Throwable e1) {
                        try {
                            throw e1;
                        } finally {
                            Closeables.closeFinally(unpacker, e1);
                        }
                    }
                    Closeables.closeFinally(unpacker, null);
                    pair = new Pair<>(config, flags);
                }
                Pair<Map<String, String>, List<String>> pair4 = pair;
                Map<String, String> first = pair4.getFirst();
                List<String> second = pair4.getSecond();
                long key3 = Closeables.combineKeys(Closeables.keyOf(1), Closeables.keyOf(5));
                // Flags are applied later through FlagApplier, while the callback gets the map
                // immediately.
                CrashReporter.INSTANCE.scheduleDelayed(key3, new FlagApplier(second, this.client));
                Function1<Map<String, String>, Unit> function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(first);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
