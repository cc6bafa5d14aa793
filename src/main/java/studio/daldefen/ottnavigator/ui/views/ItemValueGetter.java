package studio.daldefen.ottnavigator.ui.views;

import app.media.parse.VodItem;

/**
 * Function that reads info.value from a VodItem; any other argument type fails the cast.
 */
public final class ItemValueGetter extends ab.i_2 implements za.l_2 {
	public static final ItemValueGetter INSTANCE = new ItemValueGetter();
	@Override
	public Object invoke(Object obj) {
		return ((VodItem)obj).info.value;
	}
	public ItemValueGetter() {
		super(1);
	}
}
