package app.saved;

import me.calnezo.foodhub.data.models.Point;

/**
 * Turns a clicked adapter position into its Point and forwards that Point to onPointClick.
 */
public final class PointItemClick extends runtime.Lambda implements function.Function1 {
    public final SavedPointsAdapter adapter;

    @Override
    public final Object invoke(Object o) {
        int intValue = ((Number) o).intValue();
        SavedPointsAdapter adapter = this.adapter;
        function.Function1<Point, core.Unit> onPointClick = adapter.onPointClick;
        // The item is looked up at click time, so it reflects the list as it is when the click
        // happens.
        Point point = (Point) adapter.mDiffer.f.get(intValue);
        runtime.Checks.checkExpressionNotNull(point, "getItem(it)");
        onPointClick.invoke(point);
        return core.Unit.INSTANCE;
    }

    public PointItemClick(SavedPointsAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
