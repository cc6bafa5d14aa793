package app.settings;

/**
 * Fixed, untranslated label for the Chromecast module toggle.
 */
public final class ChromecastLabel extends ab.i_2 implements za.l_2 {

    public static final ChromecastLabel INSTANCE = new ChromecastLabel();

    public ChromecastLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        return "Chromecast";
    }
}
