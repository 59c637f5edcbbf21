/*
 * Fades and slides the title and description of intro pages while the pager scrolls, driven by
 * each page's position relative to the centre.
 */
package ru.draravel.wordle;

import android.support.v4.view.ViewPager;
import android.view.View;

public class IntroPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int page = (Integer) view.getTag();
        float positionOffsetPixels = pageWidth * position;
        float absPosition = Math.abs(position);
        boolean outside = position <= -1f || position >= 1f;
        boolean centered = position == 0f;

        View title = view.findViewById(R.id.title);
        View description = view.findViewById(R.id.description);

        // Pages fully off screen or exactly centred are left as they are.
        if (outside || centered) {
            return;
        }

        // fade out lower screen contents as the screen moves
        title.setAlpha(1 - absPosition);

        // The description moves at half the page offset: width 1080 at position 0.5 gives an
        // offset of 540, a lift of 270 pixels and alpha 0.5.
        description.setTranslationY(-positionOffsetPixels / 2f);
        description.setAlpha(1 - absPosition);
    }
}
