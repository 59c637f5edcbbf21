/*
 * Shared by every activity for as long as the process lives, and PlayActivity reads both values.
 * startNewGame swaps in a fresh GameProgress and refills hints to START_HINTS, which is what a
 * restart or a tap on an intro title relies on.
 */
package ru.draravel.wordle;

import android.app.Application;

/**
 * Application object named in the manifest: the hints left and the current game's progress.
 */
public class GlobalState extends Application {

    static final int START_HINTS = 3;

    private int hints = START_HINTS;
    private GameProgress gameProgress = new GameProgress();

    public int getHints() {
        return hints;
    }

    public void useHint() {
        hints--;
    }

    public GameProgress getGameProgress() {
        return gameProgress;
    }

    public void startNewGame() {
        gameProgress = new GameProgress();
        hints = START_HINTS;
    }
}
