/*
 * Builds the list behind NameGenerator.suffixes: 100 random RandomWords strings from seeds of size
 * 2. In each string, every occurrence of one decoded substring is replaced by another, and then
 * the first character is title-cased. The list is random, so it differs each time it is built.
 */
package app.playback;

import app.settings2.RandomWords;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Locale;

public final class SuffixListSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final SuffixListSupplier INSTANCE = new SuffixListSupplier();

        public SuffixListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The loop adds 100 entries, so the list ends with size 100 whatever its initial
            // capacity.
            ArrayList<String> m = new ArrayList<>(1000);
            for (int i = 1; i <= 100; i++) {
                RandomWords words = RandomWords.INSTANCE;
                // The replacement is case-sensitive and covers every occurrence. It runs before
                // capitalization, so the first character checked is the one left after replacing.
                String word = kotlin.text.StringsKt.replace(words.toWords(RandomWords.randomSeed$default(words, 2, null, 2)), StringDecoder.decode(-3318057777564L), StringDecoder.decode(-3326647712156L), false);
                // A word that is empty after replacement is added unchanged, because charAt(0)
                // needs at least one character.
                if (word.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char c = word.charAt(0);
                    String ch;
                    // Only a lowercase first character is title-cased, with the default locale, so
                    // "delta" becomes "Delta". titlecase can return more than one character.
                    if (Character.isLowerCase(c)) {
                        Locale locale = Locale.getDefault();
                        StringDecoder.decode(-3330942679452L);
                        ch = kotlin.text.CharsKt.titlecase(c, locale);
                    } else {
                        ch = String.valueOf(c);
                    }
                    StringBuilder append = sb.append(ch.toString());
                    String substring = word.substring(1);
                    StringDecoder.decode(-3618705488284L);
                    word = append.append(substring).toString();
                }
                m.add(word);
            }
            return m;
        }
    }
