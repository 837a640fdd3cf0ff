/*
 * Singleton function object that turns a root View into a FragmentListBinding by calling
 * FragmentListBinding.bind. SearchPointsFragment hands it to its binding delegate.
 */
package app.search;

import android.view.View;

import app.ui.binding.FragmentListBinding;

public final class ViewBinder extends u7.g_2 implements t7.l_2 {

   public static final ViewBinder INSTANCE = new ViewBinder();


   public ViewBinder() {
      super(1, FragmentListBinding.class, "bind", "bind(Landroid/view/View;)Lme/calnezo/foodhub/databinding/FragmentListBinding;");
   }

   @Override
   public final Object s(Object value) {
      View view = (View) value;
      return FragmentListBinding.bind(view);
   }
}
