/*
 * Assembles the touch-control settings entry: a parent SearchItem titled by TouchControlLabel,
 * with CombinedGestureHints as its second text and seventeen children from createItems. Each zone
 * child pairs a label lambda, a constant value lambda, a Settings key and a ConfigDefault lambda.
 * Double-tap children use the *Option labels, which add the double_tap suffix, while swipe zones
 * use plain *Label texts placed after a ToggleItem header. The lambdas are shared singletons; the
 * item objects are built anew per construction.
 */
package app.settings;

import java.util.Arrays;

public final class PipPositionSettings extends SearchItem {

    public PipPositionSettings() {
        // createItems runs while the super arguments are evaluated; Arrays.asList returns a
        // fixed-size view, so add or remove on that list throws UnsupportedOperationException.
        super(
            false, TouchControlLabel.INSTANCE, CombinedGestureHints.INSTANCE, null,
            Value48S.INSTANCE, null, null, null, null, null, null,
            ItemFieldGetter.INSTANCE,
            Arrays.asList(createItems()),
            null, null, false, null, null, false, false, false, false,
            4188137
        );
    }

    // Nine double-tap zones, then the horizontal and vertical swipe zones
    private static SearchItem[] createItems() {
        // The length must match the indices filled below: 9 double-tap entries plus two groups of
        // one header and three zones, 9 + 4 + 4 = 17; an unfilled slot would stay null in the
        // list.
        SearchItem[] items = new SearchItem[17];

        // Top row positions (TL=49V, TC=49U, TR=49X)
        items[0] = new SearchItem(false, TopLeftOption.INSTANCE, null, null, Value49V.INSTANCE, null,
            Settings.DOUBLE_TAP_TOP_LEFT, null, ConfigDefaultG.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        // Every double-tap child's value lambda returns 49, against the parent's 48.
        items[1] = new SearchItem(false, TopCenterOption.INSTANCE, null, null, Value49U.INSTANCE, null,
            Settings.DOUBLE_TAP_TOP_CENTER, null, ConfigDefaultV.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[2] = new SearchItem(false, TopRightOption.INSTANCE, null, null, Value49X.INSTANCE, null,
            Settings.DOUBLE_TAP_TOP_RIGHT, null, ConfigDefaultY.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);

        // Middle row positions
        items[3] = new SearchItem(false, CenterLeftOption.INSTANCE, null, null, Value49B.INSTANCE, null,
            Settings.DOUBLE_TAP_CENTER_LEFT, null, ConfigDefaultC.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[4] = new SearchItem(false, CenterCenterOption.INSTANCE, null, null, Value49E.INSTANCE, null,
            Settings.DOUBLE_TAP_CENTER, null, ConfigDefaultF.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[5] = new SearchItem(false, CenterRightOption.INSTANCE, null, null, Value49H.INSTANCE, null,
            Settings.DOUBLE_TAP_CENTER_RIGHT, null, ConfigDefaultI.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);

        // Bottom row positions (BL=49L, BC=49O, BR=49R)
        items[6] = new SearchItem(false, BottomLeftOption.INSTANCE, null, null, Value49L.INSTANCE, null,
            Settings.DOUBLE_TAP_BOTTOM_LEFT, null, ConfigDefaultM.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        // Indices 6 to 8 follow the middle row, so the list reads top, middle, bottom.
        items[7] = new SearchItem(false, BottomCenterOption.INSTANCE, null, null, Value49O.INSTANCE, null,
            Settings.DOUBLE_TAP_BOTTOM_CENTER, null, ConfigDefaultP.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[8] = new SearchItem(false, BottomRightOption.INSTANCE, null, null, Value49R.INSTANCE, null,
            Settings.DOUBLE_TAP_BOTTOM_RIGHT, null, ConfigDefaultS.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);

        // Horizontal swipe: header, then top, center and bottom zones
        items[9] = new ToggleItem(HorizontalSwipeLabel.INSTANCE, null, 2);
        // Horizontal-swipe zones return 50 and use the plain TopCenterLabel, so no double_tap
        // suffix is added.
        items[10] = new SearchItem(false, TopCenterLabel.INSTANCE, null, null, Value50W.INSTANCE, null,
            Settings.SWIPE_HORIZONTAL_TOP, null, ConfigDefaultX.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        // CenterCenterLabelY resolves the same pos_center_center string as the CenterCenterLabel
        // used at index 15.
        items[11] = new SearchItem(false, CenterCenterLabelY.INSTANCE, null, null, Value50Z.INSTANCE, null,
            Settings.SWIPE_HORIZONTAL_CENTER, null, ConfigDefaultA.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[12] = new SearchItem(false, BottomCenterLabel.INSTANCE, null, null, Value50C.INSTANCE, null,
            Settings.SWIPE_HORIZONTAL_BOTTOM, null, ConfigDefaultD.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);

        // Vertical swipe: header, then left, center and right zones
        items[13] = new ToggleItem(VerticalSwipeLabel.INSTANCE, null, 2);
        // Vertical-swipe zones return 51 and are labelled by column rather than by row.
        items[14] = new SearchItem(false, CenterLeftLabel.INSTANCE, null, null, Value51H.INSTANCE, null,
            Settings.SWIPE_VERTICAL_LEFT, null, ConfigDefaultI0.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[15] = new SearchItem(false, CenterCenterLabel.INSTANCE, null, null, Value51K.INSTANCE, null,
            Settings.SWIPE_VERTICAL_CENTER, null, ConfigDefaultL.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        items[16] = new SearchItem(false, CenterRightLabel.INSTANCE, null, null, Value51N.INSTANCE, null,
            Settings.SWIPE_VERTICAL_RIGHT, null, ConfigDefaultO.INSTANCE, null, null, null, null, null, null,
            false, null, null, false, false, false, false, 4193965);
        // The caller wraps this array with Arrays.asList, so writes to the array afterwards would
        // show through that list.
        return items;
    }
}
