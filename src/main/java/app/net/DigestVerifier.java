package app.net;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Lambda;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Digests a composed input ending in the secret and compares it with the server message. Runs
 * onMatch or onMismatch accordingly.
 */
public final class DigestVerifier extends Lambda<Unit> implements Function1<ApiClient.ApiResult, Unit> {
    public final Function0<Unit> onMatch;
    public final String secret;
    public final Function0<Unit> onMismatch;
    public DigestVerifier(String str, Function0<Unit> function0, Function0<Unit> function02) {
        super(1);
        this.secret = str;
        this.onMatch = function0;
        this.onMismatch = function02;
    }

    @Override
    public Unit invoke(ApiClient.ApiResult apiResult) {
        try {
            ApiClient.ApiResult it = apiResult;
            String str = StringDecoder.decode(-165981354178972L);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(-166002829015452L));
            // Each '^' is turned into '$' before concatenation. The secret is always appended
            // last.
            String input = StringDecoder.decode(-166020008884636L) + StringsKt.replace(StringDecoder.decode(-166032893786524L), '^', '$', false) + StringDecoder.decode(-166062958557596L) + this.secret;
            Charset charset = Charsets.UTF_8;
            // Fixed UTF-8 encoding keeps the digest independent of the platform default charset.
            byte[] bytes = input.getBytes(charset);
            String str2 = StringDecoder.decode(-166307771693468L);
            byte[] digest = messageDigest.digest(bytes);
            String str3 = StringDecoder.decode(-166501045221788L);
            // Each byte is rendered by HexByteFormatter and the results are joined with a
            // separator. The comparison is exact string equality, so format and separator must
            // match the server's output.
            String computed = ArraysKt.joinToString(digest, StringDecoder.decode(-166539699927452L), "", "", -1, "...", HexByteFormatter.instance);
            if (Intrinsics.areEqual(it.message, computed)) {
                Function0<Unit> function0 = this.onMatch;
                function0.invoke();
            } else {
                Function0<Unit> function02 = this.onMismatch;
                function02.invoke();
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
