/*
 * Shared stateless predicate over VodItem values, used by ItemMenu.anyInChain to test an item and
 * its parents.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.media.parse.VodItem;
import app.channel.CategoryType;
import kotlin.jvm.functions.Function1;

/**
 * Matches search groups with a non-zero sort order
 */
public final class IsSearchGroupPredicate extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      VodItem
      entry = (VodItem) obj;
      // Both conditions must hold: a SearchGroup with sortOrder 0 returns false, as does any other
      // kind with any sort order.
      if (entry.kind == CategoryType.SearchGroup && entry.sortOrder !=
               0) {
         return true;
      }
      return false;
   }
   public IsSearchGroupPredicate() {
      super(1);
   }
   public static final IsSearchGroupPredicate
      INSTANCE = new IsSearchGroupPredicate();
}
