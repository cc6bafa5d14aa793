/*
 * This class handles text entered as a provider URL. It normalises the text with three literal
 * replacements, writes it back to urlInput and calls setApplyButtonVisible with false. It then
 * tries a series of checks in order; each match posts a prompt to the fragment and sets z, which
 * skips the remaining checks. If no check matches and the text is not blank, a host is derived and
 * either reported as invalid at once or handed to a delayed reachability check that answers
 * through InvalidDomainHandler.
 */
package app.actions;

import android.net.Uri;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.playback.AppState;
import app.playback.PrefLookup;
import app.provider.ProviderRepository;
import app.provider.Provider;
import app.settings2.InputValidator;
import app.settings2.CheckHostReachable;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class UrlInputHandler extends Lambda implements Function1 {
    public final ProviderEditFragment fragment;

    public UrlInputHandler(ProviderEditFragment providerEditFragment) {
        super(1);
        this.fragment = providerEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str;
        boolean z;
        StringDecoder.decode(-200263783135644L);
        // The three replacements run in sequence and case-sensitively, and their result is the
        // input for every later check.
        String input = StringsKt.replace(StringsKt.replace(StringsKt.replace((String) obj, StringDecoder.decode(-200306732808604L), StringDecoder.decode(-200319617710492L), false), StringDecoder.decode(-200328207645084L), StringDecoder.decode(-200341092546972L), false), StringDecoder.decode(-200345387514268L), StringDecoder.decode(-200358272416156L), false);
        TextView textView = this.fragment.urlInput;
        textView.setText(input);
        ProviderEditFragment.setApplyButtonVisible(this.fragment, false, 1);
        Provider provider = this.fragment.provider;
        // The pattern checks below run only when the provider's name equals the repository's
        // storage key; otherwise z stays false and only the last two checks can apply.
        if (!Intrinsics.areEqual(provider.name, ProviderRepository.instance.getStorageKey())) {
            z = false;
        } else if (Pattern.compile(StringDecoder.decode(-200418401958300L)).matcher(input).matches()) {
            ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200658920126876L), ResolveUrlAction.INSTANCE, null, 8);
            z = true;
        } else {
            z = false;
            // Colon count example: "a:b:c" has 2 colons and qualifies, while "a:b" with 1 or a
            // text with 4 does not; the decoded substring must also be present.
            if (StringsKt.contains(input, StringDecoder.decode(-200697574832540L), false)) {
                int length = input.length();
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    if (input.charAt(i) == ':') {
                        i2++;
                    }
                    i++;
                }
                if (2 <= i2 && i2 <= 3) {
                    ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200787769145756L), null, new ShowUriInfoAction(this.fragment), 4);
                    z = true;
                }
            }
            if (!z) {
                // Input not starting with '/' or '.' is compared, ignoring case, with each known
                // provider name after a decoded replacement. The first match prompts with that
                // name and ends the loop.
                if (!StringsKt.startsWith(input, '/', false) && !StringsKt.startsWith(input, '.', false)) {
                    Iterator<Provider> it2 = Provider.Companion.getAll().values().iterator();
                    while (it2.hasNext()) {
                        Provider next = it2.next();
                        if (StringsKt.equals(StringsKt.replace(next.name, StringDecoder.decode(-200813538949532L), StringDecoder.decode(-200822128884124L), false), input, true)) {
                            ProviderEditFragment.postPrompt(this.fragment, input, next.name, null, new SetPlaceholderTextAction(this.fragment), 4);
                            z = true;
                            break;
                        }
                    }
                } else if (StringsKt.contains(input, StringDecoder.decode(-200826423851420L), false)) {
                    int length2 = input.length();
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < length2) {
                        // 58 is the char code of ':', so this is the same colon count as above.
                        if (Intrinsics.compare(input.charAt(i3), 58) == 0) {
                            i4++;
                        }
                        i3++;
                    }
                    // Exactly five colons are needed here, unlike the two to three accepted
                    // earlier.
                    if (i4 == 5) {
                        ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200843603720604L), null, new BindPathLabelsAction(this.fragment, input), 4);
                        z = true;
                    }
                }
            }
        }
        if (!z) {
            Provider.Companion companion = Provider.Companion;
            StringDecoder.decode(-117224885434780L);
            AppState appState = AppState.INSTANCE;
            // This fallback applies only when the app is not restricted, a decoded provider key is
            // registered and the input contains a decoded substring; the prompt then uses a
            // decoded label.
            if (!AppState.restricted && companion.getAll().containsKey(StringDecoder.decode(-117242065303964L)) && StringsKt.contains(input, StringDecoder.decode(-117276425042332L), false)) {
                str = StringDecoder.decode(-117306489813404L);
            } else {
                str = null;
            }
            if (str != null) {
                ProviderEditFragment.postPrompt(this.fragment, input, str, null, null, 12);
                z = true;
            }
        }
        // The host check runs only when no prompt was posted and the input has non-whitespace
        // text.
        if (!z && !StringsKt.isBlank(input)) {
            InputValidator inputValidator = InputValidator.INSTANCE;
            InvalidDomainHandler invalidDomainHandler = new InvalidDomainHandler(this.fragment);
            // When lookupFlag is false for the input, a decoded prefix is prepended before
            // parsing; the unmodified input is what is shown in the field.
            String host = Uri.parse(!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, input, false, 2) ? Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), input) : input).getHost();
            // A null or blank host reports false at once, which shows the invalid domain message.
            if (host == null || StringsKt.isBlank(host)) {
                invalidDomainHandler.invoke(Boolean.FALSE);
            } else {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // Otherwise CheckHostReachable is scheduled 100 ms later and is given the handler
                // to report its result.
                crashReporter.scheduleDelayed(100L, new CheckHostReachable(host, invalidDomainHandler));
            }
        }
        return Unit.INSTANCE;
    }
}
