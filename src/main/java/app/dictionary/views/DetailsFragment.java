/*
 * Shows one entry's pronunciation and explanation. onCreate copies the "frag_pronunciation" and
 * "frag_details" arguments into fields, and onViewCreated stores the root view before calling
 * super. initBaseView then finds both text views in that root and fills them, wrapping the
 * pronunciation in square brackets.
 */
package app.dictionary.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.dictionaries.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

public class DetailsFragment extends BFYBaseFragment {
    /**
     * The empty defaults stay when there is no arguments bundle, which shows "[]" for the
     * pronunciation.
     */
    public String pronunciation = "";
    public String details = "";
    public TextView pronunciationView;
    public TextView detailsView;
    public View rootView;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_details;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        pronunciationView = rootView.findViewById(R.id.tv_pronunciation_fragment);
        detailsView = rootView.findViewById(R.id.tv_details);
        pronunciationView.setText("[" + pronunciation + "]");
        detailsView.setText(details);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            pronunciation = args.getString("frag_pronunciation");
            details = args.getString("frag_details");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super because initBaseView reads rootView; if that call comes from the base
        // class here, a later assignment would leave it null.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }
}
