/*
 * Returns the captured fragment on every invoke, and the fragment wraps it in StoreOwnerProvider
 * so that the fragment itself is the view model owner.
 */
package me.calnezo.foodhub.ui.search_results;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
