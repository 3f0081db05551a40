/*
 * Static helpers for layout and word batching. fitNotch passes the activity to g.m.a.b.b() and
 * registers a callback that sizes a view through setNotchHeight. pickRandomWords steps through the
 * word list nine at a time using the shared static batchIndex, so consecutive calls return
 * consecutive batches.
 */
package app.dictionary.views;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.raldator.dictionaries.bean.DictionariesBean;

import java.util.ArrayList;
import java.util.List;

public class RandomWordsHelper {
    public static long lastInitTime;
    public static int batchIndex;

    public static void fitNotch(Activity activity, View view) {
        g.m.a.b.b().a(activity);
        g.m.a.b.b().a(activity, info -> setNotchHeight(view, info));
    }

    public static void setNotchHeight(View view, g.m.a.a.b info) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Uses the bottom of the first info.b entry when info.a is true and info.b is non-empty.
        // Otherwise, with density 2.0 the fallback is 2.0*10+0.5 = 20.5, which truncates to 20 px.
        if (info.a && info.b.size() > 0) {
            layoutParams.height = info.b.get(0).bottom;
        } else {
            // 10dp converted to pixels
            layoutParams.height = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0F + 0.5F);
        }
        view.setLayoutParams(layoutParams);
    }

    // Returns the next batch of nine words, wrapping around the list
    public static List<DictionariesBean> pickRandomWords(List<DictionariesBean> allWords ) {
        if (allWords.size() > 9) {
            List<DictionariesBean> result = new ArrayList<>();
            int batch = batchIndex;
            for (int i = 0; i < 9; i++) {
                // Indices wrap with the modulo: with 20 words and batchIndex 2, they run 18, 19, 0
                // through 6.
                result.add(allWords.get((batch * 9 + i) % allWords.size()));
            }
            batchIndex++;
            return result;
        } else {
            // With nine or fewer words, the same list comes back and batchIndex stays unchanged.
            return allWords;
        }
    }

}
