package studio.daldefen.ottnavigator.ui.views;

import app.media.parse.VodItem;

/**
 * Function that reads info.title from a VodItem; any other argument type fails the cast.
 */
public final class ItemValueGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final ItemValueGetter INSTANCE = new ItemValueGetter();
	@Override
	public Object invoke(Object obj) {
		return ((VodItem)obj).info.title;
	}
	public ItemValueGetter() {
		super(1);
	}
}
