package homescreen;

import app.search.HiltInjectedSearchFragment;

/**
 * HomeFragment's Hilt base (Hilt_HomeFragment). The fullest written Hilt base is
 * HiltInjectedSearchFragment, so this one only passes the layout on.
 */
public abstract class BaseFragment extends HiltInjectedSearchFragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
