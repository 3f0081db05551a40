/*
 * Click handler that closes the given main dictionary activity by calling finish, ignoring which
 * view was clicked.
 */
package app.dictionary.views;

import android.view.View;

import com.raldator.dictionaries.ui.MainDictionariesActivity;

public class FinishMainClickListener implements View.OnClickListener {
    public final MainDictionariesActivity activity;

    public FinishMainClickListener(MainDictionariesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
