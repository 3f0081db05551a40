/*
 * Shows the next batch: it stores the batch as displayedWords, points the adapter at that same
 * list and notifies it so the tiles redraw. Both must match because taps read displayedWords.
 */
package app.dictionary.views;

import android.view.View;

import com.raldator.dictionaries.ui.MainDictionariesActivity;

public class RefreshWordsClickListener implements View.OnClickListener {
    public final MainDictionariesActivity activity;

    public RefreshWordsClickListener(MainDictionariesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.displayedWords = RandomWordsHelper.pickRandomWords(activity.words);
        activity.adapter.words = activity.displayedWords;
        activity.adapter.notifyDataSetChanged();
    }
}
