package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under its shrunk name: i() is the default factory, j() the
 * default creation extras (CompatFragment provides both).
 */
public interface i_2 {
    ViewModelProvider.Factory i();

    CreationExtras j();
}
