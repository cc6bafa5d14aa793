/*
 * Holds the list of names offered for a new profile, taken from NameGenerator's lazily built list
 * when this class is first loaded.
 */
package app.names;

import java.util.List;

import app.playback.NameGenerator;

/**
 * Names offered for a new profile.
 */
public final class NameSuggestions {
    /**
     * getValue runs once, at class initialization, so every reader shares that one list.
     */
    public static final List<String> names = NameGenerator.mediumNames.getValue();

    private NameSuggestions() {
    }
}
