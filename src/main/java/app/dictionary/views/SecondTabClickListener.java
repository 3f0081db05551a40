/*
 * Mirror of the first-tab listener for tab 1: it shows that tab, checks the phrase radio, unchecks
 * the details radio and records 1 as currentTab.
 */
package app.dictionary.views;

import android.view.View;

import com.raldator.dictionaries.ui.DictionariesDetailsActivity;

public class SecondTabClickListener implements View.OnClickListener{
    public final DictionariesDetailsActivity activity;

    public SecondTabClickListener(DictionariesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DictionariesDetailsActivity.switchTab(activity, 1);
        activity.detailsRadio.setChecked(false);
        activity.phraseRadio.setChecked(true);
        activity.currentTab = 1;
    }
}
