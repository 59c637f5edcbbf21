package ru.draravel.wordle;

/**
 * Row data for the word list: the word, a title shown until it is found, an icon resource and a
 * status that WordListAdapter treats as found when it is 1.
 */
public class WordItem {
    private String title;
    private int icon;
    private String word;
    private int status = 0;

    public WordItem(String word, String title, int icon, int status) {
        this.word = word;
        this.icon = icon;
        this.title = title;
        this.status = status;
    }

    public String getWord() {
        return word;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getIcon() {
        return icon;
    }

}
