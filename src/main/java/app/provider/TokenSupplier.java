package app.provider;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.settings2.AppInfo;
import app.settings2.DeviceIdEncoder;
import app.settings2.StringUtils;
import app.strings.StringDecoder;

/**
 * Ignores the context. It returns the normalized, encoded device id, so the value is the same on
 * every call on one device.
 */
public final class TokenSupplier extends LambdaBase implements Function1<ResolverRegistry.RequestContext, Object> {
    public static final TokenSupplier INSTANCE = new TokenSupplier();

    public TokenSupplier() {
        super(1);
    }

    @Override
    public Object invoke(ResolverRegistry.RequestContext requestContext) {
        StringDecoder.decode(-108437382347164L);
        DeviceIdEncoder encoder = DeviceIdEncoder.INSTANCE;
        String deviceId = AppInfo.getDeviceId();
        StringDecoder.decode(-108450267249052L);
        return StringUtils.normalize(encoder.encode(deviceId));
    }
}
