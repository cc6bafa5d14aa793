package app.actions;

import android.net.Uri;
import android.widget.TextView;

import app.collections.LambdaBase;
import app.config.CrashReporter;
import app.playback.AppState;
import app.playback.PrefLookup;
import app.provider.ProviderRepository;
import app.provider.ProviderType;
import app.settings2.InputValidator;
import app.settings2.CheckHostReachable;
import app.text.StringExt;
import app.text.StringUtils;
import app.objects.ObjectUtils;
import app.strings.StringDecoder;
import app.core.Unit;
import app.functions.Function1;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Normalises pasted URL text, then offers at most one matching suggestion; if none applies, the
 * host is checked.
 */
public final class UrlInputHandler extends LambdaBase implements Function1 {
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
        // Three text replacements run in order before anything else, and their result is written
        // back to the input field.
        String input = StringUtils.replace(StringUtils.replace(StringUtils.replace((String) obj, StringDecoder.decode(-200306732808604L), StringDecoder.decode(-200319617710492L), false, 4), StringDecoder.decode(-200328207645084L), StringDecoder.decode(-200341092546972L), false, 4), StringDecoder.decode(-200345387514268L), StringDecoder.decode(-200358272416156L), false, 4);
        TextView textView = this.fragment.urlInput;
        textView.setText(input);
        ProviderEditFragment.setApplyButtonVisible(this.fragment, false, 1);
        ProviderType provider = this.fragment.provider;
        // The pattern and colon checks apply only while the storage-key provider type is selected.
        if (!ObjectUtils.areEqual(provider.name, ProviderRepository.instance.getStorageKey())) {
            z = false;
        } else if (Pattern.compile(StringDecoder.decode(-200418401958300L)).matcher(input).matches()) {
            ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200658920126876L), ResolveUrlAction.INSTANCE, null, 8);
            z = true;
        } else {
            z = false;
            if (StringExt.containsText(input, StringDecoder.decode(-200697574832540L), false, 2)) {
                int length = input.length();
                int i = 0;
                int i2 = 0;
                while (i < length) {
                    if (input.charAt(i) == ':') {
                        i2++;
                    }
                    i++;
                }
                // Only two or three colons lead to this prompt.
                if (2 <= i2 && i2 <= 3) {
                    ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200787769145756L), null, new ShowUriInfoAction(this.fragment), 4);
                    z = true;
                }
            }
            if (!z) {
                // Text not starting with '/' or '.' is compared with every provider type name,
                // ignoring case. The first match is prompted and stops the search.
                if (!StringExt.startsWithChar(input, '/', false, 2) && !StringExt.startsWithChar(input, '.', false, 2)) {
                    Iterator<ProviderType> it2 = ProviderType.Companion.getAll().values().iterator();
                    while (it2.hasNext()) {
                        ProviderType next = it2.next();
                        if (StringUtils.equalsText(StringUtils.replace(next.name, StringDecoder.decode(-200813538949532L), StringDecoder.decode(-200822128884124L), false, 4), input, true)) {
                            ProviderEditFragment.postPrompt(this.fragment, input, next.name, null, new SetPlaceholderTextAction(this.fragment), 4);
                            z = true;
                            break;
                        }
                    }
                } else if (StringExt.containsText(input, StringDecoder.decode(-200826423851420L), false, 2)) {
                    int length2 = input.length();
                    int i3 = 0;
                    int i4 = 0;
                    while (i3 < length2) {
                        if (ObjectUtils.indexOf(input.charAt(i3), 58) >= 0) {
                            i4++;
                        }
                        i3++;
                    }
                    // Path-like input needs exactly five colons for this prompt.
                    if (i4 == 5) {
                        ProviderEditFragment.postPrompt(this.fragment, input, StringDecoder.decode(-200843603720604L), null, new BindPathLabelsAction(this.fragment, input), 4);
                        z = true;
                    }
                }
            }
        }
        if (!z) {
            ProviderType.Companion companion = ProviderType.Companion;
            StringDecoder.decode(-117224885434780L);
            AppState appState = AppState.INSTANCE;
            // This fallback suggestion is skipped in restricted mode and when that provider type
            // is not registered.
            if (!AppState.restricted && companion.getAll().containsKey(StringDecoder.decode(-117242065303964L)) && StringExt.containsText(input, StringDecoder.decode(-117276425042332L), false, 2)) {
                str = StringDecoder.decode(-117306489813404L);
            } else {
                str = null;
            }
            if (str != null) {
                ProviderEditFragment.postPrompt(this.fragment, input, str, null, null, 12);
                z = true;
            }
        }
        if (!z && !StringUtils.isBlank(input)) {
            InputValidator inputValidator = InputValidator.INSTANCE;
            InvalidDomainHandler invalidDomainHandler = new InvalidDomainHandler(this.fragment);
            // When the flag lookup is false, a prefix is added before parsing so Uri can find a
            // host.
            String host = Uri.parse(!PrefLookup.lookupFlag(-239111762327964L, -239128942197148L, input, false, 2) ? ObjectUtils.prefixWith(StringDecoder.decode(-239184776771996L), input) : input).getHost();
            if (host == null || StringUtils.isBlank(host)) {
                invalidDomainHandler.invoke(Boolean.FALSE);
            } else {
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                // The reachability check is scheduled 100 ms later; a missing host is reported at
                // once.
                crashReporter.scheduleDelayed(100L, new CheckHostReachable(host, invalidDomainHandler));
            }
        }
        return Unit.INSTANCE;
    }
}
