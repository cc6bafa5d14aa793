/*
 * Mutable value holder for a tvg string, a language string and an icon category. Equality, hashing
 * and toString cover all three fields. The four-argument constructor applies defaults for the
 * language and type when their mask bits are set.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import app.provider.IconCategory;

public final class ChannelTemplate {
   public String lang;
   public String tvg;
   public IconCategory type;

   public ChannelTemplate() {
      // Mask 7 gives tvg null, lang "*" and type Generic; bit 1 is not checked, so tvg is simply
      // the null passed in.
      this(null, null, null, 7);
   }

   public ChannelTemplate(String tvg, String lang, IconCategory type, int mask) {
      // masked arguments fall back to their defaults
      IconCategory resolvedType = (mask & 4) != 0 ? IconCategory.Generic : type;
      // Example: mask 2 with lang "en" stores "*", and mask 4 stores IconCategory.Generic whatever
      // type was passed.
      String resolvedLang = (mask & 2) != 0 ? "*" : lang;
      this.tvg = tvg;
      this.lang = resolvedLang;
      this.type = resolvedType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelTemplate)) {
         return false;
      } else {
         ChannelTemplate template = (ChannelTemplate)other;
         // Strings are compared with null-aware equality, so two null tvg values are equal; the
         // enum type is compared by identity.
         if (!Intrinsics.areEqual(this.tvg, template.tvg)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lang, template.lang)) {
            return false;
         } else {
            return this.type == template.type;
         }
      }
   }

   @Override
   public int hashCode() {
      String tvg = this.tvg;
      int hash;
      if (tvg != null) {
         hash = tvg.hashCode();
      } else {
         hash = 0;
      }

      hash *= 31;
      String lang = this.lang;
      int langHash = 0;
      if (lang != null) {
         langHash = lang.hashCode();
      }

      // The combined value is (tvgHash * 31 + langHash) * 31 + typeHash, with a null string
      // counted as 0; type is dereferenced, so it must be non-null here.
      return this.type.hashCode() + (hash + langHash) * 31;
   }

   @Override
   public String toString() {
      // Produces, for example, ChannelTemplate(tvg=null, lang=*, type=Generic).
      StringBuilder builder = new StringBuilder();
      builder.append("ChannelTemplate(tvg=");
      builder.append(this.tvg);
      builder.append(", lang=");
      builder.append(this.lang);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }
}
