package app.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A Fragment whose onAttach(Context) and default view-model factory and creation extras are handed
 * to methods that subclasses override: M = onAttach(Context), i()/j() = the default view-model
 * factory and creation extras.
 */
public abstract class CompatFragment extends Fragment {
    public CompatFragment() {
        super();
    }

    public CompatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        M(context);
    }

    public void M(Context context) {
        super.onAttach(context);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i();
    }

    public ViewModelProvider.Factory i() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return j();
    }

    public CreationExtras j() {
        return super.getDefaultViewModelCreationExtras();
    }
}
