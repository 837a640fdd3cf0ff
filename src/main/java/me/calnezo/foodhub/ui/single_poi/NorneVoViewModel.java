package me.calnezo.foodhub.ui.single_poi;

import androidx.activity.m;

import base.BaseViewModel;

import collections.Filter;

import internal.NullChecks;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.flow.w_2;

import app.repository.PointRepository;

/**
 * Holds the shown point, filter, dish and selected dish type, along with the dishes derived from
 * them.
 */
public final class NorneVoViewModel extends BaseViewModel {
    public final PointRepository pointRepository;
    public final p0_2 mutablePoint;
    public final c0_2 point;
    public final p0_2 mutableFilter;
    public final c0_2 filter;
    public final p0_2 mutableDish;
    public final c0_2 dish;
    public final p0_2 mutableDishType;
    public final w_2 dishes;

    public NorneVoViewModel(PointRepository pointRepository) {
        NullChecks.checkNotNullParameter(pointRepository, "pointRepository");
        this.pointRepository = pointRepository;
        // Point, dish and dish type start as null, and the filter starts at Filter.DEFAULT.
        this.mutablePoint = m.c(null);
        this.point = new c0_2<>(this.mutablePoint);
        this.mutableFilter = m.c(Filter.DEFAULT);
        this.filter = new c0_2<>(this.mutableFilter);
        this.mutableDish = m.c(null);
        this.dish = new c0_2<>(this.mutableDish);
        this.mutableDishType = m.c(null);
        // Dishes of the current point that have the selected dish type
        this.dishes = new w_2(new t_2(this.point), new t_2(this.mutableDishType), new DishFilter(null));
    }
}
