package app.settings;

/**
 * A user source (a VOD playlist, say): a name and a URL. Lists of them are stored as their
 * toString texts joined by ";", and read back by splitting at the last comma.
 */
public final class HistoryEntry {
    public String name;
    public String url;

    public HistoryEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return name == null ? url : name + "," + url;
    }
}
