/*
 * Callback passed with the hint text for the yes choice; it keeps the HintClickListener that made
 * it, and its onClick does nothing.
 */
package ru.draravel.wordle;

import android.content.DialogInterface;

class HintConfirmListener implements DialogInterface.OnClickListener {
    final HintClickListener hintListener;

    HintConfirmListener(final HintClickListener hintListener) {
        this.hintListener = hintListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
