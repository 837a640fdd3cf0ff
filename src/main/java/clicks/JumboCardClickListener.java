package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import me.calnezo.foodhub.R;

/**
 * An R8-merged click listener whose kind picks the action. Kinds 1 (Home) and 2 (Search): the
 * search bar opens Search results.
 */
public final class JumboCardClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public JumboCardClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            case 2:
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.searchResultsFragment);
                break;
            default:
                break;
        }
    }
}
