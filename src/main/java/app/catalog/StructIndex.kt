/*
 * Holds one structure's archive programs under four label-to-list groupings, kept exactly as the
 * caller passes them, because the class does no grouping of its own. items joins featured and then
 * every list of each grouping, in that order. A program filed under several groupings therefore
 * appears once for each.
 */
package app.catalog

import app.channel.Program

/**
 * The archive programs of one structure (see CatalogCache.loadStruct) grouped for browsing: by
 * director (shown as categories), year label, age rating and country.
 */
class StructIndex(
    @JvmField val structId: Int,
    @JvmField val featured: List<Program> = emptyList(),
    directors: Map<String, List<Program>> = emptyMap(),
    years: Map<String, List<Program>> = emptyMap(),
    ratings: Map<String, List<Program>> = emptyMap(),
    countries: Map<String, List<Program>> = emptyMap(),
) {
    /**
     * The directors map is exposed under the name categories, and the ratings map under ages.
     */
    @JvmField val categories: Map<String, List<Program>> = directors
    @JvmField val years: Map<String, List<Program>> = years
    @JvmField val ages: Map<String, List<Program>> = ratings
    @JvmField val countries: Map<String, List<Program>> = countries

    /** Every program of the structure: the featured ones and those of each grouping (duplicates kept). */
    @JvmField val items: List<Program> =
        featured + directors.values.flatten() + years.values.flatten() + ratings.values.flatten() + countries.values.flatten()
}
