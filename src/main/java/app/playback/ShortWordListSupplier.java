/*
 * Builds the 1000-entry word list behind NameGenerator.shortNames. Each entry is a RandomWords
 * string made from a seed of fixed size 3, with its first character title-cased. The entries are
 * random, so the list differs each time it is built.
 */
package app.playback;

import app.settings2.RandomWords;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Locale;

public final class ShortWordListSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ShortWordListSupplier INSTANCE = new ShortWordListSupplier();

        public ShortWordListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            ArrayList<String> m = new ArrayList<>(1000);
            for (int i = 1; i <= 1000; i++) {
                RandomWords words = RandomWords.INSTANCE;
                // Seed size 3 is fixed here, while the medium list draws a size from 2 to 5.
                String word = words.toWords(RandomWords.randomSeed$default(words, 3, null, 2));
                // An empty word is kept as is, because charAt(0) and substring(1) need at least
                // one character.
                if (word.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char c = word.charAt(0);
                    String ch;
                    // A lowercase first character is title-cased with the default locale, so
                    // "stone" becomes "Stone". Any other first character is copied unchanged, and
                    // the rest of the word is never altered.
                    if (Character.isLowerCase(c)) {
                        Locale locale = Locale.getDefault();
                        StringDecoder.decode(-3829158885788L);
                        ch = kotlin.text.CharsKt.titlecase(c, locale);
                    } else {
                        ch = String.valueOf(c);
                    }
                    StringBuilder append = sb.append(ch.toString());
                    String substring = word.substring(1);
                    StringDecoder.decode(-4116921694620L);
                    word = append.append(substring).toString();
                }
                m.add(word);
            }
            return m;
        }
    }
