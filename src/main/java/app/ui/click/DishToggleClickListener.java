/*
 * Handles a tap on a recipe card by flipping the card cover's selected state and saving the change
 * to the stored list of favourite dish ids. The view's selected flag decides whether the dish is
 * added or removed, not the stored list. The list is reached through the fragment's lazily created
 * view model and its repository's preferences. Each click also increments the fragment's toggle
 * counter.
 */
package app.ui.click;

import android.view.View;

import kotlin.Lazy;

import app.repository.DishRepository;
import app.preferences.AppPreferences;
import app.ui.binding.RecipeCardBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.calnezo.foodhub.data.models.Dish;
import me.calnezo.foodhub.ui.dish.DishDialogViewModel;

/** Toggles the selected state of a dish and adds it to or removes it from the saved ids. */
public final class DishToggleClickListener implements View.OnClickListener {
    public final DishFragment fragment;
    public final RecipeCardBinding binding;
    public final Dish dish;

    public DishToggleClickListener(DishFragment fragment, RecipeCardBinding binding, Dish dish) {
        this.fragment = fragment;
        this.binding = binding;
        this.dish = dish;
    }

    @Override
    public void onClick(View v) {
        int DEFAULT_FLAG = DishFragment.DEFAULT_FLAG;

        DishFragment dishFragment = fragment;
        RecipeCardBinding recipeCard = binding;
        Dish dish = this.dish;

        Intrinsics.checkNotNullParameter(dishFragment, "this$0");
        Intrinsics.checkNotNullParameter(recipeCard, "$this_with");
        Intrinsics.checkNotNullParameter(dish, "$dish");

        dishFragment.toggleCount++;

        View cover = recipeCard.cover;
        // The new state is the inverse of what the cover shows now.
        boolean isSelected = !cover.isSelected();
        cover.setSelected(isSelected);

        Lazy lazy = dishFragment.viewModel;
        int id = dish.getId();

        if (isSelected) {
            DishDialogViewModel value = (DishDialogViewModel) lazy.getValue();
            value.getClass();
            DishRepository dishRepository = value.dishRepository;
            dishRepository.getClass();
            AppPreferences appPreferences = dishRepository.prefs;
            // A mutable copy is edited and then written back as a whole through saveFavoriteIds.
            var ids = CollectionsKt.toMutableList(appPreferences.getSavedDishIds());
            ids.add(id);
            appPreferences.saveFavoriteIds(ids);
        } else {
            DishDialogViewModel value = (DishDialogViewModel) lazy.getValue();
            value.getClass();
            DishRepository dishRepository = value.dishRepository;
            dishRepository.getClass();
            AppPreferences appPreferences = dishRepository.prefs;
            var ids = CollectionsKt.toMutableList(appPreferences.getSavedDishIds());
            if (ids.contains(id)) {
                // Boxing picks List.remove(Object) over remove(int index): with ids [3, 7] and id
                // 7, this gives [3], while remove(7) would be read as an index that is out of
                // range.
                ids.remove(Integer.valueOf(id));
            }
            appPreferences.saveFavoriteIds(ids);
        }
    }
}
