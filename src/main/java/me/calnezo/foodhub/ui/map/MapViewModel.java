package me.calnezo.foodhub.ui.map;

import androidx.activity.m;

import extensions.Extensions;

import helpers.ViewFinder;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.flow.w_2;

import mapui.GetPointsCoroutine;

import app.repository.PointRepository;

import u7.h_2;

import viewmodels.BaseViewModel;

/**
 * Exposes the selected point by combining the selected ID with the loaded point list.
 */
public final class MapViewModel extends BaseViewModel {
    public final w_2 selectedPoint;
    public final c0_2 selectedPointId;
    public final PointRepository pointRepository;
    public final p0_2 mutableSelectedPoint;
    public final p0_2 mutablePoints;

    public MapViewModel(PointRepository pointRepository) {
        h_2.f(pointRepository, "pointRepository");
        this.pointRepository = pointRepository;
        // Both flows start at null, meaning no selection and no points, until they are filled in
        // later.
        this.mutableSelectedPoint = m.c(null);
        this.selectedPointId = new c0_2(mutableSelectedPoint);
        this.mutablePoints = m.c(null);
        t_2 stateFlowView = new t_2(mutablePoints);
        SelectedPointFinder selectedPointFinder = new SelectedPointFinder(null);
        selectedPoint = new w_2(selectedPointId, stateFlowView, selectedPointFinder);
        // Point loading starts as soon as the view model is constructed and runs on the view
        // model's scope.
        ViewFinder.launch(Extensions.getViewModelScope(this), null, 0, new GetPointsCoroutine(this, null), 3);
    }
}
