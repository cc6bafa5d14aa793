/*
 * Handles one JSON field of the channel object being parsed. Given the field name, it reads the
 * value from the shared JsonReader and writes it onto the Channel, into the shared StreamProvider
 * state, or into the flag holder. ChannelObjectParser calls beginObject and then passes this
 * handler to JsonStreams.forEachName, so each invoke must consume exactly one value. Every branch
 * either reads the value or calls skipValue. A name is first matched by hashCode and then by
 * equals against a decoded constant, so an unknown name whose hash collides with a known one still
 * falls to skipValue.
 */
package app.playlist2;

import android.util.JsonReader;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playlist.PlaylistParser;
import app.playlist.UrlTemplate;
import app.settings2.JsonStreams;
import app.settings2.UrlBuilder;
import app.strings.StringDecoder;
import app.lazy.Durations;

import java.util.Collections;
import java.util.HashMap;

public final class ChannelFieldReader2 extends Lambda implements Function1 {

    /**
     * Shared across the whole parse and passed with the group title to
     * StreamProvider.getOrCreateGroup when the channel's category is set.
     */
    public final HashMap<String, Category> categories;
    public final Channel channel;
    public final JsonReader reader;
    /**
     * Written only by the two flag branches. ChannelObjectParser reads it after the object closes
     * to decide whether to drop the channel.
     */
    public final BooleanRef settings;

    /**
     * Shared by every channel of the parse, so the archive fields written here build up over the
     * whole list rather than per channel.
     */
    public final StreamProvider state;

    public ChannelFieldReader2(JsonReader jsonReader, BooleanRef boolHolder, StreamProvider streamProvider, Channel channel, HashMap<String, Category> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.settings = boolHolder;
        this.state = streamProvider;
        this.channel = channel;
        this.categories = hashMap;
    }

    /**
     * Receives the field name, with the reader positioned on that field's value.
     */
    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-120016614177180L);
            // Stays null unless the integer read below is positive, and null means the archive
            // state is left untouched.
            Number days = null;
            switch (str.hashCode()) {
                case -1684475468:
                    if (str.equals(StringDecoder.decode(-120115398424988L))) {
                        Number value = this.reader.nextInt();
                        // A value of 0 or less leaves days null and breaks out. A value of 3 goes
                        // on to set archiveHours to at least 72.0.
                        if (value.intValue() > 0) {
                            days = value;
                        }
                        if (days == null) {
                            break;
                        }
                        int dayCount = days.intValue();
                        this.state.hasArchive = true;
                        Double hours = this.state.archiveHours;
                        // Keeps the largest value across all channels, and a null start counts as
                        // 0.0. If an earlier channel set 48.0 and this one has 1 day (24.0),
                        // archiveHours stays 48.0.
                        this.state.archiveHours = Math.max(hours == null ? 0.0 : hours.doubleValue(), dayCount * 24.0);
                        this.channel.durationMillis = Durations.daysToMillis(dayCount);
                        break;
                    }
                    this.reader.skipValue();
                    break;
                case -748101438:
                    if (str.equals(StringDecoder.decode(-120033794046364L))) {
                        // Only the value 1 marks the channel as archived. Any other integer has
                        // already been consumed by nextInt and is ignored.
                        if (this.reader.nextInt() == 1) {
                            this.state.hasArchive = true;
                            this.channel.hasArchive = true;
                            this.channel.setExtra(StringDecoder.decode(-120458995808668L), UrlTemplate.Shift.value());
                            break;
                        }
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                    break;
                case -475670498:
                    if (str.equals(StringDecoder.decode(-120355916593564L))) {
                        String logo = this.reader.nextString();
                        Channel channel = this.channel;
                        UrlBuilder.Factory factory = UrlBuilder.FACTORY;
                        StringDecoder.decode(-120467585743260L);
                        // The logo string is wrapped in a UrlBuilder and gets one fixed query
                        // parameter before it is stored as the channel image URL.
                        UrlBuilder link = UrlBuilder.Factory.create(factory, logo, false, null, 6);
                        link.addQuery(StringDecoder.decode(-120506240448924L), StringDecoder.decode(-120527715285404L));
                        channel.imageUrl = link.toString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 116079:
                    if (str.equals(StringDecoder.decode(-120205592738204L))) {
                        // The value is read and discarded. Consuming it keeps the reader aligned
                        // for the next name.
                        this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3327403:
                    if (str.equals(StringDecoder.decode(-120308671953308L))) {
                        this.channel.epgId = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3373707:
                    if (str.equals(StringDecoder.decode(-120261427313052L))) {
                        String number = this.reader.nextString();
                        Channel channel2 = this.channel;
                        StringDecoder.decode(-120437520972188L);
                        // number is assigned after assignNumber runs, so it ends up holding the
                        // raw string whatever assignNumber does with it.
                        channel2.assignNumber(null, number);
                        channel2.number = number;
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3536286:
                    if (str.equals(StringDecoder.decode(-120068153784732L))) {
                        // The name is recognised, but its value is skipped exactly as for an
                        // unknown name.
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 50511102:
                    if (str.equals(StringDecoder.decode(-120398866266524L))) {
                        String groupTitle = this.reader.nextString();
                        // The group title is wrapped in a one-entry tag map keyed by GROUP_TITLE,
                        // and the category is resolved through the shared map.
                        this.channel.category = this.state.getOrCreateGroup(Collections.singletonMap(PlaylistParser.PlaylistTag.GROUP_TITLE, groupTitle), this.categories);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 92902992:
                    if (str.equals(StringDecoder.decode(-120282902149532L))) {
                        String key = this.reader.nextString();
                        this.channel.tvgName = key;
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 100490289:
                    if (str.equals(StringDecoder.decode(-120089628621212L))) {
                        // The two flag keys write the same holder with opposite meaning: this one
                        // stores the inverse of readFlag and the next stores it as is. If both
                        // appear, the later one in the object wins.
                        this.settings.element = !JsonStreams.readFlag(this.reader);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 100490630:
                    if (str.equals(StringDecoder.decode(-120330146789788L))) {
                        this.settings.element = JsonStreams.readFlag(this.reader);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 1742656460:
                    if (str.equals(StringDecoder.decode(-120222772607388L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 2082112566:
                    if (str.equals(StringDecoder.decode(-120171232999836L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                // Unknown names are skipped so the reader moves past their value, whatever its
                // type.
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
