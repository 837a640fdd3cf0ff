/*
 * Returns the fragment it was built with, which is where the owner chain that SavedFragment uses
 * to locate its view model begins.
 */
package me.calnezo.foodhub.ui.saved;

import androidx.fragment.app.Fragment;

import u7.i_2;

public final class SavedFragmentOwnerProvider extends i_2 implements t7.a_2 {
    public final Fragment fragment;

    public SavedFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        return fragment;
    }
}
