package me.calnezo.foodhub.ui.saved

/**
 * The tab being shown and its item count, which feeds the saved subtitle.
 */
sealed class SavedTab {
    data class Points(val num: Int) : SavedTab()
    data class Dishes(val num: Int) : SavedTab()
}
