/*
 * Turns a card position into a point click: the position indexes the adapter's current list, and
 * the Point found there is passed to onPointClick. The index must lie inside the current list; for
 * example, position 2 needs at least three items.
 */
package app.saved;

import me.calnezo.foodhub.data.models.Point;

public final class PointItemClick extends u7.i_2 implements function.l_2 {
    public final SavedPointsAdapter adapter;

    @Override
    public final Object s(Object o) {
        int intValue = ((Number) o).intValue();
        SavedPointsAdapter adapter = this.adapter;
        kotlin.jvm.functions.Function1<Point, kotlin.Unit> onPointClick = adapter.onPointClick;
        Point point = (Point) adapter.getCurrentList().get(intValue);
        runtime.Checks.checkExpressionNotNull(point, "getItem(it)");
        onPointClick.invoke(point);
        return kotlin.Unit.INSTANCE;
    }

    public PointItemClick(SavedPointsAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
