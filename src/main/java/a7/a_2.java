package a7;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under its shrunk name. */
public final class a_2 {
    private a_2() {
    }

    /** getFragmentFactory(fragment, delegateFactory). */
    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
