/*
 * Copies cached featured points from the repository into the view model; any exception becomes an
 * alert instead.
 */
package app.search.coroutines

import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.search.SearchViewModel

class FeaturedPointsLoader(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.points.value = viewModel.pointRepository.getCachedFeaturedPoints()
        } catch (e: Exception) {
            // The points value keeps its previous content, because the assignment never ran.
            viewModel.alertDisplay.send(R.string.alert_loc_general_ctx_error)
        }
    }
}
