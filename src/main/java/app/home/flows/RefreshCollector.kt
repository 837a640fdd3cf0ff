/*
 * Copies the view model's isLoading flag onto the binding root's isRefreshing property.
 */
package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.home.HomeFragment

internal class RefreshCollector(private val fragment: HomeFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.getBinding().root.isRefreshing = value
    }
}
