/*
 * Checks the tutorial. Each test opens it through the main menu's Tutorial button, then reads
 * pages from the pager's fragments. One test drags a quarter page and checks colours and fading;
 * the other taps a title and expects GlobalState reset and PlayActivity started.
 */
package ru.draravel.wordle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest extends AppTest {

    IntroActivity intro;
    ViewPager pager;

    @Before
    public void openTutorial() {
        MainActivity activity = startMain();
        click(activity.findViewById(R.id.buttonTutorial));
        intro = open(activity, IntroActivity.class);
        pager = intro.findViewById(R.id.pager);
    }

    View page(int position) {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // lets the test reach a page by position.
        Fragment fragment = intro.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return fragment.getView();
    }

    int colour(int position) {
        return ((ColorDrawable) page(position).findViewById(R.id.intro_background).getBackground()).getColor();
    }

    @Test
    public void tutorialShowsColouredPagesThatFadeWhileSwiped() {
        assertEquals(intro.getResources().getColor(R.color.colorIntro1), colour(0));

        pager.beginFakeDrag();
        // A negative offset drags left by a quarter of the width, leaving page 0 partly scrolled
        // out while the drag is held.
        pager.fakeDragBy(-pager.getWidth() / 4f);
        float titleAlpha = page(0).findViewById(R.id.title).getAlpha();
        assertTrue(titleAlpha > 0.5f && titleAlpha < 1f);
        assertEquals(titleAlpha, page(0).findViewById(R.id.description).getAlpha(), 0.001f);
        pager.endFakeDrag();

        // false jumps without smooth scrolling, so page 1 is ready once idle has run.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(intro.getResources().getColor(R.color.colorIntro2), colour(1));
    }

    @Test
    public void tappingATitleStartsANewGame() {
        GlobalState state = (GlobalState) intro.getApplicationContext();
        // Progress is changed first so the reset to START_HINTS and score 0 can be seen.
        state.useHint();
        state.getGameProgress().setScore(7);

        click(page(0).findViewById(R.id.title));

        assertEquals(GlobalState.START_HINTS, state.getHints());
        assertEquals(0, state.getGameProgress().getScore());
        open(intro, PlayActivity.class);
    }
}
