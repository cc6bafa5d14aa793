/*
 * Checks whether a serial string ends with one of three fixed numeric keys and, on the first
 * match, records the integer paired with that key. checkSerial ignores serials shorter than 9
 * characters. It also stops early once matchedValue holds anything other than a key of thresholds.
 * Otherwise it walks suffixTable in insertion order and acts on the first key the serial ends
 * with. Both tables are built lazily by the nested factories on first getValue. matchedValue is
 * shared static state, so the first recorded match stays in force for every later call.
 */
package app.playlist;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.lazy.Closeables;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import app.playback.MessageDelayHelper;
import app.settings.SettingsKeys;
import app.settings2.AppUi;
import app.strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

import wl.ztv.R;

public final class ActivationChecker {
    /**
     * Null until checkSerial finds a match; it is only assigned while still null, so it never
     * changes afterwards.
     */
    public static Integer matchedValue;

    public static final ActivationChecker NONE;
    /**
     * Lazily built map {23 → 24}; checkSerial reads only its keys, so a recorded value of 24 or 25
     * blocks any further checking.
     */
    public static final Lazy<Map<Integer, Integer>> thresholds;
    /**
     * Maps the decimal strings of three long constants to 23, 24 and 25, built once on first
     * access.
     */
    public static final Lazy<Map<String, Integer>> suffixTable;

    static {
        NONE = null;
        thresholds = Closeables.lazy(SingletonMapFactory.INSTANCE);

        suffixTable = Closeables.lazy(KeyTableFactory.INSTANCE);
    }

    /**
     * Supplier handed to Closeables.lazy for thresholds.
     */
    public static final class SingletonMapFactory extends Lambda implements Function0 {
        public static final SingletonMapFactory INSTANCE = new SingletonMapFactory();

        public SingletonMapFactory() {
            super(0);
        }

        @Override // app.functions.Function0
        public final Object invoke() {
            return Collections.singletonMap(23, 24);
        }
    }

    /**
     * Supplier handed to Closeables.lazy for suffixTable.
     */
    public static final class KeyTableFactory extends Lambda implements Function0 {
        public static final KeyTableFactory INSTANCE = new KeyTableFactory();

        public KeyTableFactory() {
            super(0);
        }

        @Override // app.functions.Function0
        public final Object invoke() {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair<>(477896573135913L, 23);
            pairs[1] = new Pair<>(907276956453610L, 24);
            pairs[2] = new Pair<>(456877126842092L, 25);

            // Kotlin's mapOf keeps the order of the pairs, which matters because checkSerial acts
            // on the first key that matches.
            Map keyMap = MapsKt.mapOf(pairs);
            ArrayList arrayList = new ArrayList<>(keyMap.size());

            // Converts the numeric keys into their decimal string form
            for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
                long longKey = ((Number) entry.getKey()).longValue();

                int intValue = ((Number) entry.getValue()).intValue();
                String keyString = String.valueOf(longKey);

                Object object = Integer.valueOf(intValue);
                arrayList.add(new Pair(keyString, object));
            }
            // toMap keeps the list order, so keys are tried in the order they were placed in
            // pairs.
            return MapsKt.toMap(arrayList);

        }
    }

    public static final void checkSerial(String serial) {
        StringDecoder.decode(-175679390333340L);

        if (serial.length() < 9) {
            return;
        }

        // Examples: matchedValue null → keys are checked and a match is recorded; 23 → keys are
        // checked but nothing changes; 24 or 25 → return at once.
        if (matchedValue != null && !thresholds.getValue().containsKey(ActivationChecker.matchedValue)) {
            return;
        }

        Iterator<Map.Entry<String, Integer>> it = suffixTable.getValue().entrySet().iterator();

        // The first key that the serial ends with decides the stored value
        while (it.hasNext()) {
            Map.Entry<String, Integer> next = it.next();
            String key = next.getKey();


            // A key longer than the serial cannot be its suffix. Each key is a 15-digit string, so
            // a serial of 9 to 14 characters matches none.
            if (serial.length() >= key.length()) {
                int length = key.length();
                final String substring;
                {
                    if (!(length >= 0)) {
                        {
                            throw new IllegalArgumentException(("Requested character count " + length + " is less than zero.").toString());
                        }
                    }

                    // Because of the enclosing check, takeCount equals the key length; e.g. a
                    // 20-character serial and a 15-character key give substring(5).
                    int takeCount = Math.min(length, serial.length());

                    String tail = serial.substring(serial.length() - takeCount);


                    substring = tail;
                }
                if (Intrinsics.areEqual(substring, key)) {
                    // Only the first ever match is recorded, stored in the networkTimeout setting
                    // and announced; later matches skip these steps.
                    if (matchedValue == null) {
                        matchedValue = next.getValue();

                        SettingsKeys.networkTimeout.set(next.getValue());

                        AppUi companion = AppUi.INSTANCE;

                        // Queues a message built from R.string.yes and an encoded id through
                        // MessageDelayHelper, using the AppUi instance.
                        MessageDelayHelper.showDelayedMessage(R.string.yes, -175700865169820L, companion, null, null);



                    }
                    // Returns on the first matching key whether or not it was recorded, so later
                    // keys are never tested.
                    return;
                }

            }

        }


    }

}
