/*
 * Offers the expected signing-certificate checksums under another name.
 */
package app.playback;

/** The signing-certificate checksums the start-up signature check expects (IdConstants). */
public final class AppSignature {
    /**
     * The same array object as IdConstants.ids, so a change through either name shows in both.
     */
    public static final int[] EXPECTED = IdConstants.ids;

    private AppSignature() {
    }
}
