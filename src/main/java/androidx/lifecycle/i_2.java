package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * HasDefaultViewModelProviderFactory under a short name: i() is the default factory, j() the
 * default creation extras (CompatFragment provides both).
 */
public interface i_2 {
    ViewModelProvider.Factory i();

    CreationExtras j();
}
