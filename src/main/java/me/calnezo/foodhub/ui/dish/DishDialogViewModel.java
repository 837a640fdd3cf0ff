/*
 * View model that only holds the dish repository passed to its constructor, which rejects a null
 * repository before storing it for the dish dialog.
 */
package me.calnezo.foodhub.ui.dish;

import app.lifecycle.BaseViewModel;

import app.repository.DishRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DishDialogViewModel extends BaseViewModel {
    public final DishRepository dishRepository;

    public DishDialogViewModel(DishRepository dishRepository) {
        super();
        Intrinsics.checkNotNullParameter(dishRepository, "dishRepository");
        this.dishRepository = dishRepository;
    }
}
