/*
 * Fetches points near lat/lng, drops the one whose id matches id, stores the rest in
 * mutableNearbyPoints, and shows a general error alert if anything throws.
 */
package app.nornevo

import me.calnezo.foodhub.R
import me.calnezo.foodhub.ui.single_poi.NorneVoViewModel

internal suspend fun NorneVoViewModel.NearbyPointsCoroutine(lat: Double, lng: Double, id: Int) {
    try {
        mutableNearbyPoints.value =
            pointRepository.getNearbyPoints(lat, lng).filter { poi ->
                poi.id != id
            }
    } catch (e: Exception) {
        alertDisplay.show(R.string.alert_loc_general_ctx_error)
    }
}
