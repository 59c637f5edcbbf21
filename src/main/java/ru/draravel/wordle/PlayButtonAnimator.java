/*
 * Created once in MainActivity.onCreate and stopped when onDestroy cancels the Timer. Each run
 * builds a new PlayButtonPulseRunnable holding this task, which reaches the activity through the
 * activity field.
 */
package ru.draravel.wordle;

import java.util.TimerTask;

/**
 * Runs on MainActivity's Timer thread; the pulse itself is handed to the UI thread.
 */
class PlayButtonAnimator extends TimerTask {

    final MainActivity activity;

    PlayButtonAnimator(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PlayButtonPulseRunnable(this));
    }
}
