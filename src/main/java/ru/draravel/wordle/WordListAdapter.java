/*
 * Feeds WordItem rows into a RecyclerView. The framework calls onCreateViewHolder and
 * onBindViewHolder, which delegate to createItemHolder and bindItemHolder. Binding shows the title
 * until an item's status is 1, then shows the word itself in green, and wires the icon to a
 * HintClickListener for that word.
 */
package ru.draravel.wordle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter {
    public List items;
    public Context context;
    GlobalState globalState;

    public WordListAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
    }

    public WordViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root's layout attributes have no parent to apply
        // against.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, null);
        return new WordViewHolder(v);
    }

    public void bindItemHolder(WordViewHolder holder, int position) {
        String text = ((WordItem) items.get(position)).getTitle();
        String word = ((WordItem) items.get(position)).getWord();
        // Only the first character is upper-cased, and an empty title would make charAt throw.
        holder.title.setText(Character.toUpperCase(text.charAt(0)) + text.substring(1));

        if (((WordItem) items.get(position)).getStatus() == 1) {
            holder.title.setTextColor(context.getResources().getColor(R.color.colorGreen));
            // Status 1 replaces the title with the word, capitalised the same way.
            holder.title.setText(Character.toUpperCase(word.charAt(0)) + word.substring(1));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.colorText));
        }
        holder.icon.setImageResource(((WordItem) items.get(position)).getIcon());
        // A new listener is made on each bind, so a recycled row always hints the word now at its
        // position.
        holder.icon.setOnClickListener(new HintClickListener(this, word));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((WordViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
