/*
 * Returns the same fragment on every call and starts FeedbackFragment's view model owner chain.
 */
package me.calnezo.foodhub.ui.inquiry;

import androidx.fragment.app.Fragment;

import function.a_2;

import u7.i_2;

public final class FragmentProvider extends i_2 implements a_2 {

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        return this.fragment;
    }

    public final Fragment fragment;
}
