/*
 * Derives a token from the device on each call: AppInfo's device id is encoded by IdGenerator and
 * the result is normalized, so the provider argument plays no part.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppInfo;
import app.settings2.IdGenerator;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

public final class TokenSupplier extends Lambda<Object> implements Function1<ProviderRepository.Provider, Object> {
    public static final TokenSupplier INSTANCE = new TokenSupplier();

    public TokenSupplier() {
        super(1);
    }

    @Override
    public Object invoke(ProviderRepository.Provider requestContext) {
        StringDecoder.decode(-108437382347164L);
        IdGenerator encoder = IdGenerator.INSTANCE;
        String deviceId = AppInfo.getDeviceId();
        StringDecoder.decode(-108450267249052L);
        // Normalization applies to the encoded id, not to the raw one.
        return StringUtils.normalize(encoder.encode(deviceId));
    }
}
