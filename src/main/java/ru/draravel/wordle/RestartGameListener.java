/*
 * Restarts the current game from a dialog choice: found words and score go back to zero, then the
 * activity finishes and relaunches with its own intent.
 */
package ru.draravel.wordle;

import android.content.DialogInterface;

class RestartGameListener implements DialogInterface.OnClickListener {

    final PlayActivity activity;

    RestartGameListener(final PlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Progress is reset before the relaunch, so the new activity reads zeros.
        activity.gameProgress.setFoundWords(0);
        activity.gameProgress.setScore(0);
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
