/*
 * Callback passed with the no-hints text for the yes choice; it keeps its HintClickListener, and
 * its onClick does nothing.
 */
package ru.draravel.wordle;

import android.content.DialogInterface;

class HintNoHintsListener implements DialogInterface.OnClickListener {

    final HintClickListener hintListener;

    HintNoHintsListener(final HintClickListener hintListener) {
        this.hintListener = hintListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
