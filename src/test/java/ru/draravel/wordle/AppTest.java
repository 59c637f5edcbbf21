/*
 * Base for the Robolectric tests. startMain builds and sets up MainActivity, open checks which
 * activity was last asked to start and launches it with that intent, and idle drains the main
 * looper so posted work runs before assertions. main is destroyed after each test, which cancels
 * its Timer. paths is a backtracking solver that finds each word's cells from the grid letters
 * alone.
 */
package ru.draravel.wordle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher, MainActivity, and follows the activities it opens.
 */
abstract class AppTest {

    ActivityController<MainActivity> main;

    MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    @After
    public void stopMain() {
        if (main != null) {
            main.destroy();
        }
    }

    /**
     * Runs every task already queued on the main looper; clicks and setup post work there.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test when the next started activity is of another class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Disjoint runs of touching cells in a size x size grid, one spelling each word, or null. */
    static List<List<Integer>> paths(List<?> cells, int size, List<String> words) {
        List<List<Integer>> paths = new ArrayList<>();
        return next(cells, size, words, paths) ? paths : null;
    }

    /**
     * Opens an empty path for the next word and tries every cell as its first letter. On failure
     * the path is removed so the caller can backtrack.
     */
    private static boolean next(List<?> cells, int size, List<String> words, List<List<Integer>> paths) {
        // Every word has its path, for example four paths for four words.
        if (paths.size() == words.size()) {
            return true;
        }
        paths.add(new ArrayList<>());
        for (int i = 0; i < cells.size(); i++) {
            if (extend(cells, size, words, paths, i)) {
                return true;
            }
        }
        paths.remove(paths.size() - 1);
        return false;
    }

    /**
     * Tries cell i as the next letter of the last path's word, then recurses into its neighbours.
     * On failure, path and paths are left as they were.
     */
    private static boolean extend(List<?> cells, int size, List<String> words, List<List<Integer>> paths, int i) {
        List<Integer> path = paths.get(paths.size() - 1);
        String word = words.get(paths.size() - 1);
        // Cells in any path, the current one included, are off limits, so no cell serves two words
        // or one word twice.
        for (List<Integer> taken : paths) {
            if (taken.contains(i)) {
                return false;
            }
        }
        // cells hold Characters, so the boxed charAt result compares by equals.
        if (!cells.get(i).equals(word.charAt(path.size()))) {
            return false;
        }
        path.add(i);
        // A complete word moves on to the remaining words. If they fail, the loop condition skips
        // neighbours and i is released.
        if (path.size() == word.length() && next(cells, size, words, paths)) {
            return true;
        }
        // For i = 7 in a 5-wide grid this scans rows 0 to 2 and columns 1 to 3. Cells outside the
        // grid are skipped, and i itself is rejected as taken.
        for (int row = i / size - 1; path.size() < word.length() && row <= i / size + 1; row++) {
            for (int column = i % size - 1; column <= i % size + 1; column++) {
                if (row >= 0 && row < size && column >= 0 && column < size
                        && extend(cells, size, words, paths, row * size + column)) {
                    return true;
                }
            }
        }
        path.remove(path.size() - 1);
        return false;
    }
}
