/*
 * Gives the separator list that VodParser.applyInfo tries in order, created lazily; the plain
 * space comes last, so a word separator wins when both occur.
 */
package app.media.parse;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Supplies the separators used to split combined category names
public final class SeparatorsSupplier extends Lambda<List<String>> implements Function0<List<String>>
{
	public static final SeparatorsSupplier INSTANCE = new SeparatorsSupplier();

	@Override
	public List<String> invoke()
	{
		return Arrays.asList(new String[]{ " и ", " and ", " " });
	}

	public SeparatorsSupplier()
	{
		super(0);
	}
}
