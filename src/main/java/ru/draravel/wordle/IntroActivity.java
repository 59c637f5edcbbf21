/*
 * Tutorial screen: a ViewPager gets IntroPagerAdapter's fragments and an IntroPageTransformer that
 * fades page content while a page is dragged.
 */
package ru.draravel.wordle;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class IntroActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new IntroPagerAdapter(this));
        // false keeps the normal drawing order of pages; IntroTest checks that the title and
        // description fade together during a drag.
        pager.setPageTransformer(false, new IntroPageTransformer());
    }
}
