/*
 * Reads one JSON object into a new Provider by handing each field name to ProviderFieldReader,
 * which fills in both the provider and the added-time holder.
 */
package app.provider

import android.util.JsonReader
import app.settings2.JsonStreams
import kotlin.jvm.internal.Ref

class ProviderReader(private val reader: JsonReader) : () -> ProviderRepository.Provider {

    override fun invoke(): ProviderRepository.Provider {
        val p = ProviderRepository.Provider()
        // If no field sets this value, it stays 0 and is raised to 1562871850000 below.
        val added = Ref.LongRef()
        val fieldReader = ProviderFieldReader(p, reader, added)
        reader.beginObject()
        JsonStreams.forEachName(reader, fieldReader as (String) -> Unit)
        reader.endObject()
        // never earlier than the reference time used for stored timestamps
        if (added.element < 1562871850000L) {
            added.element = 1562871850000L
        }
        p.addedTime = added.element
        return p
    }
}
