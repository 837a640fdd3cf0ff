/*
 * Stateless Function1 from a fragment's root View to its FragmentListBinding. SavedDishesFragment
 * hands the single INSTANCE to its view-binding delegate.
 */
package app.saved;

import android.view.View;

public final class SavedDishesFragment$BindFunction extends u7.g_2 implements kotlin.jvm.functions.Function1 {
    public static final SavedDishesFragment$BindFunction INSTANCE = new SavedDishesFragment$BindFunction();

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        u7.h_2.f(view, "p0");
        return app.ui.binding.FragmentListBinding.bind(view);
    }

    public SavedDishesFragment$BindFunction() {
        // The superclass gets arity 1 together with the target class, the method name and the JVM
        // signature of bind.
        super(1, app.ui.binding.FragmentListBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentListBinding;");
    }
}
