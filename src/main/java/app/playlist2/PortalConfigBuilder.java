/*
 * Derives the settings for a PortalApi from the ThreadTask's provider record and returns a new
 * client. It takes credentials, a token, device attributes, a flag and a timezone from the
 * provider. It then normalizes the base address so that it ends in a portal directory and carries
 * a scheme. The first access to task.provider goes through Objects.requireNonNull, so a null
 * provider throws NullPointerException before any value is read.
 */
package app.playlist2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.provider.ProviderRepository;
import app.settings2.StringUtils;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PortalConfigBuilder extends Lambda<PortalApi> implements Function0<PortalApi> {
    public final ThreadTask source;

    public PortalConfigBuilder(ThreadTask source) {
        super(0);
        this.source = source;
    }

    @Override
    public final PortalApi invoke() {
        String login;
        String password;
        String str;
        ThreadTask task = this.source;
        Objects.requireNonNull(task.provider);
        String rawLogin = task.provider.login;
        // A login containing ':' is used as the token instead of as credentials
        if (rawLogin != null && kotlin.text.StringsKt.contains(rawLogin, ':', false)) {
            login = null;
        } else {
            ThreadTask task2 = this.source;
            Objects.requireNonNull(task2.provider);
            login = task2.provider.login;
        }
        ThreadTask task3 = this.source;
        Objects.requireNonNull(task3.provider);
        rawLogin = task3.provider.login;
        // The same colon test also blanks the password, so a login containing a colon sends
        // neither a login nor a password.
        if (rawLogin != null && kotlin.text.StringsKt.contains(rawLogin, ':', false)) {
            password = null;
        } else {
            ThreadTask task4 = this.source;
            Objects.requireNonNull(task4.provider);
            password = task4.provider.password;
        }
        ThreadTask task5 = this.source;
        // Token precedence: the task's tokenSelector result, then provider.token, then the login
        // itself if it contains a colon, otherwise a provider attribute. The first non-null value
        // wins.
        Function1<ProviderRepository.Provider, String> selector = task5.tokenSelector;
        if (selector == null) {
            str = null;
        } else {
            Objects.requireNonNull(task5.provider);
            str = selector.invoke(task5.provider);
        }
        // A selector that exists but returns null falls through to the same chain as having no
        // selector.
        if (str == null) {
            ThreadTask task6 = this.source;
            Objects.requireNonNull(task6.provider);
            str = task6.provider.token;
            if (str == null) {
                ThreadTask task7 = this.source;
                Objects.requireNonNull(task7.provider);
                rawLogin = task7.provider.login;
                if (rawLogin != null && kotlin.text.StringsKt.contains(rawLogin, ':', false)) {
                    ThreadTask task8 = this.source;
                    Objects.requireNonNull(task8.provider);
                    str = task8.provider.login;
                } else {
                    ThreadTask task9 = this.source;
                    Objects.requireNonNull(task9.provider);
                    str = StringUtils.nonEmptyOrNull(task9.provider.attrs.get(StringDecoder.decode(-149445730089372L)));
                }
            }
        }
        ThreadTask task11 = this.source;
        Objects.requireNonNull(task11.provider);
        String mac = StringUtils.nonEmptyOrNull(task11.provider.attrs.get(StringDecoder.decode(-149462909958556L)));
        ThreadTask task12 = this.source;
        Objects.requireNonNull(task12.provider);
        String device = StringUtils.nonEmptyOrNull(task12.provider.attrs.get(StringDecoder.decode(-149475794860444L)));
        ThreadTask task13 = this.source;
        Objects.requireNonNull(task13.provider);
        String serial = StringUtils.nonEmptyOrNull(task13.provider.attrs.get(StringDecoder.decode(-149501564664220L)));
        ThreadTask task14 = this.source;
        Objects.requireNonNull(task14.provider);
        // useSigned is true only when the attribute equals one specific decoded string. A missing
        // attribute or any other value gives false.
        boolean useSigned = Intrinsics.areEqual(task14.provider.attrs.get(StringDecoder.decode(-149531629435292L)), StringDecoder.decode(-149565989173660L));
        ThreadTask task15 = this.source;
        Objects.requireNonNull(task15.provider);
        String timezone = StringUtils.nonEmptyOrNull(task15.provider.attrs.get(StringDecoder.decode(-149574579108252L)));
        ThreadTask task16 = this.source;
        String baseUrl = task16.baseUrl;
        // Address precedence: the task's baseUrl, then provider.url, then a fixed decoded default.
        if (baseUrl == null) {
            Objects.requireNonNull(task16.provider);
            baseUrl = task16.provider.url;
            if (baseUrl == null) {
                baseUrl = StringDecoder.decode(-149596053944732L);
            }
        }
        // Normalize the address to the portal's base path
        if (kotlin.text.StringsKt.endsWith(baseUrl, "/index.html", false)) {
            // This trims the page name, e.g. host/index.html becomes host.
            baseUrl = kotlin.text.StringsKt.substringBeforeLast(baseUrl, '/', baseUrl);
        }
        // The trailing slash is added before the suffix tests below, because both of them compare
        // against forms that end in a slash.
        if (!kotlin.text.StringsKt.endsWith(baseUrl, '/', false)) {
            baseUrl = Intrinsics.stringPlus(baseUrl, "/");
        }
        if (kotlin.text.StringsKt.endsWith(baseUrl, "/c/", false)) {
            baseUrl = kotlin.text.StringsKt.substringBeforeLast(baseUrl, "c/", baseUrl);
        } else if (!kotlin.text.StringsKt.endsWith(baseUrl, "/stalker_portal/", false)) {
            baseUrl = Intrinsics.stringPlus(baseUrl, "stalker_portal/");
        }
        String portalUrl = !kotlin.text.StringsKt.contains(baseUrl, "://", false) ? Intrinsics.stringPlus("http://", baseUrl) : baseUrl;
        return new PortalApi(portalUrl, login, password, str, null, mac, device, serial, useSigned, timezone, 16);
    }
}
