/*
 * Game screen tests. Each starts from the main menu's Play button and reads the words and the 25
 * grid letters the activity picked at random. AppTest.paths then finds where each word lies, so
 * every test works for any generated puzzle. Drags are simulated with MotionEvents on the grid or
 * its container. Results are read from the WordItems, button tags, GameProgress, the word list and
 * the latest AlertDialog.
 */
package ru.draravel.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayTest extends AppTest {

    PlayActivity play;
    /**
     * Characters in grid order, as the grid's adapter holds them.
     */
    List<Object> cells = new ArrayList<>();
    /** Where each listed word lies, found from the letters the grid shows. */
    List<List<Integer>> solution;

    @Before
    public void pressPlay() {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.buttonPlay));
        play = open(activity, PlayActivity.class);
        List<String> words = new ArrayList<>();
        for (Object item : play.items) {
            words.add(((WordItem) item).getWord());
        }
        for (int i = 0; i < play.letterGrid.getCount(); i++) {
            // The adapter item is the Character itself, not the rendered cell view.
            cells.add(play.letterGrid.getItemAtPosition(i));
        }
        // paths gives null if the letters cannot spell every word on separate cells;
        // gameScreenBuildsAPuzzle asserts it is not null.
        solution = paths(cells, PlayActivity.SIZE, words);
    }

    WordItem item(int index) {
        return (WordItem) play.items.get(index);
    }

    Button button(int cell) {
        // Each grid child is the layout from letter_cell, and its first child is the letter's
        // Button.
        return (Button) ((RelativeLayout) play.letterGrid.getChildAt(cell)).getChildAt(0);
    }

    /** An event at the cell's centre, in a frame where the grid's corner is at (left, top). */
    static MotionEvent event(int action, View cell, int left, int top) {
        // Example: a cell at left 40 and 20 wide, in a grid placed at left 10, gives x = 10 + 40 +
        // 10 = 60.
        return MotionEvent.obtain(0, 0, action, left + cell.getLeft() + cell.getWidth() / 2f,
                top + cell.getTop() + cell.getHeight() / 2f, 0);
    }

    /** Presses the first cell's button, then drags over the grid and lets go. */
    void drag(List<Integer> cells) {
        View first = button(cells.get(0));
        // The DOWN lands inside the first button. The MOVE events then pass over every cell, the
        // first included, and selectButton ignores the repeat.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int cell : cells) {
            play.letterGrid.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, play.letterGrid.getChildAt(cell), 0, 0));
        }
        // The UP at (0,0) finishes the drag, and idle lets posted work such as the final dialog
        // run.
        play.letterGrid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    AlertDialog solveAll() {
        for (List<Integer> cells : solution) {
            drag(cells);
        }
        // This is the all-found dialog only when the drags completed the puzzle, which happens
        // because solution covers every word.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void gameScreenBuildsAPuzzle() {
        assertEquals(PlayActivity.WORDS, play.items.size());
        // 25 children are SIZE * SIZE cells, and every free cell has been replaced by a letter.
        assertEquals(25, play.letterGrid.getChildCount());
        for (Object cell : cells) {
            assertTrue(Character.isLetter((Character) cell));
        }
        assertNotNull(solution);
        // Robolectric gives each test a fresh GlobalState, so hints start at 3.
        assertEquals("Hints: 3", play.hints_number.getText().toString());
    }

    @Test
    public void draggingAlongAWordFindsIt() {
        WordItem word = item(0);
        List<Integer> cells = solution.get(0);
        drag(cells);

        // One find sets status 1, tags the first cell, counts one word, and adds the word's length
        // to the score, for example 5 for "house".
        assertEquals(1, word.getStatus());
        assertEquals("used", button(cells.get(0)).getTag());
        assertEquals(1, play.gameProgress.getFoundWords());
        assertEquals(word.getWord().length(), play.gameProgress.getScore());
        RecyclerView list = play.findViewById(R.id.wordList);
        TextView title = list.getChildAt(0).findViewById(R.id.item_title);
        // A found word's row shows in colorGreen with the word spelled out.
        assertEquals(play.getResources().getColor(R.color.colorGreen), title.getCurrentTextColor());
        assertTrue(title.getText().toString().equalsIgnoreCase(word.getWord()));

        // Scrolled back up, an unfound row is bound to the holder that showed a found one.
        list.scrollToPosition(PlayActivity.WORDS - 1);
        idle();
        // Word 2 is found while the top row may be off screen.
        drag(solution.get(2));
        // Scrolling up one row height brings rows back through rebinding of recycled holders.
        list.scrollBy(0, -list.getChildAt(0).getHeight());
        idle();
        for (int c = 0; c < list.getChildCount(); c++) {
            View row = list.getChildAt(c);
            title = row.findViewById(R.id.item_title);
            // Green and found must agree both ways for every visible row.
            assertEquals(item(list.getChildAdapterPosition(row)).getStatus() == 1,
                    title.getCurrentTextColor() == play.getResources().getColor(R.color.colorGreen));
        }
    }

    @Test
    public void aWrongSelectionMarksNothing() {
        List<Integer> cells = solution.get(0);
        // All but the last cell spells only a prefix, which matches no word.
        drag(cells.subList(0, cells.size() - 1));

        assertEquals(0, item(0).getStatus());
        // The tag stays null, because only a match sets "used".
        assertNull(button(cells.get(0)).getTag());
        assertEquals(0, play.gameProgress.getFoundWords());
        assertEquals(0, play.selectedButtons.size());
    }

    @Test
    public void draggingFromOutsideTheGridSelectsTheCellsUnderTheFinger() {
        List<Integer> cells = solution.get(0);
        View container = play.findViewById(R.id.container);
        for (int cell : cells) {
            // No DOWN on a button here: the container's listener picks cells from the finger
            // position, offset by where the grid sits in the container.
            container.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, play.letterGrid.getChildAt(cell),
                    play.letterGrid.getLeft(), play.letterGrid.getTop()));
        }
        container.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        assertEquals(1, item(0).getStatus());
    }

    @Test
    public void aHintShowsTheFirstLetterUntilNoneAreLeft() {
        RecyclerView list = play.findViewById(R.id.wordList);
        View icon = list.getChildAt(0).findViewById(R.id.item_icon);
        // Tapping row 0's icon spends a hint, and the dialog message ends with word 0's first
        // letter.
        click(icon);

        GlobalState state = (GlobalState) play.getApplicationContext();
        assertEquals(2, state.getHints());
        assertEquals("Hints: 2", play.hints_number.getText().toString());
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .endsWith(" " + item(0).getWord().charAt(0)));

        // Two more hints bring the count to 0, so the next tap shows the no-hints message and the
        // count stays 0.
        state.useHint();
        state.useHint();
        click(icon);
        assertEquals(0, state.getHints());
        assertEquals(play.getString(R.string.you_dont_have_hints),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void restartAfterTheLastWordZeroesProgressAndOpensANewPuzzle() {
        // The expected score is the letter total, for example 4 + 5 + 5 + 3 = 17.
        int letters = 0;
        for (Object item : play.items) {
            letters += ((WordItem) item).getWord().length();
        }
        AlertDialog dialog = solveAll();
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(" " + letters));

        // Restart zeroes the shared progress, finishes this screen and starts a new PlayActivity
        // whose words are unfound.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, play.gameProgress.getScore());
        assertEquals(0, play.gameProgress.getFoundWords());
        assertTrue(play.isFinishing());
        PlayActivity next = open(play, PlayActivity.class);
        assertEquals(0, ((WordItem) next.items.get(0)).getStatus());
    }

    @Test
    public void mainMenuAfterTheLastWordOpensTheMainMenu() {
        click(solveAll().getButton(DialogInterface.BUTTON_NEGATIVE));
        open(play, MainActivity.class).finish();
    }
}
