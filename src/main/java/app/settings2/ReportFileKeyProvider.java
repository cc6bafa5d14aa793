/*
 * Returns from invoke a string decoded from one fixed number; ConfigKeys holds it as
 * reportFileKey$delegate, which SettingsReportProvider uses as its base.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ReportFileKeyProvider extends Lambda implements Function0 {

    public static final ReportFileKeyProvider INSTANCE = new ReportFileKeyProvider();

    public ReportFileKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-241285015779740L);
    }
}
