/*
 * Tests one EpgProgram against the search keywords and appends a Program copy to the shared
 * results list on a match. It returns 2 when its generation no longer equals
 * ArchiveSearch.syncGeneration, so a superseded search does no work. Otherwise it returns 1 or 2,
 * as traced below.
 */
package app.settings2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.epg2.EpgProgram;
import kotlin.jvm.functions.Function1;

public final class ResultCollector extends Lambda implements Function1 {
   public ResultCollector(int generation, List<String> keywords, Function1<Object, Boolean> filter, CopyOnWriteArrayList<Program> results) {
      super(1);
      this.generation = generation;
      this.keywords = keywords;
      this.filter = filter;
      this.results = results;
   }

   @Override
   public Object invoke(Object value) {
      EpgProgram program = (EpgProgram)value;
      int generation = this.generation;
      int current = ArchiveSearch.syncGeneration.get();
      int result = 2;
      if(generation == current) {
         ArchiveSearch search = ArchiveSearch.INSTANCE;
         // Takes the stronger of the title and subtitle states. For example, title 0 and subtitle
         // 2 give 2, which adds the program at once. A state other than 1 or 2 adds the program
         // only if matchesAnyTerm accepts it. All of these cases return 1.
         int matchState = Math.max(ArchiveSearch.wordMatchState(search, this.keywords, program.title), ArchiveSearch.wordMatchState(search, this.keywords, program.subtitle));
         if(matchState != 1) {
            if(matchState != 2) {
               if(search.matchesAnyTerm(this.keywords, program)) {
                  this.results.add(new Program(program));
               }
            } else {
               this.results.add(new Program(program));
            }

            result = 1;
         } else if(this.filter.invoke(new Program(program)).booleanValue()) {
            result = 1;
         }
      }

      return result;
   }

   public final int generation;
   public final Function1<Object, Boolean> filter;
   public final List<String> keywords;
   public final CopyOnWriteArrayList<Program> results;
}
