package app.playback;

// Reference values read by IntegrityCheck
public final class IdConstants {
    /**
     * IntegrityCheck compares only the second entry.
     */
    public static final int[] ids = {6701, 4751};
    public static final int[] SIGNATURES = ids;
}
