/*
 * Writes and reads one programme as a fixed sequence of MessagePack values, with no field names or
 * count. writeEntry and readEntry must therefore keep the same order: channel, start, end, title,
 * group, actors, directors, year, season, episode, subtitle, countries, age rating, icon, score,
 * then categories. write only forwards to writeEntry, and the class keeps no state of its own. A
 * checked IOException is passed to CompareStrings.sneakyThrow and thrown, so neither method
 * declares it.
 */
package app.epg2;

import org.msgpack.core.MessageUnpacker;

public final class EpgProgramCodec {

    public static final EpgProgramCodec INSTANCE = new EpgProgramCodec();

    /** The name EpgWriter writes the day files with. */
    public final void write(org.msgpack.core.MessagePacker packer, EpgProgram epgItem, StringBuilder builder) {
        writeEntry(packer, epgItem, builder);
    }

    public final void writeEntry(org.msgpack.core.MessagePacker packer, EpgProgram epgItem, StringBuilder builder) {
        try {
        packer.packString(epgItem.channelId);

        // Times are stored as whole seconds in a 32-bit int, so milliseconds are lost: 90,500 ms
        // is stored as 90 and read back as 90,000.
        packer.packInt((int) (epgItem.startTime / 1000L));
        packer.packInt((int) (epgItem.endTime / 1000L));

        packer.packString(epgItem.title);

        // getGroup and the list getters send "" or an empty list in place of null, so a null group
        // is read back as "". subtitle and iconUrl are passed unchanged.
        EpgFieldCodec.writeString(packer, epgItem.getGroup());
        EpgFieldCodec.writeStringList(packer, epgItem.getActors(), builder);
        EpgFieldCodec.writeStringList(packer, epgItem.getDirectors(), builder);

        // year, season and episode are narrowed to 16 bits and the age rating to 8 bits, so values
        // outside those ranges wrap around.
        packer.packShort((short) epgItem.year);
        packer.packShort((short) epgItem.season);
        packer.packShort((short) epgItem.episode);

        EpgFieldCodec.writeString(packer, epgItem.subtitle);
        EpgFieldCodec.writeStringList(packer, epgItem.getCountries(), builder);

        packer.packByte((byte) epgItem.ageRating);
        EpgFieldCodec.writeString(packer, epgItem.iconUrl);

        // float64 marker (-53) followed by the 8 bytes of the value
        double score = epgItem.score;
        packer.packDouble(score);

        // Categories are always written last, which matches the layout readEntry expects for
        // version 2 and above.
        EpgFieldCodec.writeStringList(packer, epgItem.getCategories(), builder);
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }

    public final EpgProgram readEntry(MessageUnpacker unpacker, byte version) {
        try {
        EpgProgram epgItem = new EpgProgram();

        String programChannelId = unpacker.unpackString();

        // The 1000L operand makes the multiplication long, so converting seconds to milliseconds
        // cannot overflow an int.
        long programStartTime = unpacker.unpackInt() * 1000L;
        long programEndTime   = unpacker.unpackInt() * 1000L;

        epgItem.channelId = programChannelId;
        epgItem.startTime = programStartTime;
        epgItem.endTime = programEndTime;

        epgItem.title = unpacker.unpackString();

        epgItem.group = EpgFieldCodec.readString(unpacker);
        epgItem.actors = EpgFieldCodec.readStringList(unpacker);
        epgItem.directors = EpgFieldCodec.readStringList(unpacker);

        epgItem.year = unpacker.unpackShort();
        epgItem.season = unpacker.unpackShort();
        epgItem.episode = unpacker.unpackShort();

        epgItem.subtitle = EpgFieldCodec.readString(unpacker);
        epgItem.countries = EpgFieldCodec.readStringList(unpacker);

        epgItem.ageRating = unpacker.unpackByte();
        epgItem.iconUrl = EpgFieldCodec.readString(unpacker);

        // Accepts a float32 (-54) or float64 (-53) marker
        double score = unpacker.unpackDouble();
        epgItem.score = score;

        // Data below version 2 ends before the categories. categories then stays null, and
        // getCategories returns an empty list.
        if (version >= 2) epgItem.categories = EpgFieldCodec.readStringList(unpacker);

        return epgItem;
        } catch (java.io.IOException e) {
            throw app.lazy.CompareStrings.sneakyThrow(e);
        }
    }
}
