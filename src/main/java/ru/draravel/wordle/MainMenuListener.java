/*
 * Dialog choice handler that starts MainActivity, using the base context of the PlayActivity it
 * was built with.
 */
package ru.draravel.wordle;

import android.content.DialogInterface;
import android.content.Intent;

class MainMenuListener implements DialogInterface.OnClickListener {

    final PlayActivity activity;

    MainMenuListener(final PlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
    }
}
