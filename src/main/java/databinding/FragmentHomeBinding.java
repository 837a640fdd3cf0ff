/*
 * Holds the home screen's views, which the caller finds and passes in. The class does no lookups
 * and checks nothing, so each field is exactly the argument given. root is a SwipeRefreshLayout,
 * while searchBar and verifiedSection are nested bindings rather than plain views.
 */
package databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.base.Binding;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.TextBinding;

import me.calnezo.foodhub.utils.views.RecommendedPointView;

/** Views of fragment_home that HomeFragment uses; made by HomeViewBinder. */
public final class FragmentHomeBinding implements Binding {
    public final TextView btnLanguage;
    public final RecommendedPointView recommendedPoint;
    public final RecyclerView recyclerCategories;
    public final RecyclerView recyclerDishes;
    public final RecyclerView recyclerPoints;
    public final TextBinding searchBar;
    public final SwipeRefreshLayout root;
    public final ButtonCardBinding verifiedSection;

    /**
     * The three RecyclerView parameters share one type. Swapping two of them still compiles, but
     * each list then goes into the wrong place on screen.
     */
    public FragmentHomeBinding(TextView btnLanguage, RecommendedPointView recommendedPoint,
            RecyclerView recyclerCategories, RecyclerView recyclerDishes, RecyclerView recyclerPoints,
            TextBinding searchBar, SwipeRefreshLayout root, ButtonCardBinding verifiedSection) {
        this.btnLanguage = btnLanguage;
        this.recommendedPoint = recommendedPoint;
        this.recyclerCategories = recyclerCategories;
        this.recyclerDishes = recyclerDishes;
        this.recyclerPoints = recyclerPoints;
        this.searchBar = searchBar;
        this.root = root;
        this.verifiedSection = verifiedSection;
    }
}
