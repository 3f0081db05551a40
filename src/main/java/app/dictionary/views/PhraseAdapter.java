package app.dictionary.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.ui.R;

import java.util.List;

/**
 * Lists one phrase per cell, in the order given.
 */
public class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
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
        // This cast holds because onCreateViewHolder only creates PhraseHolder.
        PhraseHolder phraseHolder = (PhraseHolder) holder;
        String phrase = phrases.get(position);
        phraseHolder.phraseView.setText(phrase);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent applies the layout params, and false leaves attaching the view to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_phrase, parent, false);
        RecyclerView.ViewHolder holder = new PhraseHolder(view);
        return holder;
    }


    public class PhraseHolder extends RecyclerView.ViewHolder {
        public TextView phraseView;

        public PhraseHolder(@NonNull View itemView) {
            super(itemView);
            ImageView backgroundView = itemView.findViewById(R.id.iv_phrase_item_bg);
            phraseView = itemView.findViewById(R.id.tv_phrase_item);
        }
    }
}
