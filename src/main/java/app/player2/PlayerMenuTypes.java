/*
 * Static table of player-menu styles. Each Triple holds a key, a pair of a view id and an item
 * layout, and a supplier of the label text. The "edget", "grid" and "edgeb" entries share one id
 * and layout and differ only in their label. "edget2" and "edgeb2" likewise share theirs.
 */
package app.player2;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Triple;
import wl.ztv.R;

public final class PlayerMenuTypes {
    /**
     * Arrays.asList returns a fixed-size list, so adding or removing entries at run time throws.
     * The order is the array order below.
     */
    public static final List<Triple<String, Pair<Integer, Integer>, Function0<String>>> MENU_ITEMS;

    static {
        MENU_ITEMS = (List) Arrays.asList(new Triple[]{new Triple("list", new Pair(Integer.valueOf(R.id.player_menu_list), Integer.valueOf(R.layout.player_menu_item_row)), ListLabelLambda.INSTANCE), new Triple("edget2", new Pair(Integer.valueOf(R.id.player_menu_grid_edge2), Integer.valueOf(R.layout.player_menu_item_cell_edge2)), CompactCardTopLabelLambda.INSTANCE), new Triple("edget", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridTopLabelLambda.INSTANCE), new Triple("grid", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridCenterLabelLambda.INSTANCE), new Triple("edgeb", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridBottomLabelLambda.INSTANCE), new Triple("edgeb2", new Pair(Integer.valueOf(R.id.player_menu_grid_edge2), Integer.valueOf(R.layout.player_menu_item_cell_edge2)), CompactCardBottomLabelLambda.INSTANCE), new Triple("edgeb3", new Pair(Integer.valueOf(R.id.player_menu_grid_edge3), Integer.valueOf(R.layout.player_menu_item_cell_edge3)), CompactCard2BottomLabelLambda.INSTANCE)});
    }
}
