package app.home.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.calnezo.foodhub.ui.home.HomeFragment

// Each view model flow is collected in its own child coroutine.
internal fun CoroutineScope.launchCollectors(fragment: HomeFragment) {
    // collect suspends until its flow ends, so sharing one coroutine would run the collectors one
    // after another. A failure in any collector cancels its siblings too.
    launch {
        fragment.viewModel.selections.collect(SelectionsCollector(fragment))
    }
    launch {
        fragment.viewModel.category.collect(CategoryCollector(fragment))
    }
    launch {
        fragment.viewModel.list.collect(ListCollector(fragment))
    }
    launch {
        fragment.viewModel.submit.collect(SubmitListCollector(fragment))
    }
    launch {
        fragment.viewModel.point.collect(PointCollector(fragment))
    }
    launch {
        fragment.viewModel.count.collect(IntCollector(fragment))
    }
    launch {
        fragment.viewModel.refreshing.collect(RefreshCollector(fragment))
    }
}
