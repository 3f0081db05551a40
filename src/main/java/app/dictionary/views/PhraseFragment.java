/*
 * Shows an entry's phrases as a three-column grid. onCreate reads the "frag_phrase" argument, and
 * onViewCreated keeps the root view. initBaseView splits the phrase string on "-" and hands the
 * pieces to a PhraseAdapter.
 */
package app.dictionary.views;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhraseFragment extends BFYBaseFragment {
    public String phrase = "";
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_phrase;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        recyclerView = rootView.findViewById(R.id.rv_phrase);
        // For "ab-cd-ef" this gives ab, cd, ef. Trailing empty pieces are dropped, so "ab-" gives
        // only ab.
        String[] array = phrase.split("-");
        List<String> phrasesList = new ArrayList<>(array.length);
        Collections.addAll(phrasesList, array);

        // Three columns, so the phrases fill rows of three from left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        // 初始化适配器
        PhraseAdapter adapter = new PhraseAdapter(requireContext(), phrasesList);

        // 为RecyclerView设置适配器
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null){
            phrase = args.getString("frag_phrase");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Stored before super for the same reason as in DetailsFragment, since initBaseView reads
        // rootView.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }
}
