/*
 * One page of the intro pager, made from a background colour and a page index. newInstance stores
 * both as arguments, onCreate reads them back, onCreateView picks the layout by page and tags the
 * view with the index, and onViewCreated paints the background and makes the title start a game.
 */
package ru.draravel.wordle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class IntroFragment extends Fragment {

    private int backgroundColor;
    private int page;

    /**
     * Values go through the arguments Bundle so they survive the system recreating the fragment.
     */
    public static IntroFragment newInstance(int backgroundColor, int page) {
        IntroFragment frag = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt("backgroundColor", backgroundColor);
        args.putInt("page", page);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int resId = R.layout.intro_fragment_layout_2;

        // Page 0 gets the first layout; every other index falls back to the second.
        switch (page) {
            case 0:
                resId = R.layout.intro_fragment_layout_1;
                break;
        }

        View view = getActivity().getLayoutInflater().inflate(resId, viewGroup, false);
        // IntroPageTransformer casts this tag to Integer, so it must be set on every page view.
        view.setTag(page);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments fail at once instead of leaving 0 in the fields.
        if (!getArguments().containsKey("backgroundColor"))
            throw new RuntimeException("Fragment must contain a \"backgroundColor\" argument!");
        backgroundColor = getArguments().getInt("backgroundColor");

        if (!getArguments().containsKey("page"))
            throw new RuntimeException("Fragment must contain a \"page\" argument!");
        page = getArguments().getInt("page");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both layouts must contain intro_background and title views, or these calls throw.
        view.findViewById(R.id.intro_background).setBackgroundColor(backgroundColor);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setOnClickListener(new TitleClickListener(this));
    }
}
