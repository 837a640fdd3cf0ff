package app.saved;

/**
 * Returns the dishes fragment's parent, which the owner producer uses as the view-model owner.
 */
public final class SavedDishesFragment$ParentProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SavedDishesFragment fragment;

    public SavedDishesFragment$ParentProducer(SavedDishesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireParentFragment();
    }
}
