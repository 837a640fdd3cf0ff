/*
 * Passes each Int from the view model's alerts flow to NavigationHelper.navigateTo, with the
 * fragment and a null last argument.
 */
package app.home.flows

import kotlinx.coroutines.flow.FlowCollector
import me.calnezo.foodhub.ui.home.HomeFragment
import app.navigation.NavigationHelper

internal class IntCollector(private val fragment: HomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        NavigationHelper.navigateTo(fragment, value, null)
    }
}
