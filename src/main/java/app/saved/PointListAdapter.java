package app.saved;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.calnezo.foodhub.data.models.Point;

/** The saved points adapter under the name the saved points page and the search results use. */
public final class PointListAdapter extends SavedPointsAdapter {
    public PointListAdapter(Function1<? super Point, Unit> onClick) {
        super(onClick);
    }
}
