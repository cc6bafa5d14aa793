/*
 * Defines the app's selectable color themes and text color swatches as constant tables of Android
 * style resources. Each Palette pairs a display name and an id with a style resource, and its
 * constructor adds a suffix to the id for the glass and transparent variants. Three static Lazy
 * values hold the shared tables: the full palette list, a default name and style pair, and a map
 * from swatch title to ProviderEntry. Each table is built inside the supplier given to
 * Closeables.lazyOf, so no table is constructed until a caller reads that Lazy's value. After
 * construction nothing in this class changes any instance or table.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import app.lazy.Closeables;
import app.strings.StringDecoder;
import wl.ztv.R;

/**
 * An immutable description of one theme choice. All four fields are final and set once in the
 * constructor, so a Palette can be shared between threads and stored in the static list without
 * copying. Identity is not defined by equals or hashCode here, so two instances with the same id
 * compare unequal with equals; callers that need to find a palette should compare the id strings.
 * The style resources come from the generated R class, and R.style and wl.ztv.R.style name the
 * same class through the import.
 */
public final class Palette {
    /**
     * Style resource of the palette.
     */
    public final int styleRes;

    /**
     * Human-readable label passed in by the caller and stored unchanged. Unlike id, it gets no
     * suffix for any variant, so a base palette and its glass or transparent sibling can have
     * different ids while their labels are whatever strings each entry in the list supplies.
     */
    public final String name;

    /**
     * Stored identifier, which differs from the constructor's id argument when variant is 0 or 1.
     * For those two variants it is the argument followed by a decoded suffix. For every other
     * variant value it is the argument itself. Code that persists a selection and later looks it
     * up again should compare against this field, not against the raw string passed in when the
     * palette was built.
     */
    public final String id;

    /**
     * Variant of style.
     * -1 = no variant, 0 = glass, 1 = transparent.
     * Glass and transparent variants get a suffix appended to the id.
     */
    public final int variant;

    /**
     * Arguments are stored without validation. Any int is accepted for variant, and only 0 and 1
     * have an effect, which is to extend the id. A null name or a null id is accepted as well. The
     * construction order has no dependency between steps, so the assignments could be reordered,
     * but id must be assigned on every path because it is final. The switch below does that on
     * each branch.
     */
    public Palette(String name, int styleRes, String id, int variant) {
        // The name is kept exactly as given. A null name is stored as null, and the class itself
        // never reads it afterwards.
        this.name = name;

        // styleRes is an int resource id taken from R.style. The value is only carried here.
        // Applying it as a theme is left to whatever code reads the field.
        this.styleRes = styleRes;

        // The raw variant is kept even when it is outside the documented -1, 0 and 1. For example,
        // a value of 2 is stored as 2, and the default branch of the switch leaves the id without
        // a suffix.
        this.variant = variant;
        // Chooses the final id from the variant. Each branch assigns this.id exactly once, which
        // the final field requires. Adding a new variant needs a new case here, otherwise that
        // variant falls into the default branch and gets no suffix.
        switch(variant) {
            // Variant 0 appends the first decoded suffix. Java string concatenation turns a null
            // id into the text "null" followed by the suffix, so a null argument still gives a
            // non-null id on this path.
            case 0 : this.id = id + StringDecoder.decode(-39997078485404L); break;
            // Variant 1 appends a different decoded suffix. This keeps a transparent palette's id
            // distinct from the glass id built from the same base string, provided the two decoded
            // suffixes differ. As in case 0, a null base id becomes the text "null" plus the
            // suffix.
            case 1 : this.id = id + StringDecoder.decode(-40027143256476L); break;
            // Covers -1 and every value other than 0 and 1. The id argument is stored unchanged,
            // including null, so for these variants the stored id is exactly what the caller
            // passed in.
            default : this.id = id;
        }
    }

    public static final Palette COMPANION = null;
    public static final Palette Companion = null;

