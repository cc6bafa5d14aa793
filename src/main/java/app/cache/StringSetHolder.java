/*
 * Mutable holder for a set of id strings, encoded by SetWriter and rebuilt by SetReader.
 */
package app.cache;

import java.util.Set;

public final class StringSetHolder {

    public Set<String> ids;

    public StringSetHolder(Set<String> idSet) {
        this.ids = idSet;
    }
}
