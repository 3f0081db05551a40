/*
 * Loads the dictionary from the dictionaries_data.json asset, shuffles it, and shows a selection
 * picked by RandomWordsHelper in a three-column grid. A notice view is shown unless SecurityVerify
 * accepts the package name with the key stored by startActivity. The words, displayedWords and
 * adapter fields are public, and the back and refresh listeners are handed the activity itself.
 */
package com.raldator.dictionaries.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.bean.DictionariesBean;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.google.gson.Gson;

import app.dictionary.views.CharacterAdapter;
import app.dictionary.views.FinishMainClickListener;
import app.dictionary.views.ItemClickListener;
import app.dictionary.views.RandomWordsHelper;
import app.dictionary.views.RefreshWordsClickListener;
import app.dictionary.views.ScaleTouchListener;
import app.dictionary.views.WordListTypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainDictionariesActivity extends BFYBaseActivity {
    public ImageView screenImage;
    public ImageView backButton;
    public RecyclerView charactersList;
    public TextView changeButton;

    public CharacterAdapter adapter;
    public List<DictionariesBean> words;
    public List<DictionariesBean> displayedWords;
    /**
     * Static so initBaseView can read the key startActivity stored; if the activity is launched
     * without startActivity, it holds whatever key was last set, or null if none was.
     */
    public static String securityKey;

    public static void startActivity(Context context, String security) {
        Intent intent = new Intent(context, MainDictionariesActivity.class);
        intent.putExtra("security", security);
        securityKey = security;
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_main_dictionaries;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Resets the helper's static batch index to 0 on every launch, since static state outlives
        // the previous activity instance.
        RandomWordsHelper.batchIndex = 0;

        screenImage = findViewById(R.id.iv_screen);
        backButton = findViewById(R.id.iv_back);
        charactersList = findViewById(R.id.rv_characters_box);
        changeButton = findViewById(R.id.tv_change);

        RandomWordsHelper.fitNotch(this, screenImage);

        View securityTxt = findViewById(R.id.tvSecurity);
        // tvSecurity is hidden when verification passes and visible otherwise.
        securityTxt.setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityKey)?View.GONE:View.VISIBLE);

        try {
            AssetManager assetManager = getAssets();
            InputStream inputStream = assetManager.open("dictionaries_data.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators, so lines are joined without newlines, which JSON
            // does not need.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            Log.e("builder", builder.toString());
            JSONObject jsonObject = new JSONObject(builder.toString());
            // The asset must be an object whose word_info array holds entries shaped like
            // DictionariesBean.
            JSONArray jsonArray = jsonObject.getJSONArray("word_info");
            Gson gson = new Gson();
            words = gson.fromJson(jsonArray.toString(), new WordListTypeToken().getType());
            Log.e("size", "ParseJson: " + words.size());
            // Shuffling the full list gives each launch a different order before any pick.
            Collections.shuffle(words);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Marks a call within 500 ms of the last one as a repeat
        boolean isRepeat = false;
        // lastInitTime is static, so it is read and updated under the helper's class lock. Math.abs
        // also treats a clock set back by under 500 ms as a repeat.
        synchronized (RandomWordsHelper.class) {
            final long currentTime = System.currentTimeMillis();

            // For example lastInitTime 1000 and currentTime 1300 give 300, a repeat that leaves
            // lastInitTime at 1000; currentTime 1600 gives 600 and stores 1600.
            if (Math.abs(currentTime - RandomWordsHelper.lastInitTime) < 500) {
                isRepeat = true;
            } else {
                RandomWordsHelper.lastInitTime = currentTime;
            }
        }

        backButton.setOnClickListener(new FinishMainClickListener(this));
        changeButton.setOnTouchListener(new ScaleTouchListener());
        changeButton.setOnClickListener(new RefreshWordsClickListener(this));


        charactersList.setLayoutManager(new GridLayoutManager(this, 3)); // 设置每行显示三个item
        // displayedWords is the list handed to the adapter, so the grid shows this selection.
        displayedWords = RandomWordsHelper.pickRandomWords(words);

        adapter = new CharacterAdapter(this, displayedWords, new ItemClickListener() {});
        charactersList.setAdapter(adapter);
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
