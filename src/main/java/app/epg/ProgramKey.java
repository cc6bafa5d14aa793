/*
 * A program key with an optional title, an episode id list and two flags. In the constructor, bits
 * 2, 4, 8 and 16 of defaults reset title, episodeIds, isHidden and isLive to null or false. No bit
 * touches sourceId. Equality ignores sourceId.
 */
package app.epg;

import app.strings.StringDecoder;

import java.util.List;

public final class ProgramKey {
   public final int sourceId;
   public final String title;
   public final List<Integer> episodeIds;
   public final boolean isHidden;
   public final boolean isLive;

   /**
    * Example: defaults = 6 sets bits 2 and 4, so title and episodeIds become null whatever was
    * passed. Bit 1 is never checked.
    */
   public ProgramKey(int sourceId, String title, List episodeIds, boolean isHidden, boolean isLive, int defaults) {
      if ((defaults & 2) != 0) {
         title = null;
      }

      if ((defaults & 4) != 0) {
         episodeIds = null;
      }

      if ((defaults & 8) != 0) {
         isHidden = false;
      }

      if ((defaults & 16) != 0) {
         isLive = false;
      }

      this.sourceId = sourceId;
      this.title = title;
      this.episodeIds = episodeIds;
      this.isHidden = isHidden;
      this.isLive = isLive;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(-176654347909532L));
      builder.append(this.sourceId);
      builder.append('/');
      builder.append(this.title);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      List ids = this.episodeIds;
      // The hash uses only episodeIds, which equals always compares. Keys that are equal therefore
      // hash alike even when their titles differ.
      return ids == null ? 0 : ids.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProgramKey)) {
         return false;
      } else {
         List ids = this.episodeIds;
         ProgramKey key = (ProgramKey)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(ids, key.episodeIds)) {
            return false;
         } else if (this.isHidden != key.isHidden) {
            return false;
         } else if (this.isLive != key.isLive) {
            return false;
         } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.title, key.title)) {
            return true;
         } else {
            String title = this.title;
            boolean prefixed;
            if (title != null) {
               prefixed = kotlin.text.StringsKt.startsWith(title, StringDecoder.decode(-176680117713308L), false);
            } else {
               prefixed = false;
            }

            if (prefixed) {
               title = key.title;
               if (title != null) {
                  prefixed = kotlin.text.StringsKt.startsWith(title, StringDecoder.decode(-176701592549788L), false);
               } else {
                  prefixed = false;
               }

               if (prefixed) {
                  // substringAfter returns the whole title when the delimiter is missing. Both
                  // titles start with the prefix here, though, so the delimiter is found.
                  return kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.substringAfter(this.title, StringDecoder.decode(-176723067386268L), this.title), kotlin.text.StringsKt.substringAfter(key.title, StringDecoder.decode(-176740247255452L), key.title));
               }
            }

            return false;
         }
      }
   }
}
