/*
 * Holds the title and icon views of one word row, looked up once when the holder is made so that
 * each bind reuses them.
 */
package ru.draravel.wordle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class WordViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public WordViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.item_title);
        icon = (ImageView) itemView.findViewById(R.id.item_icon);
    }
}
