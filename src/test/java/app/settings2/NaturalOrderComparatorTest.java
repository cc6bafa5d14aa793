/*
 * Checks NaturalOrderComparator.INSTANCE: digit runs compare by their numeric value and letters
 * ignore case, so "channel 2" sorts before "Channel 10", and "news 007" sorts before "News 8"
 * because 7 < 8.
 */
package app.settings2;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class NaturalOrderComparatorTest {

    @Test
    public void channelNamesSortByNumberValueAndIgnoreCase() {
        List<String> names = new ArrayList<>(Arrays.asList("Channel 10", "channel 2", "Channel 1", "Alpha"));
        names.sort(NaturalOrderComparator.INSTANCE);
        assertTrue(names.toString(), names.equals(Arrays.asList("Alpha", "Channel 1", "channel 2", "Channel 10")));
        assertTrue(NaturalOrderComparator.INSTANCE.compare("news 007", "News 8") < 0);
    }
}
