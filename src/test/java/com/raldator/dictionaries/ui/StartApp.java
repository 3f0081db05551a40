/*
 * Resolves the app's launcher activity from the package manager's launch intent instead of naming
 * it, then builds it through setup() so that it runs from create to resume. Prints the activity's
 * simple name, the grid cells' texts joined by spaces, and the licence notice's text or "hidden".
 * Unlike DictionariesTest, it idles no looper after setup(), so only the cells laid out during
 * setup are printed.
 */
package com.raldator.dictionaries.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, from its launch intent, and prints what the main screen shows.
 * Not part of the test run: the README starts it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked because Class.forName returns Class<?>; a null launch intent fails
        // one line earlier, with a NullPointerException.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        // A launcher activity without rv_characters_box makes this null, and the loop below then
        // throws.
        RecyclerView grid = activity.findViewById(R.id.rv_characters_box);
        StringBuilder characters = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            characters.append(((TextView) grid.getChildAt(i).findViewById(R.id.tv_characters)).getText()).append(' ');
        }
        TextView notice = activity.findViewById(R.id.tvSecurity);
        System.out.println(type.getSimpleName() + " started");
        System.out.println("grid: " + characters.toString().trim());
        System.out.println("notice: " + (notice.getVisibility() == View.VISIBLE ? notice.getText() : "hidden"));
    }
}
