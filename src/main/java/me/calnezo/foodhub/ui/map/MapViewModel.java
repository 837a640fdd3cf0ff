/*
 * Holds the map screen's state: the loaded points, the selected point's id, and the point that
 * matches that id. It also holds a stream of navigation targets. A marker tap stores an id through
 * selectPoint, and SelectedPointFinder matches that id against the point list to give the current
 * point. Loading starts in the constructor, and the go-to action queues a target for the screen to
 * collect.
 */
package me.calnezo.foodhub.ui.map;

import androidx.activity.m;

import androidx.navigation.NavDirections;

import app.di.ActionGlobalToNorneVoFragment;

import helpers.ViewFinder;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.flow.w_2;

import app.map.GetPointsCoroutine;

import java.util.List;

import me.calnezo.foodhub.data.models.Point;

import app.repository.PointRepository;

import u7.h_2;

import app.lifecycle.BaseViewModel;

public final class MapViewModel extends BaseViewModel {
    public final w_2 selectedPoint;
    public final c0_2 selectedPointId;
    public final PointRepository pointRepository;
    public final p0_2 mutableSelectedPointId;
    public final p0_2 mutablePoints;

    public MapViewModel(PointRepository pointRepository) {
        h_2.f(pointRepository, "pointRepository");
        this.pointRepository = pointRepository;
        // Each writable flow is created before the read-only wrapper over it, because the wrapper
        // takes the writable flow as its argument and would otherwise get null.
        this.mutableSelectedPointId = m.c(null);
        this.selectedPointId = new c0_2(mutableSelectedPointId);
        this.mutablePoints = m.c(null);
        t_2 stateFlowView = new t_2(mutablePoints);
        SelectedPointFinder selectedPointFinder = new SelectedPointFinder(null);
        selectedPoint = new w_2(stateFlowView, new t_2(selectedPointId), selectedPointFinder);
        // The coroutine is launched last, after every flow field is assigned, because it is given
        // this view model.
        ViewFinder.launch(f5.a_2.J(this), null, 0, new GetPointsCoroutine(this, null), 3);
    }

    /** The loaded points (null until they load). */
    @SuppressWarnings("unchecked")
    public final StateFlow<List<Point>> getPoints() {
        return (StateFlow<List<Point>>) mutablePoints;
    }

    /** The selected point, from the selected id and the loaded points. */
    @SuppressWarnings("unchecked")
    public final Flow<Point> getCurrentPoint() {
        return (Flow<Point>) selectedPoint;
    }

    /** Buffered, so an event waits for the screen's collector. */
    private final Channel<NavDirections> navigationChannel =
            kotlinx.coroutines.channels.ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    /** Where to navigate, each delivered once. */
    @SuppressWarnings("unchecked")
    public final Flow<NavDirections> navigationEvents = FlowKt.receiveAsFlow(navigationChannel);

    /** A tap on the point's marker selects it. */
    public final void selectPoint(Point point) {
        // Only the id is stored, not the point, so the selection is matched again against whatever
        // list is loaded. A null point throws NullPointerException here.
        mutableSelectedPointId.setValue(point.getId());
    }

    /** "Go to point" opens the point's detail. */
    public final void onGoToPointClicked(Point point) {
        // With an unlimited buffer, the send completes without waiting for a collector.
        // receiveAsFlow hands each target to a single collector, so a second collector would not
        // see it.
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(navigationChannel, new ActionGlobalToNorneVoFragment(point.getId()));
    }
}
