/*
 * Turns drags over a container holding the letter grid into letter selections on PlayActivity.
 * Each move event is mapped into the grid's frame and checked against the bounds of every cell, so
 * a finger sliding across cells selects each one it passes, and lifting the finger ends the
 * selection for the whole grid.
 */
package ru.draravel.wordle;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

class ContainerTouchListener implements View.OnTouchListener {

    final PlayActivity activity;

    ContainerTouchListener(final PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        RelativeLayout rl = (RelativeLayout) v;
        // The GridView must be the container's second child; any other child order makes this cast
        // fail.
        GridView grid = (GridView) rl.getChildAt(1);
        // x and y are moved from the container's frame into the grid's, where the cell bounds
        // come from getLeft/getTop.
        int x = (int) event.getX() - grid.getLeft();
        int y = (int) event.getY() - grid.getTop();
        // getAction is compared unmasked, so secondary-pointer events fall into default and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < grid.getChildCount(); i++) {
                    RelativeLayout container = (RelativeLayout) grid.getChildAt(i);
                    Button child = (Button) container.getChildAt(0);
                    Rect rect = new Rect(container.getLeft(), container.getTop(), container.getRight(), container.getBottom());
                    if (rect.contains(x, y)) {
                        if (child.getTag() != "used") {
                            activity.selectButton(child);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
               activity.endSelection(grid);
               break;
            default:
                break;
        }
        // Returning true, also for ACTION_DOWN, keeps the gesture's later move and up events
        // coming to this listener.
        return true;
    }
}