    /**
     * Color palette.
     */
    public static final Lazy<List<Palette>> palettes =
            Closeables.lazyOf(() -> Arrays.asList(
        new Palette(StringDecoder.decode(-33769375906204L), wl.ztv.R.style.Palette_BlueGray, StringDecoder.decode(-33782260808092L), -1),
        new Palette(StringDecoder.decode(-33825210481052L), wl.ztv.R.style.Palette_BlueGrayGlass, StringDecoder.decode(-33833800415644L), 0),
        new Palette(StringDecoder.decode(-33876750088604L), wl.ztv.R.style.Palette_BlueGrayTransparent, StringDecoder.decode(-33893929957788L), 1),

        new Palette(StringDecoder.decode(-33936879630748L), wl.ztv.R.style.Palette_Purple, StringDecoder.decode(-33945469565340L), -1),
        new Palette(StringDecoder.decode(-33975534336412L), wl.ztv.R.style.Palette_DeepPurple, StringDecoder.decode(-33984124271004L), -1),
        new Palette(StringDecoder.decode(-34035663878556L), wl.ztv.R.style.Palette_LightBlue, StringDecoder.decode(-34044253813148L), -1),

        new Palette(StringDecoder.decode(-34091498453404L), wl.ztv.R.style.Palette_Cyan, StringDecoder.decode(-34100088387996L), -1),

        new Palette(StringDecoder.decode(-34121563224476L), wl.ztv.R.style.Palette_Teal, StringDecoder.decode(-34130153159068L), -1),

        new Palette(StringDecoder.decode(-34151627995548L), wl.ztv.R.style.Palette_Green, StringDecoder.decode(-34160217930140L), -1),

        new Palette(StringDecoder.decode(-34185987733916L), wl.ztv.R.style.Palette_Dark, StringDecoder.decode(-34207462570396L), -1),
        new Palette(StringDecoder.decode(-34228937406876L), wl.ztv.R.style.Palette_Brown, StringDecoder.decode(-34237527341468L), -1),
        new Palette(StringDecoder.decode(-34263297145244L), wl.ztv.R.style.Palette_Gray, StringDecoder.decode(-34276182047132L), -1),

        new Palette(StringDecoder.decode(-34297656883612L), wl.ztv.R.style.Palette_Pink, StringDecoder.decode(-34319131720092L), -1),

        new Palette(StringDecoder.decode(-34340606556572L), wl.ztv.R.style.Palette_Red, StringDecoder.decode(-34357786425756L), -1),

        new Palette(StringDecoder.decode(-34374966294940L), wl.ztv.R.style.Palette_Lime, StringDecoder.decode(-34396441131420L), -1),

        new Palette(StringDecoder.decode(-34417915967900L), wl.ztv.R.style.Palette_TealGlass, StringDecoder.decode(-34447980738972L), 0),

        new Palette(StringDecoder.decode(-34469455575452L), wl.ztv.R.style.Palette_DarkGlass, StringDecoder.decode(-34499520346524L), 0),

        new Palette(StringDecoder.decode(-34520995183004L), wl.ztv.R.style.Palette_SoilCarmineGlass, StringDecoder.decode(-34559649888668L), 0),

        new Palette(StringDecoder.decode(-34615484463516L), wl.ztv.R.style.Palette_BlueMintGlass, StringDecoder.decode(-34654139169180L), 0),

        new Palette(StringDecoder.decode(-34697088842140L), wl.ztv.R.style.Palette_Contrast, StringDecoder.decode(-34735743547804L), -1),

        new Palette(StringDecoder.decode(-34774398253468L), wl.ztv.R.style.Palette_NavyGlass, StringDecoder.decode(-34804463024540L), 0),

        new Palette(StringDecoder.decode(-34825937861020L), wl.ztv.R.style.Palette_ForestGreenGlass, StringDecoder.decode(-34860297599388L), 0),

        new Palette(StringDecoder.decode(-34916132174236L), wl.ztv.R.style.Palette_TealTransparent, StringDecoder.decode(-34950491912604L), 1),
        new Palette(StringDecoder.decode(-34971966749084L), wl.ztv.R.style.Palette_DarkTransparent, StringDecoder.decode(-35006326487452L), 1),

        new Palette(StringDecoder.decode(-35027801323932L), wl.ztv.R.style.Palette_MilkChoko, StringDecoder.decode(-35062161062300L), -1),

        new Palette(StringDecoder.decode(-35126585571740L), wl.ztv.R.style.Palette_MilkChokoGlass, StringDecoder.decode(-35160945310108L), 0),

        new Palette(StringDecoder.decode(-35225369819548L), wl.ztv.R.style.Palette_MilkChokoTransparent, StringDecoder.decode(-35259729557916L), 1),

        new Palette(StringDecoder.decode(-35324154067356L), wl.ztv.R.style.Palette_SolarinHas, StringDecoder.decode(-35358513805724L), -1),

        new Palette(StringDecoder.decode(-35410053413276L), wl.ztv.R.style.Palette_SolarinHasGlass, StringDecoder.decode(-35444413151644L), 0),

        new Palette(StringDecoder.decode(-35495952759196L), wl.ztv.R.style.Palette_SolarinHasTransparent, StringDecoder.decode(-35530312497564L), 1),

        new Palette(StringDecoder.decode(-35581852105116L), wl.ztv.R.style.Palette_CharcoalSienna, StringDecoder.decode(-35616211843484L), -1),

        new Palette(StringDecoder.decode(-35684931320220L), wl.ztv.R.style.Palette_CharcoalSiennaGlass, StringDecoder.decode(-35719291058588L), 0),

        new Palette(StringDecoder.decode(-35788010535324L), wl.ztv.R.style.Palette_CharcoalSiennaTransparent, StringDecoder.decode(-35822370273692L), 1),

        new Palette(StringDecoder.decode(-35891089750428L), wl.ztv.R.style.Palette_MyrtleGreen, StringDecoder.decode(-35925449488796L), -1),

        new Palette(StringDecoder.decode(-35981284063644L), wl.ztv.R.style.Palette_MyrtleGreenGlass, StringDecoder.decode(-36015643802012L), 0),

        new Palette(StringDecoder.decode(-36071478376860L), wl.ztv.R.style.Palette_MyrtleGreenTransparent, StringDecoder.decode(-36105838115228L), 1),

        new Palette(StringDecoder.decode(-36161672690076L), wl.ztv.R.style.Palette_VividBlues, StringDecoder.decode(-36196032428444L), -1),

        new Palette(StringDecoder.decode(-36247572035996L), wl.ztv.R.style.Palette_VividBluesGlass, StringDecoder.decode(-36281931774364L), 0),

        new Palette(StringDecoder.decode(-36333471381916L), wl.ztv.R.style.Palette_VividBluesTransparent, StringDecoder.decode(-36367831120284L), 1),

        new Palette(StringDecoder.decode(-36419370727836L), wl.ztv.R.style.Palette_ModernContrast, StringDecoder.decode(-36453730466204L), -1),

        new Palette(StringDecoder.decode(-36522449942940L), wl.ztv.R.style.Palette_ModernContrastGlass, StringDecoder.decode(-36556809681308L), 0),

        new Palette(StringDecoder.decode(-36625529158044L), wl.ztv.R.style.Palette_ModernContrastTransparent, StringDecoder.decode(-36659888896412L), 1),

        new Palette(StringDecoder.decode(-36728608373148L), wl.ztv.R.style.Palette_PaleNature, StringDecoder.decode(-36762968111516L), -1),

        new Palette(StringDecoder.decode(-36814507719068L), wl.ztv.R.style.Palette_PaleNatureGlass, StringDecoder.decode(-36848867457436L), 0),

        new Palette(StringDecoder.decode(-36900407064988L), wl.ztv.R.style.Palette_PaleNatureTransparent, StringDecoder.decode(-36934766803356L), 1),

        new Palette(StringDecoder.decode(-36986306410908L), wl.ztv.R.style.Palette_EclecticShades, StringDecoder.decode(-37020666149276L), -1),

        new Palette(StringDecoder.decode(-37089385626012L), wl.ztv.R.style.Palette_EclecticShadesGlass, StringDecoder.decode(-37123745364380L), 0),

        new Palette(StringDecoder.decode(-37192464841116L), wl.ztv.R.style.Palette_EclecticShadesTransparent, StringDecoder.decode(-37226824579484L), 1),

        new Palette(StringDecoder.decode(-37295544056220L), wl.ztv.R.style.Palette_Brilax, StringDecoder.decode(-37329903794588L), -1),

        new Palette(StringDecoder.decode(-37359968565660L), wl.ztv.R.style.Palette_BrilaxGlass, StringDecoder.decode(-37394328304028L), 0),

        new Palette(StringDecoder.decode(-37424393075100L), wl.ztv.R.style.Palette_BrilaxTransparent, StringDecoder.decode(-37458752813468L), 1),

        new Palette(StringDecoder.decode(-37488817584540L), wl.ztv.R.style.Palette_RedClay, StringDecoder.decode(-37523177322908L), -1),

        new Palette(StringDecoder.decode(-37561832028572L), wl.ztv.R.style.Palette_RedClayGlass, StringDecoder.decode(-37596191766940L), 0),

        new Palette(StringDecoder.decode(-37634846472604L), wl.ztv.R.style.Palette_RedClayTransparent, StringDecoder.decode(-37669206210972L), 1),

        new Palette(StringDecoder.decode(-37707860916636L), wl.ztv.R.style.Palette_IcelandBeauty, StringDecoder.decode(-37742220655004L), -1),

        new Palette(StringDecoder.decode(-37806645164444L), wl.ztv.R.style.Palette_IcelandBeautyGlass, StringDecoder.decode(-37841004902812L), 0),

        new Palette(StringDecoder.decode(-37905429412252L), wl.ztv.R.style.Palette_IcelandBeautyTransparent, StringDecoder.decode(-37939789150620L), 1),

        new Palette(StringDecoder.decode(-38004213660060L), wl.ztv.R.style.Palette_WateryGreen, StringDecoder.decode(-38038573398428L), -1),

        new Palette(StringDecoder.decode(-38094407973276L), wl.ztv.R.style.Palette_WateryGreenGlass, StringDecoder.decode(-38128767711644L), 0),

        new Palette(StringDecoder.decode(-38184602286492L), wl.ztv.R.style.Palette_WateryGreenTransparent, StringDecoder.decode(-38218962024860L), 1),

        new Palette(StringDecoder.decode(-38274796599708L), wl.ztv.R.style.Palette_Vermautumn, StringDecoder.decode(-38309156338076L), -1),

        new Palette(StringDecoder.decode(-38356400978332L), wl.ztv.R.style.Palette_VermautumnGlass, StringDecoder.decode(-38390760716700L), 0),

        new Palette(StringDecoder.decode(-38438005356956L), wl.ztv.R.style.Palette_VermautumnTransparent, StringDecoder.decode(-38472365095324L), 1),

        new Palette(StringDecoder.decode(-38519609735580L), wl.ztv.R.style.Palette_Latte, StringDecoder.decode(-38549674506652L), -1),

        new Palette(StringDecoder.decode(-38575444310428L), wl.ztv.R.style.Palette_LatteGlass, StringDecoder.decode(-38605509081500L), 0),

        new Palette(StringDecoder.decode(-38631278885276L), wl.ztv.R.style.Palette_LatteTransparent, StringDecoder.decode(-38661343656348L), 1),

        new Palette(StringDecoder.decode(-38687113460124L), wl.ztv.R.style.Palette_BerryBlues, StringDecoder.decode(-38721473198492L), -1),

        new Palette(StringDecoder.decode(-38773012806044L), wl.ztv.R.style.Palette_BerryBluesGlass, StringDecoder.decode(-38807372544412L), 0),

        new Palette(StringDecoder.decode(-38858912151964L), wl.ztv.R.style.Palette_BerryBluesTransparent, StringDecoder.decode(-38893271890332L), 1),

        new Palette(StringDecoder.decode(-38944811497884L), wl.ztv.R.style.Palette_SpaSerene, StringDecoder.decode(-38979171236252L), -1),

        new Palette(StringDecoder.decode(-39026415876508L), wl.ztv.R.style.Palette_SpaSereneGlass, StringDecoder.decode(-39060775614876L), 0),

        new Palette(StringDecoder.decode(-39108020255132L), wl.ztv.R.style.Palette_SpaSereneTransparent, StringDecoder.decode(-39142379993500L), 1),

        new Palette(StringDecoder.decode(-39189624633756L), wl.ztv.R.style.Palette_Browny, StringDecoder.decode(-39223984372124L), -1),

        new Palette(StringDecoder.decode(-39254049143196L), wl.ztv.R.style.Palette_BrownyGlass, StringDecoder.decode(-39288408881564L), 0),

        new Palette(StringDecoder.decode(-39318473652636L), wl.ztv.R.style.Palette_BrownyTransparent, StringDecoder.decode(-39352833391004L), 1),

        new Palette(StringDecoder.decode(-39382898162076L), wl.ztv.R.style.Palette_FruitGarden, StringDecoder.decode(-39417257900444L), -1),

        new Palette(StringDecoder.decode(-39473092475292L), wl.ztv.R.style.Palette_FruitGardenGlass, StringDecoder.decode(-39507452213660L), 0),

        new Palette(StringDecoder.decode(-39563286788508L), wl.ztv.R.style.Palette_FruitGardenTransparent, StringDecoder.decode(-39597646526876L), 1),

        new Palette(StringDecoder.decode(-39653481101724L), wl.ztv.R.style.Palette_Jhabby, StringDecoder.decode(-39687840840092L), -1),

        new Palette(StringDecoder.decode(-39717905611164L), wl.ztv.R.style.Palette_JhabbyGlass, StringDecoder.decode(-39752265349532L), 0),

        new Palette(StringDecoder.decode(-39782330120604L), wl.ztv.R.style.Palette_JhabbyTransparent, StringDecoder.decode(-39816689858972L), 1),

        new Palette(StringDecoder.decode(-39846754630044L), wl.ztv.R.style.Palette_Yellow, StringDecoder.decode(-39876819401116L), -1)
    ));

