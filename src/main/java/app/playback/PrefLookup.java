package app.playback;

import app.strings.StringDecoder;

/**
 * Passes the decoded pattern, case flag and int to hb.m_2.e0.
 */
public final class PrefLookup {

    public static boolean matches(long j, long j2, String name, boolean z, int i) {
        StringDecoder.decode(j);
        return hb.m_2.e0(name, StringDecoder.decode(j2), z, i);
    }
}
