/*
 * Game screen. onCreate draws up to WORDS random words from assets/words.txt and places each in a
 * SIZE x SIZE letter grid with GridGenerator. It fills the remaining cells with random letters and
 * lists the words in a RecyclerView. Touch listeners on the grid and its container call
 * selectButton as the finger passes cells and endSelection when a drag ends. endSelection matches
 * the selected letters against unfound words, marks a hit, updates the shared GameProgress and
 * shows a dialog once every word is found.
 */
package ru.draravel.wordle;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayActivity extends Activity {

    static final int SIZE = 5;
    static final int WORDS = 4;

    TextView hints_number;
    GridView letterGrid;
    GameProgress gameProgress;
    /**
     * WordItems placed in the grid. Status 0 means unfound and 1 means found.
     */
    final List items = new ArrayList();
    /**
     * Buttons of the current drag in the order touched; that order spells the candidate word.
     */
    final List selectedButtons = new ArrayList();
    WordListAdapter wordListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        GlobalState globalState = (GlobalState) getApplicationContext();
        gameProgress = globalState.getGameProgress();
        hints_number = (TextView) findViewById(R.id.hints_number);
        hints_number.setText(getString(R.string.hints) + globalState.getHints());

        List words = new ArrayList();
        List titles = new ArrayList();
        // A missing or unreadable words.txt aborts onCreate with a RuntimeException.
        try {
            WordUtils.loadWords(words, titles, getAssets().open("words.txt"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // '0' marks a free cell; GridGenerator only writes over these, and any left over get
        // random letters afterwards.
        List cells = new ArrayList();
        for (int i = 0; i < SIZE * SIZE; i++) {
            cells.add('0');
        }
        // A word that cannot be placed is dropped and another is tried. If the list runs out,
        // fewer than WORDS items remain.
        while (items.size() < WORDS && !words.isEmpty()) {
            // randomInRange includes both bounds, so index spans 0 to size-1.
            int index = WordUtils.randomInRange(0, words.size() - 1);
            // Word and title are removed at the same index to keep the two lists paired.
            String word = (String) words.remove(index);
            String title = (String) titles.remove(index);
            // result holds the cells with the word added, or null when it does not fit; cells
            // changes only on success.
            List result = new GridGenerator(SIZE, word, cells).result;
            if (result != null) {
                cells = result;
                items.add(new WordItem(word, title, R.drawable.hint, 0));
            }
        }
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).equals('0')) {
                // Any value from 'a' to 'z' can be drawn, and the cast back to char keeps every
                // cell a Character.
                cells.set(i, (char) WordUtils.randomInRange('a', 'z'));
            }
        }

        letterGrid = (GridView) findViewById(R.id.letterGrid);
        letterGrid.setAdapter(new ArrayAdapter(this, R.layout.letter_cell, R.id.letter, cells));
        letterGrid.setOnTouchListener(new GridTouchListener(this));
        findViewById(R.id.container).setOnTouchListener(new ContainerTouchListener(this));
        // Global layout listeners fire on every layout pass of the grid, not just the first.
        letterGrid.getViewTreeObserver().addOnGlobalLayoutListener(new KeyButtonsLayoutListener(this));

        RecyclerView wordList = (RecyclerView) findViewById(R.id.wordList);
        wordList.setLayoutManager(new LinearLayoutManager(this));
        wordListAdapter = new WordListAdapter(this, items);
        wordList.setAdapter(wordListAdapter);
    }

    void selectButton(Button button) {
        // Buttons tagged "used" belong to a found word and cannot be selected again. contains
        // keeps a cell from being added twice while the finger lingers on it.
        if (button.getTag() != "used" && !selectedButtons.contains(button)) {
            selectedButtons.add(button);
            button.setBackgroundColor(getResources().getColor(R.color.colorSelected));
        }
    }

    void endSelection(GridView grid) {
        // Letters are joined in selection order, so h-o-u-s-e spells "house" but the reverse path
        // does not match.
        StringBuilder selected = new StringBuilder();
        for (Object button : selectedButtons) {
            selected.append(((Button) button).getText());
        }
        WordItem found = null;
        for (Object item : items) {
            WordItem wordItem = (WordItem) item;
            // Only unfound words can match, so retracing a found word scores nothing.
            if (wordItem.getStatus() == 0 && wordItem.getWord().equals(selected.toString())) {
                found = wordItem;
            }
        }
        // A miss reverts the buttons to colorCell. A hit turns them colorFound and tags them so
        // later drags skip them.
        int colour = found == null ? R.color.colorCell : R.color.colorFound;
        for (Object button : selectedButtons) {
            ((Button) button).setBackgroundColor(getResources().getColor(colour));
            if (found != null) {
                ((Button) button).setTag("used");
            }
        }
        // The selection is cleared on both paths, so the next drag starts empty.
        selectedButtons.clear();
        if (found == null) {
            return;
        }
        found.setStatus(1);
        wordListAdapter.notifyDataSetChanged();
        gameProgress.setFoundWords(gameProgress.getFoundWords() + 1);
        // Score grows by word length, so finding "house" adds 5.
        gameProgress.setScore(gameProgress.getScore() + found.getWord().length());
        // Any unfound item returns here, so the dialog only appears after the last find.
        for (Object item : items) {
            if (((WordItem) item).getStatus() == 0) {
                return;
            }
        }
        // The dialog is not cancelable, so the player must pick restart or main menu.
        new AlertDialog.Builder(this)
                .setTitle(R.string.all_found)
                .setMessage(getString(R.string.score) + gameProgress.getScore())
                .setPositiveButton(R.string.restart, new RestartGameListener(this))
                .setNegativeButton(R.string.main_menu, new MainMenuListener(this))
                .setCancelable(false)
                .show();
    }
}
