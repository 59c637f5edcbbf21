/*
 * Same drag selection as ContainerTouchListener, but attached to the GridView itself, so event
 * coordinates are already in the frame of the cell bounds. Move events select each unused cell
 * button under the finger, and lifting ends the selection.
 */
package ru.draravel.wordle;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

class GridTouchListener implements View.OnTouchListener {

    final PlayActivity activity;

    GridTouchListener(final PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GridView grid = (GridView) v;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // A cell whose bounds hold the point is passed to selectButton on every move event
                // while the finger stays over it, unless its button is tagged used.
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
        return true;
    }
}
