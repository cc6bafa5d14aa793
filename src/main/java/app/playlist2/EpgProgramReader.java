/*
 * Handles one name of an EPG program object. Decoded values are written into the shared EpgProgram
 * and every other value is skipped, so the reader moves on to the next name. Timestamps arrive in
 * seconds and are stored as milliseconds. Title and description arrive Base64-encoded and are
 * decoded as UTF-8, then normalized.
 */
package app.playlist2;

import android.util.Base64;
import android.util.JsonReader;

import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import app.settings2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class EpgProgramReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final EpgProgram program;

    public EpgProgramReader(EpgProgram epgProgram, JsonReader jsonReader, String channelId, String epgId) {
        super(1);
        this.program = epgProgram;
        this.reader = jsonReader;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String name = (String) obj;
            switch (name) {
                case "stop_timestamp":
                    // Multiplying by 1000L widens to long first, so 1700000000 seconds becomes
                    // 1700000000000 ms without int overflow. nextInt itself throws if the value
                    // does not fit an int.
                    this.program.endTime = this.reader.nextInt() * 1000L;
                    break;
                case "id":
                    this.reader.skipValue();
                    break;
                case "epg_id":
                    this.reader.skipValue();
                    break;
                case "end":
                    this.reader.skipValue();
                    break;
                case "description":
                    EpgProgram epgProgram = this.program;
                    // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                    // IllegalArgumentException, which reaches the caller through rethrow.
                    byte[] bytes = Base64.decode(this.reader.nextString(), 0);
                    // The decoded description is stored in the program's group field.
                    epgProgram.group = StringUtils.normalize(new String(bytes, Charsets.UTF_8));
                    break;
                case "has_archive":
                    this.reader.skipValue();
                    break;
                case "channel_id":
                    this.reader.skipValue();
                    break;
                case "lang":
                    this.reader.skipValue();
                    break;
                case "now_playing":
                    this.reader.skipValue();
                    break;
                case "start":
                    this.reader.skipValue();
                    break;
                case "start_timestamp":
                    // Same seconds-to-milliseconds conversion as stop_timestamp. EpgProgramBuilder
                    // drops the program if this stays at or below zero.
                    this.program.startTime = this.reader.nextInt() * 1000L;
                    break;
                case "title":
                    EpgProgram epgProgram2 = this.program;
                    byte[] bytes2 = Base64.decode(this.reader.nextString(), 0);
                    String normalize = StringUtils.normalize(new String(bytes2, Charsets.UTF_8));
                    // A null from normalize becomes an empty string, which EpgProgramBuilder
                    // treats as blank, so the program is dropped.
                    if (normalize == null) {
                        normalize = "";
                    }
                    epgProgram2.title = normalize;
                    break;
                default:
                    // Unknown names are skipped too, keeping the reader aligned with the next
                    // name.
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Passes checked reader exceptions through the unchecked invoke signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
