/*
 * Hands FeedbackFragment's NavArgsLazy the fragment's argument bundle, or throws
 * IllegalStateException naming the fragment when it has no arguments.
 */
package me.calnezo.foodhub.ui.inquiry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import function.a_2;

import u7.i_2;

public final class ArgumentsProvider extends i_2 implements a_2 {

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        final Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public final Fragment fragment;
}
