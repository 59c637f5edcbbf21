/*
 * Handles a tap on a word's hint icon: with hints left it spends one, refreshes the hint counter
 * on PlayActivity and hands the word's first letter to p; with none it hands p the
 * you_dont_have_hints text.
 */
package ru.draravel.wordle;

import android.view.View;

class HintClickListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final String word;

    HintClickListener(final WordListAdapter adapter,
                      final String word) {
        this.adapter = adapter;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        // The adapter's globalState is filled here from the application context, which must be a
        // GlobalState.
        adapter.globalState = (GlobalState) adapter.context.getApplicationContext();
        if (adapter.globalState.getHints() > 0) {
            adapter.globalState.useHint();
            // Read after useHint, so the label shows the count left after this hint.
            int number = adapter.globalState.getHints();
            ((PlayActivity)adapter.context).hints_number.setText(adapter.context.getString(R.string.hints) + number);
            new android.support.v7.app.p(adapter.context)
                    .a(adapter.context.getString(R.string.hint_dialog))
                    .b(adapter.context.getString(R.string.first_letter) + " " + word.charAt(0))
                    .a(android.R.string.yes, new HintConfirmListener(this))
                    .a(android.R.drawable.ic_dialog_alert)
                    .c();
        } else {
            new android.support.v7.app.p(adapter.context)
                    .a("")
                    .b(adapter.context.getString(R.string.you_dont_have_hints))
                    .a(android.R.string.yes, new HintNoHintsListener(this))
                    .a(android.R.drawable.ic_dialog_alert)
                    .c();
        }
    }
}
