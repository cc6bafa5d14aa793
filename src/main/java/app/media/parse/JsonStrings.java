package app.media.parse;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.text.StringsKt;

/**
 * Shared helpers for reading JSON values in VOD parsers.
 */
public final class JsonStrings
{
	/**
	 * Reads the next string value and trims it; the reader must be positioned on a string.
	 */
	public static String readString(JsonReader reader)
	{
		try
		{
			// The trimmed value is a CharSequence, so toString gives a String back.
			return StringsKt.trim((CharSequence) reader.nextString()).toString();
		}
		catch(IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
