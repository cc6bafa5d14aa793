/*
 * STAND-IN for the program's own native library (unnamed.NativeLib, a JNI library whose .so is not
 * in the tree). It holds no key, no constant and no string table of the original, and it never
 * lets an integrity, licence or signature check pass:
 *   - l(), the value NativeCheckAction compares with its constant, is always 0: that check fails.
 *   - e(), the signing-key digest source SignatureCheckTask compares with the package signature, is
 *     null: no key is known, so that comparison stays unknown (nothing is found to match).
 *   - k(), the time before which startup waits, is 0 (no time known): the program's own readiness
 *     check and startup timeout decide.
 * m(id) stands for a string of the library's hidden table: like app.strings.StringDecoder it
 * decodes nothing and returns a stable token per id ("native:<id>"), so names given under one id
 * match only names given under the same id. n, o and p map the program's own keys; without the
 * library they hand the key back unchanged. Results are remembered in NativeCache.entries.
 */
package unnamed;

import android.content.Context;

public final class NativeLib {
    public static final NativeLib INSTANCE = new NativeLib();
    /** The same instance, under the second name some callers use. */
    public static final NativeLib instance = INSTANCE;

    private NativeLib() {
    }

    /** Installs the library for the application: there is no native code to load. */
    public void install(Context context) {
    }

    /** Token for entry id of the library's hidden string table. */
    public static String m(int id) {
        return NativeCache.entries.computeIfAbsent("m:" + id, k -> "native:" + id);
    }

    /** The playlist attribute name as the parser matches it. */
    public static String n(String key) {
        return NativeCache.entries.computeIfAbsent("n:" + key, k -> key);
    }

    /** The response-cache key for a setting key. */
    public String o(String key) {
        return NativeCache.entries.computeIfAbsent("o:" + key, k -> key);
    }

    /** The provider-type key for a type name. */
    public static String p(String type) {
        return NativeCache.entries.computeIfAbsent("p:" + type, k -> type);
    }

    /** No signing key is known: null, so no signature comparison can succeed. */
    public byte[] e() {
        return null;
    }

    /** Never the constant the native check expects. */
    public int l() {
        return 0;
    }

    /** No start time is known. */
    public long k() {
        return 0L;
    }

    /** Invalidates the native state after a failed signature comparison: there is none to drop. */
    public void h() {
    }

    /** Resets the native state: forgets the remembered results. */
    public void reset() {
        NativeCache.entries.clear();
    }
}
