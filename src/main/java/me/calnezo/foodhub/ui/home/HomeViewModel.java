/*
 * Holds the home screen's state: the loaded points, the categories found in them, a default
 * category, the featured points tied to that category, and selection values. The constructor
 * creates each holder through m.c and wraps several in c0_2, then launches HomeInitialization,
 * which refresh launches again. The static updateCategories rebuilds the category set from a list
 * of points.
 */
package me.calnezo.foodhub.ui.home;

import androidx.activity.m;

import app.home.flows.CategoryComparator;
import app.home.flows.HomeInitialization;
import app.lifecycle.BaseViewModel;
import app.repository.PointRepository;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.c0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.t_2;
import kotlinx.coroutines.flow.w_2;

import me.calnezo.foodhub.data.models.Category;
import me.calnezo.foodhub.data.models.Point;

public final class HomeViewModel extends BaseViewModel {

    public HomeViewModel(PointRepository pointRepository) {
        this.pointRepository = pointRepository;
        this.mutableCategories = m.c(SetsKt.emptySet());
        this.categories = new c0_2<>(this.mutableCategories);
        this.defaultCategory = m.c(null);
        final p0_2 pointsFlow = m.c(CollectionsKt.emptyList());
        this.points = pointsFlow;
        // defaultCategory and pointsFlow must already be assigned here, because featuredPoints is
        // built from them and an unassigned field would still be null.
        this.featuredPoints = new w_2(pointsFlow, new t_2(this.defaultCategory), new CategoryPointsFilter(null));
        this.mutableSelected = m.c(CollectionsKt.emptyList());
        this.selected = new c0_2<>(this.mutableSelected);
        this.mutableSelectedCategory = m.c(null);
        this.selectedCategory = new c0_2<>(this.mutableSelectedCategory);
        // Started last, so every field is assigned before HomeInitialization receives this.
        i3.a_2.A(f5.a_2.J(this), null, 0, new HomeInitialization(this, null), 3);
    }

    /** Pull to refresh: loads the dashboard again. */
    public final void refresh() {
        i3.a_2.A(f5.a_2.J(this), null, 0, new HomeInitialization(this, null), 3);
    }

    // Gathers the categories of all points in sorted order; the first one becomes the default.
    public static final void updateCategories(final HomeViewModel model, final List<Point> list) {
        final Set<Category> set = new LinkedHashSet<>();
        for (final Point next : list) {
            List data;
            if (next.getCategories() != null) {
                data = next.getCategories().data;
            }
            else {
                data = null;
            }
            // Points with no categories object, or with null data, fall back to the empty list instead of
            // failing in addAll.
            if (data == null) {
                data = CollectionsKt.emptyList();
            }
            set.addAll(data);
        }
        final CategoryComparator comparator = new CategoryComparator();
        // The TreeSet orders by CategoryComparator and also drops any category the comparator
        // ranks equal to one already added.
        final TreeSet<Category> sorted = new TreeSet<>(comparator);
        CollectionsKt.toCollection(set, sorted);
        model.mutableCategories.setValue(sorted);
        final p0_2 defaultCategory = model.defaultCategory;
        // Set only while still null, so later calls keep the first choice. If A sorts before B,
        // points tagged {B, A} and {A, C} make A the default, and a later call with only {C}
        // changes the categories but keeps A. With no categories at all, firstOrNull gives null
        // and the default stays unset.
        if (defaultCategory.getValue() == null) {
            defaultCategory.setValue(CollectionsKt.firstOrNull(sorted));
        }
    }

    public final PointRepository pointRepository;

    public final p0_2 mutableCategories;

    public final c0_2 categories;

    public final p0_2 defaultCategory;

    public final p0_2 points;

    public final w_2 featuredPoints;

    public final p0_2 mutableSelected;

    public final c0_2 selected;

    public final p0_2 mutableSelectedCategory;

    public final c0_2 selectedCategory;
}
