/*
 * Click handler that closes the given details activity by calling finish, whatever view it is
 * attached to.
 */
package app.dictionary.views;

import android.view.View;

import com.raldator.dictionaries.ui.DictionariesDetailsActivity;

public class FinishDetailsClickListener implements View.OnClickListener {
    public final DictionariesDetailsActivity activity;

    public FinishDetailsClickListener(DictionariesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
