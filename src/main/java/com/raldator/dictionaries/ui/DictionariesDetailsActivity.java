/*
 * Shows one dictionary entry passed in the launching Intent's extras: header views get the
 * character, pronunciation and labelled radical, strokes and five_stroke values, while the
 * remaining extras go to two tab fragments. initBaseView sets up the fragment list and
 * FragmentManager that the static switchTab uses, so switchTab must only run after it. currentTab
 * names the visible fragment, the one hidden on the next switch.
 */
package com.raldator.dictionaries.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.dictionary.views.DetailsFragment;
import app.dictionary.views.FinishDetailsClickListener;
import app.dictionary.views.FirstTabClickListener;
import app.dictionary.views.PhraseFragment;
import app.dictionary.views.RandomWordsHelper;
import app.dictionary.views.SecondTabClickListener;

import java.util.ArrayList;

public class DictionariesDetailsActivity extends BFYBaseActivity {

    public ImageView screenImage;
    public TextView characterText;
    public TextView pronunciationText;
    public TextView radicalText;
    public TextView strokesText;
    public TextView fiveStrokeText;
    public RadioButton detailsRadio;
    public RadioButton phraseRadio;
    public ImageView backButton;

    public final DetailsFragment detailsFragment = new DetailsFragment();
    public final PhraseFragment phraseFragment = new PhraseFragment();
    public FragmentManager fragmentManager;
    /**
     * Index into fragments of the visible tab: 0 is detailsFragment, 1 is phraseFragment.
     */
    public int currentTab = 0;
    public ArrayList<Fragment> fragments;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_dictionaries_details;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        screenImage = findViewById(R.id.iv_screen);
        characterText = findViewById(R.id.tv_characters);
        pronunciationText = findViewById(R.id.tv_pronunciation);
        radicalText = findViewById(R.id.tv_radical);
        strokesText = findViewById(R.id.tv_strokes);
        fiveStrokeText = findViewById(R.id.tv_five_stroke);
        detailsRadio = findViewById(R.id.rb_details);
        phraseRadio = findViewById(R.id.rb_phrase);
        backButton = findViewById(R.id.iv_back);

        RandomWordsHelper.fitNotch(this, screenImage);

        Intent intent = getIntent();

        characterText.setText(intent.getStringExtra("word"));
        pronunciationText.setText(intent.getStringExtra("pronunciation"));
        // The prefixes label radical, strokes and five-stroke; a missing extra is concatenated as
        // the text null.
        radicalText.setText("部首："  + intent.getStringExtra("radical"));
        strokesText.setText("笔画："  + intent.getStringExtra("strokes"));
        fiveStrokeText.setText("五笔："  + intent.getStringExtra("five_stroke"));

        // One Bundle with pronunciation, details and phrase under frag_ keys becomes the arguments
        // of both fragments, so each reads the same values.
        Bundle bundle = new Bundle();
        bundle.putString("frag_pronunciation",intent.getStringExtra("pronunciation"));
        bundle.putString("frag_details",intent.getStringExtra("details"));
        bundle.putString("frag_phrase",intent.getStringExtra("phrase"));

        detailsFragment.setArguments(bundle);
        phraseFragment.setArguments(bundle);

        fragments = new ArrayList<>();
        fragments.add(detailsFragment);
        fragments.add(phraseFragment);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only the first tab is attached here with replace; switchTab attaches the other with add,
        // after which the two are toggled by hide and show.
        fragmentTransaction.replace(R.id.fl_tab, fragments.get(currentTab));
        fragmentTransaction.commit();
        // Checked states are set by hand to match currentTab 0.
        detailsRadio.setChecked(true);
        phraseRadio.setChecked(false);
        detailsRadio.setOnClickListener(new FirstTabClickListener(this));
        phraseRadio.setOnClickListener(new SecondTabClickListener(this));
        backButton.setOnClickListener(new FinishDetailsClickListener(this));
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    /**
     * Hides the fragment at currentTab, then shows fragments.get(i) if already added or adds it to
     * fl_tab on first use, and records i. Switching to the current tab hides and re-shows it,
     * leaving it visible; i outside 0 or 1 throws IndexOutOfBoundsException.
     */
    public static void switchTab(DictionariesDetailsActivity activity, int i) {
        FragmentTransaction fragmentTransaction = activity.fragmentManager.beginTransaction();
        Fragment fragment = activity.fragments.get(i);
        if (fragment.isAdded()) {
            fragmentTransaction.hide(activity.fragments.get(activity.currentTab)).show(fragment);
        } else {
            fragmentTransaction.hide(activity.fragments.get(activity.currentTab)).add(R.id.fl_tab, fragment);
        }
        // Lets the switch commit even after the activity state was saved, though the change may
        // not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();
        activity.currentTab = i;
    }
}
