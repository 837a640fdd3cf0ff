package app.home.flows

import me.calnezo.foodhub.data.models.Category

/** Orders categories by their position, then by id, so distinct categories never rank equal. */
class CategoryComparator : Comparator<Category> {
    override fun compare(a: Category, b: Category): Int =
        compareValuesBy(a, b, Category::position, Category::id)
}
