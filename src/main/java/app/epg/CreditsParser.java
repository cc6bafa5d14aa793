/*
 * Parses credit lines such as "prefix: name, name…" into ordered, duplicate-free sets of names.
 * The count, score, buffer, list and extra-name fields hold further parser state next to those
 * sets.
 */
package app.epg;

import app.lazy.TextUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CreditsParser {
   public static final Collection<String> SUFFIXES = Arrays.asList(new String[]{"cinema", "film", "group", "pictures",
           "productions", "series", "studio"});
   public int count;
   public double score;
   public final List<String> parts = new ArrayList<>();
   public final StringBuilder buffer = new StringBuilder(500);
   /**
    * LinkedHashSet keeps the order in which names were first seen and drops repeats. A name found
    * in several lines is stored once.
    */
   public final Set<String> directors = new LinkedHashSet<>();
   public final Set<String> actors = new LinkedHashSet<>();
   public final Set<String> writers = new LinkedHashSet<>();
   public final Set<String> producers = new LinkedHashSet<>();
   public final List<String> extras = new ArrayList<>();
   public final List<String> titles = new ArrayList<>();
   public List<String> keywords = new ArrayList<>();

   /**
    * Returns false and leaves the line alone when target is null or the prefix does not match, so
    * callers can try one prefix after another. Returns true on a prefix match even if no name was
    * added. Example: with prefix "P: ", the line "P: Ann, Bob и др…" loses the trailing ellipsis,
    * splits into "Ann" and "Bob и др", and adds "Ann" and "Bob". The cut lengths 5 and 9 are the
    * lengths of " и др" and " и другие".
    */
   public final boolean parseSection(String line, String prefix, Set<String> target) {
      if (target != null && line.startsWith(prefix)) {
         String body = line.endsWith("\u2026") ? line.substring(0, line.length() - 1) : line;

         for (String part : TextUtilsKt.splitInto(body.substring(prefix.length()), ',', this.keywords)) {
            String name = part.trim();
            // Drop trailing "and others" markers.
            if (name.endsWith(" и др")) {
               name = name.substring(0, name.length() - 5);
            }

            if (name.endsWith(" и другие")) {
               name = name.substring(0, name.length() - 9);
            }

            if (!name.isEmpty()) {
               target.add(name);
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
