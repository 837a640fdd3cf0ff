package app.nornevo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Has no state, so one shared instance serves every collection.
 */
object BooleanCollector : FlowCollector<Boolean> {
  // Values are consumed without any effect.
  override suspend fun emit(value: Boolean) {
  }
}
