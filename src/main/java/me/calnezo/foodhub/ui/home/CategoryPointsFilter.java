/*
 * Filters a list of points down to the ones tagged with a given category. HomeViewModel hands it
 * to w_2 together with its points and defaultCategory values. Each call to p builds a fresh
 * instance, stores both inputs in its fields, and runs invokeSuspend at once, which returns the
 * filtered list.
 */
package me.calnezo.foodhub.ui.home;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import me.calnezo.foodhub.data.models.Category;
import me.calnezo.foodhub.data.models.Point;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import function.q_2;

@DebugMetadata(c = "me.calnezo.foodhub.ui.home.HomeViewModel$featuredPoints$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CategoryPointsFilter extends SuspendLambda implements q_2<Object, Object, Object, Object> {

    public CategoryPointsFilter(Continuation<? super CategoryPointsFilter> continuation) {
        // The 3 matches the three arguments p receives: points, category and the continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object p(final Object pointsArg, final Object categoryArg, final Object continuation) {
        // A new instance per call gives each call's inputs their own fields, which invokeSuspend
        // then reads.
        final CategoryPointsFilter categoryPointsFilter = new CategoryPointsFilter((Continuation) continuation);
        categoryPointsFilter.points = (List<Point>) pointsArg;
        categoryPointsFilter.category = (Category) categoryArg;
        return categoryPointsFilter.invokeSuspend(Unit.INSTANCE);
    }

    // Keeps only the points that are listed under the given category.
    @Override
    public final Object invokeSuspend(final Object result) {
        i3.a_2.K(result);
        final List<Point> points = this.points;
        final Category category = this.category;
        final ArrayList<Point> list = new ArrayList<>();
        for (final Point next : points) {
            List data;
            // A point with no categories object, or whose data is null, counts as having no
            // categories and so never matches.
            if (next.getCategories() != null) {
                data = next.getCategories().data;
            }
            else {
                data = null;
            }
            if (data == null) {
                data = CollectionsKt.emptyList();
            }
            final Iterable iterable2 = data;
            boolean matches = false;
            search: {
                // Empty collections skip the loop, and matches becomes true only on an id match;
                // for example, target id 5 keeps a point tagged with ids 2 and 5 and drops one
                // tagged only with 2.
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    final Iterator iterator = iterable2.iterator();
                    while (iterator.hasNext()) {
                        if (((Category) iterator.next()).getId() == category.getId()) {
                            matches = true;
                            break search;
                        }
                    }
                }
                matches = false;
            }
            if (matches) {
                list.add(next);
            }
        }
        // Kept points stay in input order, and an empty input gives an empty list.
        return list;
    }

    public List<Point> points;

    public Category category;
}
