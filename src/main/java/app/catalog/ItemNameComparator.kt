/*
 * Orders categories by name, ignoring case under the default locale, using plain string order on
 * the lowercased names.
 */
package app.catalog

import app.channel.Category
import java.util.Locale

class ItemNameComparator : Comparator<Category> {
    override fun compare(a: Category, b: Category): Int {
        val name1 = a.name.lowercase(Locale.getDefault())
        val name2 = b.name.lowercase(Locale.getDefault())
        return compareValues(name1, name2)
    }
}
