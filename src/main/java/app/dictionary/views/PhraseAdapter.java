/*
 * Lists phrase strings in a RecyclerView, one text item per string. onCreateViewHolder inflates
 * the item layout, and PhraseHolder finds its text view once. onBindViewHolder writes the string
 * at each position into that view, and getItemCount follows the list size.
 */
package app.dictionary.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.ui.R;

import java.util.List;

public class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * An empty list shows no items, and changes to the list appear only after an adapter notify
     * call.
     */
    public List<String> phrases;

    public PhraseAdapter(Context context, List<String> phrases) {
        super();
        this.context = context;
        this.phrases = phrases;
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhraseHolder phraseHolder = (PhraseHolder) holder;
        phraseHolder.phraseView.setText(phrases.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_phrase, parent, false);
        return new PhraseHolder(view);
    }


    public class PhraseHolder extends RecyclerView.ViewHolder {
        public TextView phraseView;

        public PhraseHolder(@NonNull View itemView) {
            super(itemView);
            phraseView = itemView.findViewById(R.id.tv_phrase_item);
        }
    }
}
