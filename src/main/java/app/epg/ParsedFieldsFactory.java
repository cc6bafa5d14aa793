/*
 * Supplies a new CreditsParser on demand, used with LazyKt.lazy so each load batch builds at most
 * one parser.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParsedFieldsFactory extends Lambda<CreditsParser> implements Function0<CreditsParser> {
    public static final ParsedFieldsFactory INSTANCE = new ParsedFieldsFactory();

    public ParsedFieldsFactory() {
        super(0);
    }

    @Override
    public CreditsParser invoke() {
        return new CreditsParser();
    }
}
