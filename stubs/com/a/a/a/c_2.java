/*
 * Stand-in for outside code known here only by its obfuscated name: an animation composer. It
 * plays its technique with the platform's animators and holds only the members this app calls.
 */
package com.a.a.a;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class c_2 {

    private final b_2 technique;
    private long duration = 1000;

    private c_2(b_2 technique) {
        this.technique = technique;
    }

    /** A composer for the technique. */
    public static c_2 a(b_2 technique) {
        return new c_2(technique);
    }

    /** Duration in milliseconds. */
    public c_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    /** Plays the technique on the view; Pulse scales it up and back. */
    public void a(View view) {
        if (technique == b_2.Pulse) {
            ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f))
                    .setDuration(duration)
                    .start();
        }
    }
}
