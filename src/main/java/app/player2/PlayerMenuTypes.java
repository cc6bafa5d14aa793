package app.player2;

import java.util.Arrays;
import java.util.List;

import app.functions.Function0;
import app.lang.Pair;
import app.lang.StreamTriple;
import wl.ztv.R;

/**
 * Menu layout options: key, view id and layout, and a lazily built label.
 */
public final class PlayerMenuTypes {
    public static final List<StreamTriple<String, Pair<Integer, Integer>, Function0<String>>> MENU_ITEMS;

    static {
        // Several keys share the same view id and layout and differ only in label; the keys are
        // stored, so renaming one loses saved choices.
        MENU_ITEMS = (List) Arrays.asList(new StreamTriple[]{new StreamTriple("list", new Pair(Integer.valueOf(R.id.player_menu_list), Integer.valueOf(R.layout.player_menu_item_row)), ListLabelLambda.INSTANCE), new StreamTriple("edget2", new Pair(Integer.valueOf(R.id.player_menu_grid_edge2), Integer.valueOf(R.layout.player_menu_item_cell_edge2)), CompactCardTopLabelLambda.INSTANCE), new StreamTriple("edget", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridTopLabelLambda.INSTANCE), new StreamTriple("grid", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridCenterLabelLambda.INSTANCE), new StreamTriple("edgeb", new Pair(Integer.valueOf(R.id.player_menu_grid), Integer.valueOf(R.layout.player_menu_item_cell)), GridBottomLabelLambda.INSTANCE), new StreamTriple("edgeb2", new Pair(Integer.valueOf(R.id.player_menu_grid_edge2), Integer.valueOf(R.layout.player_menu_item_cell_edge2)), CompactCardBottomLabelLambda.INSTANCE), new StreamTriple("edgeb3", new Pair(Integer.valueOf(R.id.player_menu_grid_edge3), Integer.valueOf(R.layout.player_menu_item_cell_edge3)), CompactCard2BottomLabelLambda.INSTANCE)});
    }
}
