/*
 * Checks the game helpers without opening any activity: GridGenerator placing a word into free '0'
 * cells or failing to, WordUtils.loadWords splitting lines, and randomInRange covering both
 * bounds.
 */
package ru.draravel.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    static List<Object> grid(char fill) {
        // A 5x5 grid in which every cell holds the same Character; '0' means free.
        return new ArrayList<>(Collections.nCopies(25, (Object) fill));
    }

    @Test
    public void generatorPlacesAWordAlongTouchingFreeCellsAndKeepsTheOthers() {
        List<Object> cells = grid('0');
        // Both filled cells must survive placement, which leaves 25 - 2 - 5 = 18 cells free.
        cells.set(1, 'x');
        cells.set(7, 'y');

        List result = new GridGenerator(5, "house", cells).result;

        assertEquals('x', result.get(1));
        assertEquals('y', result.get(7));
        assertEquals(18, Collections.frequency(result, '0'));
        // paths proves the five letters touch in order.
        assertNotNull(AppTest.paths(result, 5, Arrays.asList("house")));
    }

    @Test
    public void generatorFailsWhenTooFewCellsAreFree() {
        List<Object> cells = grid('x');
        // Four free cells cannot hold five letters, so result is null.
        for (int i = 0; i < 4; i++) {
            cells.set(i, '0');
        }
        assertNull(new GridGenerator(5, "house", cells).result);
    }

    @Test
    public void loadWordsSplitsEachLineAtItsFirstSpace() {
        List words = new ArrayList();
        List titles = new ArrayList();
        // The second input line has an extra space after "dog" and a trailing space, and neither
        // shows up in its title.
        WordUtils.loadWords(words, titles, new ByteArrayInputStream("cat a small pet\ndog  a loyal friend \n".getBytes()));
        assertEquals(Arrays.asList("cat", "dog"), words);
        assertEquals(Arrays.asList("a small pet", "a loyal friend"), titles);
    }

    @Test
    public void randomInRangeIncludesBothBounds() {
        Set<Integer> seen = new HashSet<>();
        // With 200 draws, the chance of missing one value is (2/3)^200.
        for (int i = 0; i < 200; i++) {
            seen.add(WordUtils.randomInRange(2, 4));
        }
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4)), seen);
        // Equal bounds give that single value.
        assertEquals(5, WordUtils.randomInRange(5, 5));
    }
}
