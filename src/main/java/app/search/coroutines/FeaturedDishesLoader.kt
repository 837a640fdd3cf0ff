/*
 * Copies cached featured dishes from the repository into the view model; any exception becomes an
 * alert instead.
 */
package app.search.coroutines

import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.search.SearchViewModel

class FeaturedDishesLoader(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.dishes.value = viewModel.dishRepository.getCachedFeaturedDishes()
        } catch (e: Exception) {
            // The dishes value keeps its previous content, because the assignment never ran.
            viewModel.alertDisplay.send(R.string.alert_loc_general_ctx_error)
        }
    }
}
