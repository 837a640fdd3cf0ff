/*
 * Holds the state of the single point screen as flows: the point, a set of dish types, a dish, the
 * selected dish type and nearby points, each created with m.c and, except the dish type, wrapped
 * in c0_2. dishes combines the point with the selected dish type through DishFilter.
 * dishTypesLoaded maps the filter set to whether it is non-empty. load starts PointLoadCoroutine
 * in the view model scope and hands it this view model.
 */
package me.calnezo.foodhub.ui.single_poi;

import androidx.activity.m;

import app.lifecycle.BaseViewModel;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.flow.w_2;

import app.repository.PointRepository;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;

import app.nornevo.PointLoadCoroutineKt;

import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.data.models.DishType;
import me.calnezo.foodhub.data.models.Point;

public final class NorneVoViewModel extends BaseViewModel {
    public final PointRepository pointRepository;
    public final p0_2<Point> mutablePoint;
    public final c0_2<Point> point;
    public final p0_2<Set<DishType>> mutableFilter;
    public final c0_2<Set<DishType>> filter;
    public final p0_2 mutableDish;
    public final c0_2 dish;
    public final p0_2<DishType> mutableDishType;
    public final w_2<Point, DishType, List<Dish>> dishes;
    public final Flow<Boolean> dishTypesLoaded;

    public NorneVoViewModel(PointRepository pointRepository) {
        Intrinsics.checkNotNullParameter(pointRepository, "pointRepository");
        this.pointRepository = pointRepository;
        this.mutablePoint = m.c(null);
        this.point = new c0_2<>(this.mutablePoint);
        // The filter starts as an empty set, so dishTypesLoaded first yields false.
        this.mutableFilter = m.c(SetsKt.<DishType>emptySet());
        this.filter = new c0_2<>(this.mutableFilter);
        this.mutableDish = m.c(null);
        this.dish = new c0_2<>(this.mutableDish);
        this.mutableDishType = m.c(null);
        // Dishes of the current point that have the selected dish type
        this.dishes = new w_2(new t_2(this.point), new t_2(this.mutableDishType), new DishFilter(null));
        // Whether the shown point has any dish types.
        this.dishTypesLoaded = FlowKt.map(this.filter, (types, continuation) -> !types.isEmpty());
    }

    /** Nearby points of the shown point, null until they are loaded. */
    public final p0_2<List<Point>> mutableNearbyPoints = m.c(null);
    public final c0_2<List<Point>> nearbyPoints = new c0_2<>(mutableNearbyPoints);

    /** Loads the point with this id (PointLoadCoroutine) in the view model's scope. */
    public final void load(int id) {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // Each call to load starts another coroutine without stopping an earlier one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PointLoadCoroutineKt.PointLoadCoroutine((CoroutineScope) scope, this, id, continuation));
    }
}
