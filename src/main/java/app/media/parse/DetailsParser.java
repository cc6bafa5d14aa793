/*
 * Fills one VodItemData from a details JSON object, called once per key name with the reader
 * positioned on that key's value. Most text fields go through JsonStrings, which trims surrounding
 * whitespace. Genres, files and seasons are arrays handed to CategoryReader, FileEntryReader and
 * SeriesReader, and the last of these also receives the catalog. Unlisted keys are skipped so the
 * reader stays aligned for the next name.
 */
package app.media.parse;

import android.util.JsonReader;

import java.io.IOException;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.JsonStreams;

public final class DetailsParser extends Lambda<Unit> implements Function1<String, Unit>
{
	public final JsonReader reader;
	public final VodCatalog.VodItemData data;
	public final VodCatalog catalog;

	public DetailsParser(JsonReader reader, VodCatalog.VodItemData data, VodCatalog catalog)
	{
		super(1);
		this.reader = reader; this.data = data; this.catalog = catalog;
	}

	@Override
	public Unit invoke(String id)
	{
		try
		{
			switch(id)
			{
				case "name" -> data.title = JsonStrings.readString(reader);
				case "adult" ->
				{
					// Only the value 1 sets the flag; any other number leaves it as it was, so a
					// flag that is already true stays true.
					int adult = reader.nextInt();
					if(adult == 1)
						data.adult = true;
				}
				case "year" -> data.yearText = JsonStrings.readString(reader);
				case "genres" -> data.genres = JsonStreams.readArray(reader, new CategoryReader(reader));
				case "rating" -> data.ratingText = JsonStrings.readString(reader);
				case "poster" -> data.imageUrl = JsonStrings.readString(reader);
				case "files" -> data.files = JsonStreams.readArray(reader, new FileEntryReader(reader));
				case "seasons" -> data.seasons = JsonStreams.readArray(reader, new SeriesReader(reader, catalog));
				case "category" -> data.group = reader.nextString();
				case "description" -> data.description = JsonStrings.readString(reader);
				case "country" -> data.directorCsv = JsonStrings.readString(reader);
				case "actors" -> data.genreCsv = JsonStrings.readString(reader);
				case "director" -> data.castCsv = JsonStrings.readString(reader);
				case "age" -> data.releaseYear = JsonStrings.readString(reader);
				case "time" -> data.durationMinutes = JsonStrings.readString(reader);
				case "added" -> data.sortRank = reader.nextInt();
				// These known keys are skipped like any unknown one, and their values are not
				// kept.
				case "id", "data_provider", "original_name" -> reader.skipValue();
				default -> reader.skipValue();
			}
		}
		catch(IOException e)
		{
			// IOException is rethrown unchecked because invoke cannot declare it.
			throw sneakyThrow(e);
		}

		return Unit.INSTANCE;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
