/*
 * Returns the fragment it was built with. HomeFragment passes itself, making this the start of the
 * owner chain shared by its view model providers.
 */
package me.calnezo.foodhub.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HomeFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $this_viewModels;

    public HomeFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
