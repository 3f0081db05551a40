/*
 * Drives both dictionary screens under Robolectric by building the main activity, clicking its
 * views, and reading the grid's cells and the intents that it starts. The details screen is always
 * built from an intent captured off a tapped cell, so those tests also cover the hand-off between
 * screens. After each action, settle() advances the main looper by 100 ms so that posted work has
 * run before anything is asserted. The last tests call the base compound view and
 * RandomWordsHelper directly, setting its static batchIndex to choose a batch.
 */
package com.raldator.dictionaries.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.base.BaseDictionariesConstraintLayout;
import com.raldator.dictionaries.bean.DictionariesBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dictionary.views.RandomWordsHelper;

@RunWith(RobolectricTestRunner.class)
public class DictionariesTest {
    /**
     * The expected fallback spacer height is 10 dp in pixels, rounded to nearest by adding 0.5
     * before the int cast; at density 1.5 that is 15 + 0.5 = 15.5, which truncates to 15.
     */
    private static final int TEN_DP = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F);

    // Main screen

    @Test
    public void startActivityLaunchesMainScreenWithKey() {
        // The caller only serves as a context; startActivity is expected to put the key under the
        // extra "security".
        MainDictionariesActivity caller = main();
        MainDictionariesActivity.startActivity(caller, "key");
        // Robolectric records started intents instead of launching them; this pops the latest one
        // and gives null if none was started.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainDictionariesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("key", intent.getStringExtra("security"));
        // Building a new activity from the recorded intent checks that the screen also starts when
        // launched this way.
        MainDictionariesActivity activity = Robolectric.buildActivity(MainDictionariesActivity.class, intent).setup().get();
        settle();
        // getChildCount counts only laid-out cells, which is why settle() runs first; nine is one
        // batch.
        assertEquals(9, activity.charactersList.getChildCount());
    }

    @Test
    public void gridShowsNineWordsOfTheAssetInThreeColumns() {
        MainDictionariesActivity activity = main();
        // The cast fails with ClassCastException if the grid gets any other layout manager.
        assertEquals(3, ((GridLayoutManager) activity.charactersList.getLayoutManager()).getSpanCount());
        // The asset must hold more than one batch, so that the first nine are a true prefix of the
        // list.
        assertTrue(activity.words.size() > 9);
        // Cells are read in child order, which for a fresh grid matches adapter positions 0–8.
        assertEquals(words(activity.words.subList(0, 9)), texts(activity.charactersList, R.id.tv_characters));
    }

    @Test
    public void changeShowsNextNineAndPressScalesButton() {
        MainDictionariesActivity activity = main();
        activity.changeButton.performClick();
        settle();
        // One click moves to the second batch, positions 9–17.
        assertEquals(words(activity.words.subList(9, 18)), texts(activity.charactersList, R.id.tv_characters));

        // The arguments are downTime, eventTime, action, x, y and metaState; a bare ACTION_DOWN
        // reaches the button's touch handling without producing a click.
        activity.changeButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        // settle() advances the clock so that a scale change that runs over time has reached its
        // end value.
        assertEquals(0.92f, activity.changeButton.getScaleX(), 0.001f);
        activity.changeButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
        // Only scaleY is checked on release.
        assertEquals(1f, activity.changeButton.getScaleY(), 0.001f);
    }

    @Test
    public void licenceNoticeShowsWhenCheckRefuses() {
        // The licence check in use here always returns false, so tvSecurity must be visible right
        // after setup.
        assertEquals(View.VISIBLE, main().findViewById(R.id.tvSecurity).getVisibility());
    }

    @Test
    public void notchSpacerIsTenDpOnBothScreensWithoutNotch() {
        MainDictionariesActivity activity = main();
        // TEN_DP is the height that setNotchHeight falls back to when the window reports no notch
        // rects, as the last test shows.
        assertEquals(TEN_DP, activity.screenImage.getLayoutParams().height);
        assertEquals(TEN_DP, details(activity, 0).screenImage.getLayoutParams().height);
    }

    @Test
    public void backFinishesMainScreen() {
        MainDictionariesActivity activity = main();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());

        // A screen created within 500 ms of the last one still gets both buttons.
        MainDictionariesActivity recreated = main();
        // Both clicks come after only the 100 ms settles of main() and this test, so they land
        // inside that 500 ms window.
        recreated.changeButton.performClick();
        settle();
        assertEquals(words(recreated.words.subList(9, 18)), texts(recreated.charactersList, R.id.tv_characters));
        recreated.backButton.performClick();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void tapOnCellOpensDetailsOfThatWord() {
        MainDictionariesActivity activity = main();
        // Child 4 is the centre of the 3×3 grid.
        activity.charactersList.getChildAt(4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DictionariesBean word = activity.displayedWords.get(4);
        assertEquals(DictionariesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The "word" extra must equal the text of the tapped cell, which ties the intent to what
        // the user saw.
        assertEquals(texts(activity.charactersList, R.id.tv_characters).get(4), intent.getStringExtra("word"));
        // All seven fields travel as string extras under these keys; a null field must arrive as a
        // missing extra, which reads back as null.
        assertEquals(Arrays.asList(word.getWord(), word.getPronunciation(), word.getRadical(), word.getStrokes(),
                        word.getFive_stroke(), word.getDetails(), word.getPhrase()),
                Arrays.asList(intent.getStringExtra("word"), intent.getStringExtra("pronunciation"),
                        intent.getStringExtra("radical"), intent.getStringExtra("strokes"),
                        intent.getStringExtra("five_stroke"), intent.getStringExtra("details"),
                        intent.getStringExtra("phrase")));
    }

    // Details screen

    @Test
    public void detailsHeaderShowsTheWord() {
        MainDictionariesActivity main = main();
        DictionariesDetailsActivity activity = details(main, 2);
        DictionariesBean word = main.displayedWords.get(2);
        assertEquals(word.getWord(), activity.characterText.getText().toString());
        assertEquals(word.getPronunciation(), activity.pronunciationText.getText().toString());
        // Radical, strokes and the five-stroke code carry fixed label prefixes that end in a
        // full-width colon; the word and pronunciation carry none.
        assertEquals("部首：" + word.getRadical(), activity.radicalText.getText().toString());
        assertEquals("笔画：" + word.getStrokes(), activity.strokesText.getText().toString());
        assertEquals("五笔：" + word.getFive_stroke(), activity.fiveStrokeText.getText().toString());
    }

    @Test
    public void explanationTabShowsFirst() {
        MainDictionariesActivity main = main();
        DictionariesDetailsActivity activity = details(main, 0);
        DictionariesBean word = main.displayedWords.get(0);
        // Tab 0 must be added and shown on create without any click.
        assertTrue(activity.detailsFragment.isVisible());
        // In the explanation tab the pronunciation is wrapped in square brackets, unlike in the
        // header.
        assertEquals("[" + word.getPronunciation() + "]", text(activity, R.id.tv_pronunciation_fragment));
        assertEquals(word.getDetails(), text(activity, R.id.tv_details));
    }

    @Test
    public void phraseTabShowsPhrasesAndDetailsTabComesBack() {
        MainDictionariesActivity main = main();
        DictionariesDetailsActivity activity = details(main, 1);
        // Clicking the radio button alone must switch the tab.
        activity.phraseRadio.performClick();
        settle();
        // Phrases are stored as one string split on "-", one row each; "a-b" gives rows "a" and
        // "b", and split drops trailing empty pieces.
        assertEquals(Arrays.asList(main.displayedWords.get(1).getPhrase().split("-")),
                texts(activity.findViewById(R.id.rv_phrase), R.id.tv_phrase_item));
        // Switching hides the other fragment rather than removing it.
        assertTrue(activity.detailsFragment.isHidden());
        assertTabs(activity, 1);

        activity.detailsRadio.performClick();
        settle();
        assertTrue(activity.detailsFragment.isVisible());
        assertTrue(activity.phraseFragment.isHidden());
        assertTabs(activity, 0);
    }

    @Test
    public void backFinishesDetails() {
        DictionariesDetailsActivity activity = details(main(), 0);
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchTabAddsOnceThenShowsAndHidesTheOther() {
        DictionariesDetailsActivity activity = details(main(), 0);
        // The phrase fragment is added lazily, on the first switch to it.
        assertFalse(activity.phraseFragment.isAdded());
        DictionariesDetailsActivity.switchTab(activity, 1);
        settle();
        // The view is kept so that a later switch can be shown to reuse the same fragment and
        // view.
        View phraseView = activity.phraseFragment.getView();
        assertTrue(activity.detailsFragment.isHidden());
        DictionariesDetailsActivity.switchTab(activity, 0);
        // Two switches with no settle between them are queued and run in order on the next settle.
        DictionariesDetailsActivity.switchTab(activity, 1);
        settle();
        assertSame(phraseView, activity.phraseFragment.getView());
        // Exactly one child per fragment must exist, so switching back never adds a fragment
        // twice.
        assertEquals(2, ((FrameLayout) activity.findViewById(R.id.fl_tab)).getChildCount());
        assertTrue(activity.detailsFragment.isHidden());
        assertFalse(activity.phraseFragment.isHidden());
        // currentTab follows the last switch.
        assertEquals(1, activity.currentTab);
    }

    // Shared parts

    @Test
    public void compoundViewInflatesItsLayout() {
        // The anonymous subclass supplies the layout id, and the constructor is expected to
        // inflate getLayout() into the view itself.
        BaseDictionariesConstraintLayout layout = new BaseDictionariesConstraintLayout(RuntimeEnvironment.getApplication(), null) {
            @Override
            public int getLayout() {
                return R.layout.fragment_details;
            }
        };
        // A child of that layout is findable right after construction.
        assertNotNull(layout.findViewById(R.id.tv_details));
    }

    @Test
    public void pickRandomWordsTakesNineFromBatchAndWraps() {
        List<DictionariesBean> all = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Only the word is set; the other six fields stay null.
            all.add(new DictionariesBean("w" + i, null, null, null, null, null, null));
        }
        RandomWordsHelper.batchIndex = 2;
        List<DictionariesBean> picked = RandomWordsHelper.pickRandomWords(all);
        // With batchIndex 2 and twenty words, the batch starts at 18 (2 × 9), runs to the end,
        // wraps to w0–w6, and batchIndex advances to 3.
        assertEquals(Arrays.asList("w18", "w19", "w0", "w1", "w2", "w3", "w4", "w5", "w6"), words(picked));
        assertEquals(3, RandomWordsHelper.batchIndex);

        List<DictionariesBean> nine = all.subList(0, 9);
        // A list of exactly nine comes back as the same instance, and batchIndex is left
        // unchanged.
        assertSame(nine, RandomWordsHelper.pickRandomWords(nine));
        assertEquals(3, RandomWordsHelper.batchIndex);
    }

    @Test
    public void setNotchHeightTakesFirstRectBottomElseTenDp() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A new View has no layout params, so they are set first for setNotchHeight to write the
        // height into.
        view.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        RandomWordsHelper.setNotchHeight(view, new g.m.a.a.b(true, Arrays.asList(new Rect(0, 0, 80, 42), new Rect(0, 0, 80, 90))));
        // Only the first rect's bottom (42) is used; the second rect, with bottom 90, is ignored.
        assertEquals(42, view.getLayoutParams().height);
        // A notch flag with no rects falls back to 10 dp.
        RandomWordsHelper.setNotchHeight(view, new g.m.a.a.b(true, Collections.emptyList()));
        assertEquals(TEN_DP, view.getLayoutParams().height);
        // No notch at all also falls back to 10 dp.
        RandomWordsHelper.setNotchHeight(view, new g.m.a.a.b(false, Collections.emptyList()));
        assertEquals(TEN_DP, view.getLayoutParams().height);
    }

    private static MainDictionariesActivity main() {
        // setup() runs create through resume and makes the activity visible; the settle after it
        // lets the grid lay out its cells.
        MainDictionariesActivity activity = Robolectric.buildActivity(MainDictionariesActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Taps the cell at position and starts the details screen from the intent that it sends. */
    private static DictionariesDetailsActivity details(MainDictionariesActivity main, int position) {
        main.charactersList.getChildAt(position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The details activity gets exactly the extras that the tapped cell sent.
        DictionariesDetailsActivity activity = Robolectric.buildActivity(DictionariesDetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // Each call adds exactly 100 ms of simulated time and runs the tasks that come due in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Tab 0 is the explanation and tab 1 the phrases; exactly one radio button must be checked.
     */
    private static void assertTabs(DictionariesDetailsActivity activity, int tab) {
        assertEquals(tab, activity.currentTab);
        assertEquals(tab == 0, activity.detailsRadio.isChecked());
        assertEquals(tab == 1, activity.phraseRadio.isChecked());
    }

    private static String text(DictionariesDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only laid-out children are read, in child order, and each must contain a TextView with the
     * given id.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static List<String> words(List<DictionariesBean> beans) {
        List<String> words = new ArrayList<>();
        for (DictionariesBean bean : beans) {
            words.add(bean.getWord());
        }
        return words;
    }
}
