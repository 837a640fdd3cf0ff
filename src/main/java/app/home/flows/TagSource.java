package app.home.flows;

import function.l_2;

import homescreen.CategoryAdapter;

import kotlin.Unit;

/** A tag holder's click: picks the category at the tapped position. */
public final class TagSource implements l_2<Integer, Unit> {
    public final CategoryAdapter adapter;

    public TagSource(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit s(Integer position) {
        adapter.onCategoryClick.invoke(adapter.items.get(position));
        return Unit.INSTANCE;
    }
}
