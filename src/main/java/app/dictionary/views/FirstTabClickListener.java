/*
 * Selects the first tab of the details activity: it shows tab 0, checks the details radio,
 * unchecks the phrase radio and records 0 as currentTab.
 */
package app.dictionary.views;

import android.view.View;

import com.raldator.dictionaries.ui.DictionariesDetailsActivity;

public class FirstTabClickListener implements View.OnClickListener{
    public final DictionariesDetailsActivity activity;

    public FirstTabClickListener(DictionariesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DictionariesDetailsActivity.switchTab(activity, 0);
        activity.detailsRadio.setChecked(true);
        activity.phraseRadio.setChecked(false);
        activity.currentTab = 0;
    }
}
