/*
 * Hides a word in a square letter grid by walking a random chain of adjacent free cells, one
 * letter per cell. The input is a flat row-major list of characters in which '0' marks a free
 * cell; buildGrid copies it into a 2D array, findFreeCells lists the '0' positions, and each
 * letter goes to a random free cell next to the previous one. generate retries buildGrid up to ten
 * times and keeps the first success, again a flat row-major list, in result, or null.
 */
package ru.draravel.wordle;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GridGenerator {

    char[][] grid;
    public List result = null;
    int attempts = 0;
    int count = 0;
    int size;
    List freeCells;
    String word;
    Random random;

    GridGenerator(int size, String word, List cells) {
        this.size = size;
        this.word = word;
        random = new Random();
        this.attempts = 0;
        // The constructor runs the whole generation, so result is filled, or null, as soon as the
        // object exists.
        this.result = generate(cells);
    }

    /**
     * Generate grid: places each letter of the word in a free cell
     * adjacent to the previously placed one.
     */

    private List buildGrid(List cells) {
        count = 0;
        // A fresh array on each call means a failed try leaves nothing behind for the next one.
        grid = new char[size][size];

        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                // Read row by row, as the result is written: with size 4, index 6 becomes grid[1][2].
                int index = size*i+j;
                grid[i][j] = (char) cells.get(index);
            }
        }

        this.findFreeCells();

        // Fewer free cells than letters can never fit, so the word is skipped without a walk.
        if (this.freeCells.size() >= this.word.length()) {
            GridCell startCell = (GridCell)this.freeCells.get(WordUtils.randomInRange(0, this.freeCells.size()-1));
            List usedCells = new ArrayList();
            // The walk starts beside a free cell that is not filled itself, so the first letter
            // may land on that cell or next to it.
            int prevRow = startCell.row;
            int prevColumn = startCell.column;
            boolean found = false;
            for (int i = 0; i < this.word.length(); i++) {
                boolean canAdd = false;
                // Rescanned for each letter because the previous letter now fills its cell.
                this.findFreeCells();
                int attempts = 0;
                while (attempts < 10) {
                    GridCell cell = (GridCell)freeCells.get(WordUtils.randomInRange(0, this.freeCells.size()-1));
                    String id = "" + (cell.row) + (cell.column);
                    double distance = Math.sqrt((cell.row - prevRow)*(cell.row - prevRow) + (cell.column - prevColumn)*(cell.column - prevColumn));
                    // Below 2 means one of the eight neighbours: from (1,1), (2,2) gives about
                    // 1.41 and is accepted, while (1,3) gives 2 and is rejected.
                    if (distance < 2) {
                        canAdd = true;
                        prevRow = cell.row;
                        prevColumn = cell.column;
                        grid[prevRow][prevColumn] = this.word.charAt(i);
                        usedCells.add(id);
                        break;
                    }
                    attempts++;
                    canAdd = false;
                }
                // Ten random misses for one letter abandon this whole try.
                if (!canAdd) {
                    found = false;
                    break;
                }
                found = true;
            }
            if (found) {
                List list = new ArrayList();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        list.add(grid[i][j]);
                    }
                }
                return list;
            }
        } else {
           Log.d("BubblesDebug", "Not enough cell for word " + word);
        }

        return null;
    }

    public List generate(List cells) {
        for (int i = 0; i < 10; i++) {
            this.result = buildGrid(cells);
            if (this.result != null) {
                Log.d("BubblesDebug", "Word added " + this.word + " Try: " + i);
                return this.result;
            }
        }
        Log.d("BubblesDebug", "Cannot add " + this.word + " Try: " + 10);
        return null;
    }


    void findFreeCells()
    {
        this.freeCells = new ArrayList();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
               if (this.grid[i][j] == '0') {
                   this.freeCells.add(new GridCell(this, i, j));
               }
           }
        }
    }
}
