package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.ui.saved.SavedFragment;

/**
 * Tab titles for a pager whose kind picks the screen. Kind 9: the saved screen, whose first tab
 * holds points and second dishes.
 */
public final class SavedTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public SavedTabConfigurator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 9: {
                SavedFragment fragment = (SavedFragment) target;
                tab.setText(fragment.getString(position == 0 ? R.string.saved_tab_points : R.string.saved_tab_dishes));
                return;
            }
        }
    }
}
