/*
 * Static helpers: an inclusive random integer, and a reader that splits word-list lines into
 * parallel word and title lists.
 */
package ru.draravel.wordle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

public class WordUtils {

    public static int randomInRange(int min, int max) {
        if (min != max) {
            // Both ends are inclusive: min 0 and max 3 ask nextInt for 4 values, giving 0 to 3.
            return min + new Random().nextInt(max - min + 1);
        }
        return min;
    }

    public static void loadWords(final List words, final List titles, InputStream is) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                // Split at the first space: "cat small pet" gives word cat and title small pet; a
                // line without a space makes substring throw, which the IOException catch does not
                // cover.
                String word = line.substring(0, line.indexOf(' ')).trim();
                String title = line.substring(line.indexOf(' ') + 1).trim();
                words.add(word);
                titles.add(title);
            }
            reader.close();

        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }
}
