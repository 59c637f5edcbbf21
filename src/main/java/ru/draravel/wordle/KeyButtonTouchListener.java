/*
 * Lets a single letter button start and end a selection by itself: pressing selects it on the
 * PlayActivity reached through the layout listener, and releasing ends the selection on
 * letterGrid.
 */
package ru.draravel.wordle;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class KeyButtonTouchListener implements View.OnTouchListener {

    final KeyButtonsLayoutListener layoutListener;

    KeyButtonTouchListener(final KeyButtonsLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                this.layoutListener.activity.selectButton((Button) v);
                break;
            case MotionEvent.ACTION_UP:
                this.layoutListener.activity.endSelection(layoutListener.activity.letterGrid);
                break;

        }
        // Consuming the press is what keeps the release event coming to this listener.
        return true;
    }
}
