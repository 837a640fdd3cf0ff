package me.calnezo.foodhub.ui.dish;

import base.BaseViewModel;

import app.repository.DishRepository;

import u7.Intrinsics;

public final class DishDialogViewModel extends BaseViewModel {
    public final DishRepository dishRepository;

    /**
     * Rejects a null repository at construction, so dishRepository is never null afterwards.
     */
    public DishDialogViewModel(DishRepository dishRepository) {
        super();
        Intrinsics.checkNotNullParameter(dishRepository, "dishRepository");
        this.dishRepository = dishRepository;
    }
}
