/*
 * Binds the inflated home layout to FragmentHomeBinding by looking up each required child view by
 * id, with one nested null check per view. The variable i holds the id currently sought among the
 * root's children, and i2 the id sought inside the verified section. Whichever lookup fails, the
 * thrown NullPointerException names that view's resource. Several views, such as the titles, the
 * partners section, the description and the icon, are looked up only to require them and are not
 * stored. The root and some sections must have specific types, or the casts throw
 * ClassCastException.
 */
package me.calnezo.foodhub.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ButtonCardBinding;
import databinding.FragmentHomeBinding;
import app.ui.binding.TextBinding;

import i3.a_2;

import me.calnezo.foodhub.R;
import me.calnezo.foodhub.utils.views.FoodHubTitleView;
import me.calnezo.foodhub.utils.views.RecommendedPointView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewBinder extends Lambda<FragmentHomeBinding> implements Function1<View, FragmentHomeBinding> {
    public static final HomeViewBinder INSTANCE = new HomeViewBinder();

    public HomeViewBinder() {
        super(1);
    }

    @Override
    public final FragmentHomeBinding invoke(View view) {
        View p0 = view;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // i is reassigned before every top-level lookup. Example: if recycler_dishes is absent, i
        // holds recycler_dishes when control reaches the final throw.
        int i = R.id.btn_language;
        TextView btnLanguage = (TextView) a_2.findChildViewById(p0, R.id.btn_language);
        if (btnLanguage != null) {
            i = R.id.featured_item_title;
            FoodHubTitleView featuredItemTitle = (FoodHubTitleView) a_2.findChildViewById(p0, R.id.featured_item_title);
            if (featuredItemTitle != null) {
                i = R.id.featured_list_title;
                FoodHubTitleView featuredListTitle = (FoodHubTitleView) a_2.findChildViewById(p0, R.id.featured_list_title);
                if (featuredListTitle != null) {
                    i = R.id.partners_section;
                    View partnersSection = a_2.findChildViewById(p0, R.id.partners_section);
                    if (partnersSection != null) {
                        // The partners section must be a LinearLayout; this cast runs even though
                        // the section is not stored in the binding.
                        LinearLayout partnersLayout = (LinearLayout) partnersSection;
                        i = R.id.recommended_point;
                        RecommendedPointView recommendedPoint = (RecommendedPointView) a_2.findChildViewById(p0, R.id.recommended_point);
                        if (recommendedPoint != null) {
                            i = R.id.recycler_categories;
                            RecyclerView recyclerCategories = (RecyclerView) a_2.findChildViewById(p0, R.id.recycler_categories);
                            if (recyclerCategories != null) {
                                i = R.id.recycler_dishes;
                                RecyclerView recyclerDishes = (RecyclerView) a_2.findChildViewById(p0, R.id.recycler_dishes);
                                if (recyclerDishes != null) {
                                    i = R.id.recycler_points;
                                    RecyclerView recyclerPoints = (RecyclerView) a_2.findChildViewById(p0, R.id.recycler_points);
                                    if (recyclerPoints != null) {
                                        i = R.id.search_bar;
                                        View searchBar = a_2.findChildViewById(p0, R.id.search_bar);
                                        if (searchBar != null) {
                                            // The search bar view must itself be a TextView. It is
                                            // wrapped in TextBinding, whose text field
                                            // HomeFragment uses to attach the search click
                                            // handler.
                                            TextBinding textBinding2 = new TextBinding((TextView) searchBar);
                                            // The root must be a SwipeRefreshLayout, and this cast
                                            // happens before the title and verified section are
                                            // checked.
                                            SwipeRefreshLayout root = (SwipeRefreshLayout) p0;
                                            i = R.id.title_view;
                                            // The title view only has to exist; its reference is
                                            // dropped after the null check.
                                            if (((FoodHubTitleView) a_2.findChildViewById(p0, R.id.title_view)) != null) {
                                                i = R.id.verified_section;
                                                View verifiedSection = a_2.findChildViewById(p0, R.id.verified_section);
                                                if (verifiedSection != null) {
                                                    // A separate counter is used because these lookups
                                                    // search inside verifiedSection rather than the
                                                    // root, and their failure is reported through that
                                                    // section's resources.
                                                    int i2 = R.id.btn_learn_more;
                                                    MaterialButton btnLearnMore = (MaterialButton) a_2.findChildViewById(verifiedSection, R.id.btn_learn_more);
                                                    if (btnLearnMore != null) {
                                                        i2 = R.id.description;
                                                        TextView description = (TextView) a_2.findChildViewById(verifiedSection, R.id.description);
                                                        if (description != null) {
                                                            i2 = R.id.icon;
                                                            ImageView icon = (ImageView) a_2.findChildViewById(verifiedSection, R.id.icon);
                                                            if (icon != null) {
                                                                i2 = R.id.title;
                                                                TextView title = (TextView) a_2.findChildViewById(verifiedSection, R.id.title);
                                                                if (title != null) {
                                                                    // The verified section must be a LinearLayout. Only
                                                                    // the learn-more button is passed into
                                                                    // ButtonCardBinding.
                                                                    LinearLayout verifiedLayout = (LinearLayout) verifiedSection;
                                                                    ButtonCardBinding buttonCardBinding = new ButtonCardBinding(btnLearnMore);
                                                                    // Every top-level lookup and every verified-section
                                                                    // lookup has succeeded by this point, so the binding
                                                                    // is built only when the layout is complete.
                                                                    return new FragmentHomeBinding(btnLanguage, recommendedPoint, recyclerCategories, recyclerDishes, recyclerPoints, textBinding2, root, buttonCardBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Failure path for the verified section's children.
                                                    // Example: a missing icon leaves i2 at R.id.icon, so
                                                    // the message names the icon.
                                                    String resName = verifiedSection.getResources().getResourceName(i2);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Top-level failure path. i names the first missing view in lookup order, from
        // btn_language through verified_section.
        String resName2 = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName2));
    }
}
