/*
 * Computes the dishes of a point that carry a given dish type, serving as the combining function
 * for the view model's dishes flow. invoke takes the point, the dish type and a continuation, and
 * stores the first two in a fresh instance. It then runs invokeSuspend at once, which filters
 * without suspending and returns a new list.
 */
package me.calnezo.foodhub.ui.single_poi;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import me.calnezo.foodhub.data.models.DataParser;
import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.data.models.DishType;
import me.calnezo.foodhub.data.models.Point;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import helpers.ViewFinder;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "me.calnezo.foodhub.ui.single_poi.NorneVoViewModel$dishes$1", f = "NorneVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class DishFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke before invokeSuspend runs; invokeSuspend calls getDishes on it, so it must be
    // non-null.
    public Point point;
    public DishType dishType;

    public DishFilter(Continuation<? super DishFilter> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ViewFinder.throwOnFailure($result);
        Point point2 = this.point;
        DishType dishType2 = this.dishType;
        DataParser dishesData = point2.getDishes();
        List pointDishes;
        if (dishesData != null) {
            pointDishes = dishesData.data;
        } else {
            pointDishes = null;
        }
        // A point with no dish list, or a dish with no type list, is treated as empty, so the
        // result in those cases is an empty list and never null.
        List emptyList = CollectionsKt.emptyList();
        Iterable allDishes = pointDishes == null ? emptyList : pointDishes;
        ArrayList destination = new ArrayList<>();
        // Keeps only the dishes whose types contain the selected type
        for (Object element : allDishes) {
            DataParser typesData = ((Dish) element).getTypes();
            List types;
            if (typesData != null) {
                types = typesData.data;
            } else {
                types = null;
            }
            if (types == null) {
                types = emptyList;
            }
            // contains compares with equals. For example, with dishes typed [A, B] and [C] and B
            // selected, only the first dish is kept; a null selection matches only a type list
            // that holds null.
            if (types.contains(dishType2)) {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Point point2 = (Point) p1;
        DishType dishType2 = (DishType) p2;
        Continuation continuation = (Continuation) p3;
        DishFilter dishFilter = new DishFilter(continuation);
        dishFilter.point = point2;
        dishFilter.dishType = dishType2;
        return dishFilter.invokeSuspend(Unit.INSTANCE);
    }
}
