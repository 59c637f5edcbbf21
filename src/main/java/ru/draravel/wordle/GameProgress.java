/*
 * Mutable counters of words found and score for one game. GlobalState swaps in a new object to
 * start over, and PlayActivity increments both.
 */
package ru.draravel.wordle;

public class GameProgress {
    private int foundWords = 0;
    private int score = 0;

    public int getFoundWords() {
        return foundWords;
    }

    public void setFoundWords(int foundWords) {
        this.foundWords = foundWords;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
