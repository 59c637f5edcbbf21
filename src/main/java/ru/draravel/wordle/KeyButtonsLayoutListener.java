/*
 * After each layout pass of the watched tree, attaches a KeyButtonTouchListener to the button
 * inside every cell of PlayActivity's letterGrid.
 */
package ru.draravel.wordle;

import android.annotation.SuppressLint;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

class KeyButtonsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final PlayActivity activity;

    KeyButtonsLayoutListener(final PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onGlobalLayout() {

        // Runs on every global layout, so cells added by a later layout also get a listener, and
        // existing buttons get a new one each time.
        for (int i = 0; i < activity.letterGrid.getChildCount(); i++){
            RelativeLayout container = (RelativeLayout) activity.letterGrid.getChildAt(i);
            Button item = (Button) container.getChildAt(0);
            item.setOnTouchListener(new KeyButtonTouchListener(this));
        }
      }
}
