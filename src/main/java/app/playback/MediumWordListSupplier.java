/*
 * Builds the 1000-entry word list behind NameGenerator.mediumNames. Each entry is a RandomWords
 * string made from a seed of random size 2 to 5, with its first character title-cased. The list is
 * random, so it differs each time it is built.
 */
package app.playback;

import app.settings2.RandomWords;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Locale;

public final class MediumWordListSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final MediumWordListSupplier INSTANCE = new MediumWordListSupplier();

        public MediumWordListSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The capacity of 1000 matches the loop count, so the list never grows while it is
            // filled.
            ArrayList<String> m = new ArrayList<>(1000);
            for (int i = 1; i <= 1000; i++) {
                RandomWords words = RandomWords.INSTANCE;
                // IntRange(2, 5) is inclusive, so each seed size is one of 2, 3, 4 or 5, drawn
                // from Random.Default.
                String word = words.toWords(RandomWords.randomSeed$default(words, kotlin.ranges.RangesKt.random(new kotlin.ranges.IntRange(2, 5), kotlin.random.Random.Default), null, 2));
                // An empty word is added unchanged, because charAt(0) and substring(1) need at
                // least one character.
                if (word.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char c = word.charAt(0);
                    String ch;
                    // Only a lowercase first character is changed, using the default locale, so
                    // "river" becomes "River" while "River" or "9x" stay as they are. titlecase
                    // returns a String because some characters title-case to more than one
                    // character.
                    if (Character.isLowerCase(c)) {
                        Locale locale = Locale.getDefault();
                        StringDecoder.decode(-4400389536156L);
                        ch = kotlin.text.CharsKt.titlecase(c, locale);
                    } else {
                        ch = String.valueOf(c);
                    }
                    StringBuilder append = sb.append(ch.toString());
                    String substring = word.substring(1);
                    StringDecoder.decode(-4688152344988L);
                    word = append.append(substring).toString();
                }
                m.add(word);
            }
            return m;
        }
    }
