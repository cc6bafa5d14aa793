/*
 * Reader for PayloadType.Profile: it decodes the entry list ProfilePayload writes into ConfigEntry
 * objects and then makes sure a kind-0 entry exists. Each entry is an int kind, a string title, a
 * boolean enabled flag and two optional strings, summary then detail, each written as nil when
 * missing. When no decoded entry has kind 0, a "default" entry is put first.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.core.MessageFormat;
import app.settings.model.ConfigEntry;

public final class ProfileDecoder extends Lambda implements Function2 {

    public static final ProfileDecoder INSTANCE = new ProfileDecoder();

    public ProfileDecoder() {
        super(2);
    }

    public Object invoke(final Object source, Object tag) {
        try {
        MessageUnpacker unpacker = (MessageUnpacker)source;
        int size = unpacker.unpackArrayHeader();
        ArrayList list = new ArrayList();
        if(size > 0) {
            for(int i = 0; i < size; ++i) {
                int kind = unpacker.unpackInt();
                String title = unpacker.unpackString();
                boolean enabled = unpacker.unpackBoolean();
                MessageFormat summaryKind = unpacker.getNextFormat();
                String detail = null;
                String summary;
                // valueKindSwitchMap marks only the NIL format with 1. The nil is consumed so the
                // next field lines up, and the text becomes null.
                if (SwitchMapHolder.valueKindSwitchMap[summaryKind.ordinal()] == 1) {
                    unpacker.unpackNil();
                    summary = null;
                } else {
                    summary = unpacker.unpackString();
                }

                // Detail follows the same nil-or-string rule as summary.
                MessageFormat detailKind = unpacker.getNextFormat();
                if (SwitchMapHolder.valueKindSwitchMap[detailKind.ordinal()] == 1) {
                    unpacker.unpackNil();
                } else {
                    detail = unpacker.unpackString();
                }

                list.add(new ConfigEntry(kind, title, enabled, summary, detail));
            }
        }

        boolean hasDefault;
        label45: {
            // Scans for any entry of kind 0; an empty list leaves hasDefault false.
            if(!list.isEmpty()) {
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    if(((ConfigEntry)iterator.next()).kind == 0) {
                        hasDefault = true;
                        break label45;
                    }
                }
            }

            hasDefault = false;
        }

        // a default entry is prepended when none has kind 0
        if(!hasDefault) {
            boolean noneEnabled;
            label27: {
                // The default entry is enabled only when no decoded entry is enabled. For [kind 2
                // disabled, kind 3 enabled] it is added disabled; for an empty list it is the only
                // entry and is enabled.
                if(!list.isEmpty()) {
                    Iterator iterator = list.iterator();

                    while(iterator.hasNext()) {
                        if(((ConfigEntry)iterator.next()).enabled) {
                            noneEnabled = false;
                            break label27;
                        }
                    }
                }

                noneEnabled = true;
            }

            // Inserted at index 0 so it comes before every decoded entry.
            list.add(0, new ConfigEntry(0, "default", noneEnabled, (String)null, (String)null, 24));
        }

        return new ProfilePayload(list);
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
