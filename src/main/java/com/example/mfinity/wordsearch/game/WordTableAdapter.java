/*
 * Supplies one word_item row per word to a list, with every row disabled and unfocusable. When the
 * flag is set, each word gets a random letter index in positionBlank, chosen at construction and
 * again in setWords. getView hands the word, the flag and that index to WordView. Text colour
 * follows the stored "nightModeOn" setting, which update re-reads before redrawing.
 */
package com.example.mfinity.wordsearch.game;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.example.mfinity.wordsearch.R;
import com.example.mfinity.wordsearch.data.Settings;

import java.util.List;
import java.util.Random;

public class WordTableAdapter extends BaseAdapter implements ListAdapter {

    private List<Word> words;
    private Context context;
    private boolean night;
    public boolean flag;
    public int positionBlank[];
    public float textSize;

    public WordTableAdapter(Context context, List<Word> words, boolean flag) {
        this.context = context;
        this.words = words;
        night = Settings.getBooleanValue(context, "nightModeOn", false);
        positionBlank = new int[this.words.size()];
        if (flag) {
            for (int i = 0; i < this.words.size(); i++) {
                // nextInt(length - 1) + 1 gives an index from 1 to length - 1 and never 0. For a
                // five-letter word that is 1 to 4. Every word must have at least two letters,
                // because nextInt(0) throws.
                positionBlank[i] = new Random().nextInt(this.words.get(i).getText().length() - 1) + 1;
            }
        }
        this.flag = flag;
    }


    public void update() {
        night = Settings.getBooleanValue(context, "nightModeOn", false);
        notifyDataSetChanged();
    }

    public void setWords(List<Word> newWords) {
        this.words = newWords;
        // setWords does not call notifyDataSetChanged, so the caller must refresh the list itself.
        positionBlank = new int[this.words.size()];
        if (flag) {
            for (int i = 0; i < this.words.size(); i++) {
                positionBlank[i] = new Random().nextInt(this.words.get(i).getText().length() - 1) + 1;
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        //if no words specified, do nothing.
        if (words.size() == 0)
            return;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int pos) {
        return words.get(pos);
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows cannot be clicked or selected. areAllItemsEnabled agrees with this.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    public void setWordFound() {
        notifyDataSetChanged();
    }

    //here is where we construct a view for each word in the list
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.word_item, null);
        }

        // Any position past the current list leaves the row, which may be recycled, as it was.
        if (pos < words.size()) {
            Word word = (Word) getItem(pos);
            WordView wordView = (WordView) view.findViewById(R.id.txt_word);
            // When the flag is false, positionBlank holds only zeros, because it is never filled.
            wordView.setWord(word, flag, positionBlank[pos]);
            view.setFocusable(false);
            wordView.setFocusable(false);
            if (night) {
                wordView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                wordView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            }

        }

        return view;
    }

}
