/*
 * Runnable that hands the buttonPlay view of the animator's activity to the c_2 call chain,
 * together with b_2.Pulse and the value 1000.
 */
package ru.draravel.wordle;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

class PlayButtonPulseRunnable implements Runnable {

    final PlayButtonAnimator animator;

    PlayButtonPulseRunnable(final PlayButtonAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public void run() {
        final long duration = 1000;
        c_2.a(b_2.Pulse).a(duration).a(this.animator.activity.findViewById(R.id.buttonPlay));
    }
}
