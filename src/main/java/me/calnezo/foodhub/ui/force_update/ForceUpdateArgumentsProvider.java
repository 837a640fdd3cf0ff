/*
 * Supplies a fragment's argument bundle on demand so NavArgsLazy can parse the force-update
 * arguments from it. The bundle is read again on each call, and a fragment without arguments
 * raises IllegalStateException naming that fragment.
 */
package me.calnezo.foodhub.ui.force_update;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForceUpdateArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_args;

    public ForceUpdateArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_args = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle bundle = this.$this_args.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.$this_args + " has null arguments");
    }
}
