/*
 * Shows dictionary entries as clickable word tiles and opens a details screen when one is tapped.
 * onCreateViewHolder inflates a tile, and CharacterHolder finds its container and label once.
 * onBindViewHolder then writes the word into the label and sets a click handler. That handler
 * reads the full entry from the hosting MainDictionariesActivity and passes its fields to the
 * details screen as Intent extras. The public words list can be swapped by callers, who must then
 * notify the adapter.
 */
package app.dictionary.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dictionaries.bean.DictionariesBean;
import com.raldator.dictionaries.ui.DictionariesDetailsActivity;
import com.raldator.dictionaries.ui.MainDictionariesActivity;
import com.raldator.dictionaries.ui.R;

import java.util.List;

public class CharacterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list: its size is the item count and each position is one tile.
     */
    public List<DictionariesBean> words;
    /**
     * Used to inflate tiles and, on click, cast to MainDictionariesActivity, so any other Context
     * type makes the click throw ClassCastException.
     */
    public Context context;
    public ItemClickListener listener;

    public CharacterAdapter(Context context, List<DictionariesBean> words, ItemClickListener listener) {
        super();
        this.context = context;
        this.words = words;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CharacterHolder characterHolder = (CharacterHolder) holder;
        characterHolder.wordView.setText(words.get(position).getWord());
        characterHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen for the word shown by the main activity at this position
                MainDictionariesActivity activity = (MainDictionariesActivity) context;
                // Each field travels under its own plain string key, so renaming a key changes
                // what the receiving screen finds.
                Intent intent = new Intent(activity, DictionariesDetailsActivity.class);
                intent.putExtra("word", activity.displayedWords.get(position).getWord());
                intent.putExtra("pronunciation", activity.displayedWords.get(position).getPronunciation());
                intent.putExtra("radical", activity.displayedWords.get(position).getRadical());
                intent.putExtra("strokes", activity.displayedWords.get(position).getStrokes());
                intent.putExtra("five_stroke", activity.displayedWords.get(position).getFive_stroke());
                intent.putExtra("details", activity.displayedWords.get(position).getDetails());
                intent.putExtra("phrase", activity.displayedWords.get(position).getPhrase());
                activity.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the tile itself while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_characters, parent, false);
        return new CharacterHolder(view);
    }


    public class CharacterHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemLayout;
        public TextView wordView;

        public CharacterHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item_characters);
            wordView = itemView.findViewById(R.id.tv_characters);
        }
    }
}