    /**
     * The default selection as a pair. The first component is a decoded string and the second is
     * R.style.Palette_BlueGrayTransparent, the same style resource that the third entry of
     * palettes uses with variant 1. Because that entry's stored id carries the variant suffix,
     * anything that matches this pair's string against Palette.id depends on the decoded values
     * agreeing. Like the other tables, the pair is only created when the Lazy's value is read.
     */
    public static final Lazy<Pair<String, Integer>> defaultPalette =
            Closeables.lazyOf(() -> new Pair<>(StringDecoder.decode(-30608279976348L), R.style.Palette_BlueGrayTransparent));

    /**
     * Text color swatches, keyed by their name.
     */
    public static final Lazy<Map<String, ProviderEntry>> swatchesByName =
            Closeables.lazyOf(() -> {
        // Swatch table grouped by hue. Most hues have five entries, 50, 100, 200, A100 and A200,
        // while Brown, Gray and Blue Gray have four, 50 through 300. Each ProviderEntry is given a
        // decoded string, a normal text style and a highlight text style from R.style.
        // Arrays.asList returns a fixed-size list, but it only lives long enough to be turned into
        // the map below, so its order matters only as the order in which keys are inserted.
        List<ProviderEntry> entries = Arrays.asList(
            // RED
            new ProviderEntry(StringDecoder.decode(-30625459845532L),
                wl.ztv.R.style.TextColorNormal_Red50,
                    R.style.TextColorHighlight_Red50),
            new ProviderEntry(StringDecoder.decode(-30646934682012L),
                            wl.ztv.R.style.TextColorNormal_Red100,
                    R.style.TextColorHighlight_Red100),
            new ProviderEntry(StringDecoder.decode(-30668409518492L),
                            R.style.TextColorNormal_Red200,
                    R.style.TextColorHighlight_Red200),

            new ProviderEntry(StringDecoder.decode(-30689884354972L),
                            R.style.TextColorNormal_RedA100,
                    R.style.TextColorHighlight_RedA100),
            new ProviderEntry(StringDecoder.decode(-30711359191452L),
                            R.style.TextColorNormal_RedA200,
                    R.style.TextColorHighlight_RedA200),

            // Pink
            new ProviderEntry(StringDecoder.decode(-30732834027932L),
                            wl.ztv.R.style.TextColorNormal_Pink50,
                    R.style.TextColorHighlight_Pink50),
            new ProviderEntry(StringDecoder.decode(-30758603831708L),
                            R.style.TextColorNormal_Pink100,
                    R.style.TextColorHighlight_Pink100),
            new ProviderEntry(StringDecoder.decode(-30784373635484L),
                            R.style.TextColorNormal_Pink200,
                    R.style.TextColorHighlight_Pink200),

            new ProviderEntry(StringDecoder.decode(-30810143439260L),
                            R.style.TextColorNormal_PinkA100,
                    R.style.TextColorHighlight_PinkA100),
            new ProviderEntry(StringDecoder.decode(-30835913243036L),
                            R.style.TextColorNormal_PinkA200,
                    R.style.TextColorHighlight_PinkA200),

            // Purple
            new ProviderEntry(StringDecoder.decode(-30861683046812L),
                            wl.ztv.R.style.TextColorNormal_Purple50,
                    R.style.TextColorHighlight_Purple50),
            new ProviderEntry(StringDecoder.decode(-30896042785180L),
                            R.style.TextColorNormal_Purple100,
                    R.style.TextColorHighlight_Purple100),
            new ProviderEntry(StringDecoder.decode(-30930402523548L),
                            R.style.TextColorNormal_Purple200,
                    R.style.TextColorHighlight_Purple200),

            new ProviderEntry(StringDecoder.decode(-30964762261916L),
                            R.style.TextColorNormal_PurpleA100,
                    R.style.TextColorHighlight_PurpleA100),
            new ProviderEntry(StringDecoder.decode(-30999122000284L),
                            R.style.TextColorNormal_PurpleA200,
                    R.style.TextColorHighlight_PurpleA200),

            // DeepPurple
            new ProviderEntry(StringDecoder.decode(-31033481738652L),
                            wl.ztv.R.style.TextColorNormal_DeepPurple50,
                    R.style.TextColorHighlight_DeepPurple50),
            new ProviderEntry(StringDecoder.decode(-31085021346204L),
                            R.style.TextColorNormal_DeepPurple100,
                    R.style.TextColorHighlight_DeepPurple100),
            new ProviderEntry(StringDecoder.decode(-31136560953756L),
                            R.style.TextColorNormal_DeepPurple200,
                    R.style.TextColorHighlight_DeepPurple200),

            new ProviderEntry(StringDecoder.decode(-31188100561308L),
                            R.style.TextColorNormal_DeepPurpleA100,
                    R.style.TextColorHighlight_DeepPurpleA100),
            new ProviderEntry(StringDecoder.decode(-31239640168860L),
                            R.style.TextColorNormal_DeepPurpleA200,
                    R.style.TextColorHighlight_DeepPurpleA200),

            // Indigo
            new ProviderEntry(StringDecoder.decode(-31291179776412L),
                            wl.ztv.R.style.TextColorNormal_Indigo50,
                    R.style.TextColorHighlight_Indigo50),
            new ProviderEntry(StringDecoder.decode(-31325539514780L),
                            R.style.TextColorNormal_Indigo100,
                    R.style.TextColorHighlight_Indigo100),
            new ProviderEntry(StringDecoder.decode(-31359899253148L),
                            R.style.TextColorNormal_Indigo200,
                    R.style.TextColorHighlight_Indigo200),

            new ProviderEntry(StringDecoder.decode(-31394258991516L),
                            R.style.TextColorNormal_IndigoA100,
                    R.style.TextColorHighlight_IndigoA100),
            new ProviderEntry(StringDecoder.decode(-31428618729884L),
                            R.style.TextColorNormal_IndigoA200,
                    R.style.TextColorHighlight_IndigoA200),

            // Blue
            new ProviderEntry(StringDecoder.decode(-31462978468252L),
                            wl.ztv.R.style.TextColorNormal_Blue50,
                    R.style.TextColorHighlight_Blue50),
            new ProviderEntry(StringDecoder.decode(-31488748272028L),
                            wl.ztv.R.style.TextColorNormal_Blue100,
                    R.style.TextColorHighlight_Blue100),
            new ProviderEntry(StringDecoder.decode(-31514518075804L),
                            R.style.TextColorNormal_Blue200,
                    R.style.TextColorHighlight_Blue200),

            new ProviderEntry(StringDecoder.decode(-31540287879580L),
                            R.style.TextColorNormal_BlueA100,
                    R.style.TextColorHighlight_BlueA100),
            new ProviderEntry(StringDecoder.decode(-31566057683356L),
                            R.style.TextColorNormal_BlueA200,
                    R.style.TextColorHighlight_BlueA200),

            // Light Blue
            new ProviderEntry(StringDecoder.decode(-31591827487132L),
                            wl.ztv.R.style.TextColorNormal_LightBlue50,
                    R.style.TextColorHighlight_LightBlue50),
            new ProviderEntry(StringDecoder.decode(-31639072127388L),
                            R.style.TextColorNormal_LightBlue100,
                    R.style.TextColorHighlight_LightBlue100),
            new ProviderEntry(StringDecoder.decode(-31686316767644L),
                            R.style.TextColorNormal_LightBlue200,
                    R.style.TextColorHighlight_LightBlue200),

            new ProviderEntry(StringDecoder.decode(-31733561407900L),
                            R.style.TextColorNormal_LightBlueA100,
                    R.style.TextColorHighlight_LightBlueA100),
            new ProviderEntry(StringDecoder.decode(-31780806048156L),
                            R.style.TextColorNormal_LightBlueA200,
                    R.style.TextColorHighlight_LightBlueA200),

            // Cyan
            new ProviderEntry(StringDecoder.decode(-31828050688412L),
                            wl.ztv.R.style.TextColorNormal_Cyan50,
                    R.style.TextColorHighlight_Cyan50),
            new ProviderEntry(StringDecoder.decode(-31853820492188L),
                            wl.ztv.R.style.TextColorNormal_Cyan100,
                    R.style.TextColorHighlight_Cyan100),
            new ProviderEntry(StringDecoder.decode(-31879590295964L),
                            R.style.TextColorNormal_Cyan200,
                    R.style.TextColorHighlight_Cyan200),

            new ProviderEntry(StringDecoder.decode(-31905360099740L),
                            R.style.TextColorNormal_CyanA100,
                    R.style.TextColorHighlight_CyanA100),
            new ProviderEntry(StringDecoder.decode(-31931129903516L),
                            R.style.TextColorNormal_CyanA200,
                    R.style.TextColorHighlight_CyanA200),

            // Teal
            new ProviderEntry(StringDecoder.decode(-31956899707292L),
                            wl.ztv.R.style.TextColorNormal_Teal50,
                    R.style.TextColorHighlight_Teal50),
            new ProviderEntry(StringDecoder.decode(-31982669511068L),
                            wl.ztv.R.style.TextColorNormal_Teal100,
                    R.style.TextColorHighlight_Teal100),
            new ProviderEntry(StringDecoder.decode(-32008439314844L),
                            R.style.TextColorNormal_Teal200,
                    R.style.TextColorHighlight_Teal200),

            new ProviderEntry(StringDecoder.decode(-32034209118620L),
                            R.style.TextColorNormal_TealA100,
                    R.style.TextColorHighlight_TealA100),
            new ProviderEntry(StringDecoder.decode(-32059978922396L),
                            R.style.TextColorNormal_TealA200,
                    R.style.TextColorHighlight_TealA200),

            // Green
            new ProviderEntry(StringDecoder.decode(-32085748726172L),
                            wl.ztv.R.style.TextColorNormal_Green50,
                    R.style.TextColorHighlight_Green50),
            new ProviderEntry(StringDecoder.decode(-32115813497244L),
                            wl.ztv.R.style.TextColorNormal_Green100,
                    R.style.TextColorHighlight_Green100),
            new ProviderEntry(StringDecoder.decode(-32145878268316L),
                            R.style.TextColorNormal_Green200,
                    R.style.TextColorHighlight_Green200),

            new ProviderEntry(StringDecoder.decode(-32175943039388L),
                            R.style.TextColorNormal_GreenA100,
                    R.style.TextColorHighlight_GreenA100),
            new ProviderEntry(StringDecoder.decode(-32206007810460L),
                            R.style.TextColorNormal_GreenA200,
                    R.style.TextColorHighlight_GreenA200),

            // Light Green
            new ProviderEntry(StringDecoder.decode(-32236072581532L),
                            R.style.TextColorNormal_LightGreen50,
                    R.style.TextColorHighlight_LightGreen50),
            new ProviderEntry(StringDecoder.decode(-32287612189084L),
                            R.style.TextColorNormal_LightGreen100,
                    R.style.TextColorHighlight_LightGreen100),
            new ProviderEntry(StringDecoder.decode(-32339151796636L),
                            R.style.TextColorNormal_LightGreen200,
                    R.style.TextColorHighlight_LightGreen200),

            new ProviderEntry(StringDecoder.decode(-32390691404188L),
                            R.style.TextColorNormal_LightGreenA100,
                    R.style.TextColorHighlight_LightGreenA100),
            new ProviderEntry(StringDecoder.decode(-32442231011740L),
                            R.style.TextColorNormal_LightGreenA200,
                    R.style.TextColorHighlight_LightGreenA200),

            // Lime
            new ProviderEntry(StringDecoder.decode(-32493770619292L),
                            R.style.TextColorNormal_Lime50,
                    R.style.TextColorHighlight_Lime50),
            new ProviderEntry(StringDecoder.decode(-32519540423068L),
                            R.style.TextColorNormal_Lime100,
                    R.style.TextColorHighlight_Lime100),
            new ProviderEntry(StringDecoder.decode(-32545310226844L),
                            R.style.TextColorNormal_Lime200,
                    R.style.TextColorHighlight_Lime200),

            new ProviderEntry(StringDecoder.decode(-32571080030620L),
                            R.style.TextColorNormal_LimeA100,
                    R.style.TextColorHighlight_LimeA100),
            new ProviderEntry(StringDecoder.decode(-32596849834396L),
                            R.style.TextColorNormal_LimeA200,
                    R.style.TextColorHighlight_LimeA200),

            // Yellow
            new ProviderEntry(StringDecoder.decode(-32622619638172L),
                            R.style.TextColorNormal_Yellow50,
                    R.style.TextColorHighlight_Yellow50),
            new ProviderEntry(StringDecoder.decode(-32656979376540L),
                            R.style.TextColorNormal_Yellow100,
                    R.style.TextColorHighlight_Yellow100),
            new ProviderEntry(StringDecoder.decode(-32691339114908L),
                            R.style.TextColorNormal_Yellow200,
                    R.style.TextColorHighlight_Yellow200),

            new ProviderEntry(StringDecoder.decode(-32725698853276L),
                            R.style.TextColorNormal_YellowA100,
                    R.style.TextColorHighlight_YellowA100),
            new ProviderEntry(StringDecoder.decode(-32760058591644L),
                            R.style.TextColorNormal_YellowA200,
                    R.style.TextColorHighlight_YellowA200),

            // Amber
            new ProviderEntry(StringDecoder.decode(-32794418330012L),
                            R.style.TextColorNormal_Amber50,
                    R.style.TextColorHighlight_Amber50),
            new ProviderEntry(StringDecoder.decode(-32824483101084L),
                            R.style.TextColorNormal_Amber100,
                    R.style.TextColorHighlight_Amber100),
            new ProviderEntry(StringDecoder.decode(-32854547872156L),
                            R.style.TextColorNormal_Amber200,
                    R.style.TextColorHighlight_Amber200),

            new ProviderEntry(StringDecoder.decode(-32884612643228L),
                            R.style.TextColorNormal_AmberA100,
                    R.style.TextColorHighlight_AmberA100),
            new ProviderEntry(StringDecoder.decode(-32914677414300L),
                            R.style.TextColorNormal_AmberA200,
                    R.style.TextColorHighlight_AmberA200),

            // Orange
            new ProviderEntry(StringDecoder.decode(-32944742185372L),
                            R.style.TextColorNormal_Orange50,
                    R.style.TextColorHighlight_Orange50),
            new ProviderEntry(StringDecoder.decode(-32979101923740L),
                            R.style.TextColorNormal_Orange100,
                    R.style.TextColorHighlight_Orange100),
            new ProviderEntry(StringDecoder.decode(-33013461662108L),
                            R.style.TextColorNormal_Orange200,
                    R.style.TextColorHighlight_Orange200),

            new ProviderEntry(StringDecoder.decode(-33047821400476L),
                            R.style.TextColorNormal_OrangeA100,
                    R.style.TextColorHighlight_OrangeA100),
            new ProviderEntry(StringDecoder.decode(-33082181138844L),
                            R.style.TextColorNormal_OrangeA200,
                    R.style.TextColorHighlight_OrangeA200),

            // Deep Orange
            new ProviderEntry(StringDecoder.decode(-33116540877212L),
                            R.style.TextColorNormal_DeepOrange50,
                    R.style.TextColorHighlight_DeepOrange50),
            new ProviderEntry(StringDecoder.decode(-33168080484764L),
                            R.style.TextColorNormal_DeepOrange100,
                    R.style.TextColorHighlight_DeepOrange100),
            new ProviderEntry(StringDecoder.decode(-33219620092316L),
                            R.style.TextColorNormal_DeepOrange200,
                    R.style.TextColorHighlight_DeepOrange200),

            new ProviderEntry(StringDecoder.decode(-33271159699868L),
                            R.style.TextColorNormal_DeepOrangeA100,
                    R.style.TextColorHighlight_DeepOrangeA100),
            new ProviderEntry(StringDecoder.decode(-33322699307420L),
                            R.style.TextColorNormal_DeepOrangeA200,
                    R.style.TextColorHighlight_DeepOrangeA200),

            // Brown
            new ProviderEntry(StringDecoder.decode(-33374238914972L),
                            R.style.TextColorNormal_Brown50,
                    R.style.TextColorHighlight_Brown50),
            new ProviderEntry(StringDecoder.decode(-33404303686044L),
                            R.style.TextColorNormal_Brown100,
                    R.style.TextColorHighlight_Brown100),
            new ProviderEntry(StringDecoder.decode(-33434368457116L),
                            R.style.TextColorNormal_Brown200,
                    R.style.TextColorHighlight_Brown200),
            new ProviderEntry(StringDecoder.decode(-33464433228188L),
                            R.style.TextColorNormal_Brown300,
                    R.style.TextColorHighlight_Brown300),

            // Gray
            new ProviderEntry(StringDecoder.decode(-33494497999260L),
                            R.style.TextColorNormal_Gray50,
                    R.style.TextColorHighlight_Gray50),
            new ProviderEntry(StringDecoder.decode(-33520267803036L),
                            R.style.TextColorNormal_Gray100,
                    R.style.TextColorHighlight_Gray100),
            new ProviderEntry(StringDecoder.decode(-33546037606812L),
                            R.style.TextColorNormal_Gray200,
                    R.style.TextColorHighlight_Gray200),
            new ProviderEntry(StringDecoder.decode(-33571807410588L),
                            R.style.TextColorNormal_Gray300,
                    R.style.TextColorHighlight_Gray300),

            // Blue Gray
            new ProviderEntry(StringDecoder.decode(-33597577214364L),
                            R.style.TextColorNormal_BlueGray50,
                    R.style.TextColorHighlight_BlueGray50),
            new ProviderEntry(StringDecoder.decode(-33640526887324L),
                            R.style.TextColorNormal_BlueGray100,
                    R.style.TextColorHighlight_BlueGray100),
            new ProviderEntry(StringDecoder.decode(-33683476560284L),
                            R.style.TextColorNormal_BlueGray200,
                    R.style.TextColorHighlight_BlueGray200),
            new ProviderEntry(StringDecoder.decode(-33726426233244L),
                            R.style.TextColorNormal_BlueGray300,
                    R.style.TextColorHighlight_BlueGray300)
        );
        // Pair every entry with its name, then build the lookup map
        ArrayList<Pair<String, ProviderEntry>> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // Each entry is visited once in list order and paired with its title. The ArrayList above
        // is pre-sized with CollectionsKt.collectionSizeOrDefault, which returns the list's own
        // size for a Collection and falls back to 10 only for other Iterables. Here the capacity
        // therefore equals the number of entries, and the list never resizes while it is being
        // filled.
        for (ProviderEntry entry : entries) {
            // The key is entry.title, read from the ProviderEntry, so the map is keyed by whatever
            // title that class holds, not directly by the decoded string handed to its
            // constructor. A null title would become a null key.
            pairs.add(new Pair<>(entry.title, entry));
        }
        // Kotlin's toMap on an Iterable of Pair keeps the order of the pairs, and when two pairs
        // share a key the later one replaces the earlier one. For example, if the entries at list
        // positions 3 and 40 had the same title, the map would hold only the entry at position 40
        // and would have one fewer key than the list has entries. An empty input would give an
        // empty map and a single pair a one-key map, but the shown list has many entries.
        return MapsKt.toMap(pairs);
    });
}
