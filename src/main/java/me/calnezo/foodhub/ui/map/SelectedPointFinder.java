/*
 * Finds, among the loaded points, the one whose id equals the selected id. It serves as the
 * three-argument suspend function from which MapViewModel derives its selected point.
 */
package me.calnezo.foodhub.ui.map;

import helpers.ViewFinder;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import me.calnezo.foodhub.data.models.Point;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import function.q_2;

/**
 * Each call to p builds a fresh instance, so the list and id fields belong to one lookup and are
 * never shared between calls.
 */
@DebugMetadata(c = "me.calnezo.foodhub.ui.map.MapViewModel$selectedPoint$1", f = "MapViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectedPointFinder extends SuspendLambda implements q_2<Object, Object, Object, Object> {
    public int pointId;
    public List points;

    public SelectedPointFinder(Continuation<? super SelectedPointFinder> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3) {
        // The first argument is the point list, the second is the selected id as a Number, and the
        // third is the continuation, which matches arity 3 in the constructor.
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        SelectedPointFinder selectedPointFinder = new SelectedPointFinder((Continuation<? super SelectedPointFinder>) continuation);
        selectedPointFinder.points = (List) obj;
        selectedPointFinder.pointId = intValue;
        return selectedPointFinder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewFinder.throwOnFailure(obj);
        List<Point> list = (List) this.points;
        int i = this.pointId;
        Object next = null;
        // A null list gives null. Otherwise the first match wins: for ids [3, 7, 7] and id 7, it
        // returns the point at index 1. No match also gives null.
        if (list != null) {
            for (Object next2 : list) {
                if (((Point) next2).getId() == i) {
                    next = next2;
                    break;
                }
            }
            return (Point) next;
        }
        return next;
    }
}
