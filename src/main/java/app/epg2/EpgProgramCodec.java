package app.epg2;

import vb.m_2;

public final class EpgProgramCodec {

    public static final EpgProgramCodec INSTANCE = new EpgProgramCodec();

    /**
     * The field order here must match readEntry exactly. Categories come last, so readers older
     * than version 2 can stop before them.
     */
    public final void writeEntry(vb.i_2 packer, EpgProgram epgItem, StringBuilder builder) {
        packer.f0(epgItem.channelId);

        // Stored as whole seconds in an int, so sub-second precision is dropped on a round trip.
        packer.b0((int) (epgItem.startTime / 1000L));
        packer.b0((int) (epgItem.endTime / 1000L));

        packer.f0(epgItem.title);

        EpgFieldCodec.writeString(packer, epgItem.getGroup());
        EpgFieldCodec.writeStringList(packer, epgItem.getActors(), builder);
        EpgFieldCodec.writeStringList(packer, epgItem.getDirectors(), builder);

        // Stored as a short, so values outside the short range wrap.
        packer.e0((short) epgItem.channelNumber);
        packer.e0((short) epgItem.season);
        packer.e0((short) epgItem.episode);

        EpgFieldCodec.writeString(packer, epgItem.subtitle);
        EpgFieldCodec.writeStringList(packer, epgItem.getCountries(), builder);

        // Stored as a byte, so ratings above 127 wrap negative.
        packer.O((byte) epgItem.ageRating);
        EpgFieldCodec.writeString(packer, epgItem.iconUrl);

        // float64 marker (-53) followed by the 8 bytes of the value
        double score = epgItem.score;
        // Reserves 9 bytes: one marker byte and eight bytes of double.
        packer.f(9);
        packer.h.putByte(packer.i++, (byte) -53);
        packer.h.putDouble(packer.i, score);
        packer.i += 8;

        EpgFieldCodec.writeStringList(packer, epgItem.getCategories(), builder);
    }

    /**
     * version is the stream format. Categories are read only from version 2 on and stay null
     * before that.
     */
    public final EpgProgram readEntry(m_2 unpacker, byte version) {
        EpgProgram epgItem = new EpgProgram();

        String programChannelId = unpacker.r0();

        // Seconds are scaled back to milliseconds, mirroring writeEntry.
        long programStartTime = unpacker.n0() * 1000L;
        long programEndTime   = unpacker.n0() * 1000L;

        epgItem.channelId = programChannelId;
        epgItem.startTime = programStartTime;
        epgItem.endTime = programEndTime;

        epgItem.title = unpacker.r0();

        epgItem.group = EpgFieldCodec.readString(unpacker);
        epgItem.actors = EpgFieldCodec.readStringList(unpacker);
        epgItem.directors = EpgFieldCodec.readStringList(unpacker);

        epgItem.channelNumber = unpacker.q0();
        epgItem.season = unpacker.q0();
        epgItem.episode = unpacker.q0();

        epgItem.subtitle = EpgFieldCodec.readString(unpacker);
        epgItem.countries = EpgFieldCodec.readStringList(unpacker);

        epgItem.ageRating = unpacker.m0();
        epgItem.iconUrl = EpgFieldCodec.readString(unpacker);

        // Accepts a float32 (-54) or float64 (-53) marker
        byte marker = unpacker.Z();
        double score;
        if (marker != -54) {
            if (marker != -53) {
                // Any other marker byte throws, which stops the read of this entry.
                throw m_2.i0("Float", marker);
            }
            score = unpacker.c0(8).getDouble(unpacker.o);
        } else {
            score = unpacker.c0(4).getFloat(unpacker.o);
        }
        epgItem.score = score;

        // Must stay last, to match the write order.
        if (version >= 2) epgItem.categories = EpgFieldCodec.readStringList(unpacker);

        return epgItem;
    }
}
