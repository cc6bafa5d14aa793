/*
 * Identity function that returns its string argument unchanged, shared through the INSTANCE
 * singleton.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringIdentity extends Lambda<String> implements Function1<String,String>
{
	public final static StringIdentity INSTANCE = new StringIdentity();
	@Override
	public String invoke (String s) {return s;}

	public StringIdentity() {super(1);}
}
