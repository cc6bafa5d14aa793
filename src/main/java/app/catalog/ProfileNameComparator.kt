/*
 * Orders profiles by title, ignoring case under the default locale; showProfileList uses it to
 * sort its entries.
 */
package app.catalog

import app.settings.model.ConfigEntry
import java.util.Locale

class ProfileNameComparator : Comparator<ConfigEntry> {
    override fun compare(a: ConfigEntry, b: ConfigEntry): Int {
        val name1 = a.title.lowercase(Locale.getDefault())
        val name2 = b.title.lowercase(Locale.getDefault())
        return compareValues(name1, name2)
    }
}
