/*
 * Starts every home-screen collector together, pairing each view model flow with the collector
 * that writes it into the fragment's adapters or views.
 */
package app.home.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import me.calnezo.foodhub.data.models.Category
import me.calnezo.foodhub.ui.home.HomeFragment

// Each view model flow is collected in its own child coroutine.
internal fun CoroutineScope.launchCollectors(fragment: HomeFragment) {
    // Each launch is separate because collect suspends until its flow ends, so collecting in
    // sequence would stop later flows from ever being read.
    launch {
        fragment.getViewModel().categories.collect(SelectionsCollector(fragment))
    }
    launch {
        // filterIsInstance<Category> drops null and non-Category emissions, so CategoryCollector
        // never sees them.
        fragment.getViewModel().defaultCategory.filterIsInstance<Category>().collect(CategoryCollector(fragment))
    }
    launch {
        fragment.getViewModel().featuredPoints.collect(ListCollector(fragment))
    }
    launch {
        // The dish list arrives here as a nullable list.
        fragment.getViewModel().selected.collect(SubmitListCollector(fragment))
    }
    launch {
        fragment.getViewModel().selectedCategory.collect(PointCollector(fragment))
    }
    launch {
        fragment.getViewModel().alerts.collect(IntCollector(fragment))
    }
    launch {
        fragment.getViewModel().isLoading.collect(RefreshCollector(fragment))
    }
}
