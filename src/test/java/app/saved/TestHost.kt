package app.saved

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.preferences.AppPreferences
import app.remote.ApiService
import app.repository.DishRepository
import app.repository.PointRepository
import app.ui.click.FragmentInjector
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.TestFactoryFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import fendavex.FendaVex
import me.calnezo.foodhub.R
import me.calnezo.foodhub.data.models.ApiData
import me.calnezo.foodhub.data.models.ApiListData
import me.calnezo.foodhub.data.models.City
import me.calnezo.foodhub.data.models.CityTranslation
import me.calnezo.foodhub.data.models.DataParser
import me.calnezo.foodhub.data.models.Dashboard
import me.calnezo.foodhub.data.models.Dish
import me.calnezo.foodhub.data.models.DishTranslation
import me.calnezo.foodhub.data.models.Inquiry
import me.calnezo.foodhub.data.models.Point
import me.calnezo.foodhub.data.models.PointTranslation
import me.calnezo.foodhub.ui.dish.DishDialogViewModel
import me.calnezo.foodhub.ui.saved.SavedViewModel
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.time.Duration
import javax.inject.Provider

/** The API as the tests' server answers it: these points and dishes, filtered as the server does. */
class TestApi(private val points: List<Point>, private val dishes: List<Dish>) : ApiService {
    override suspend fun getDashboard(): Response<ApiData<Dashboard>> = throw UnsupportedOperationException()
    override suspend fun getPoints(query: String?, include: String) =
        Response.success(ApiListData(null, 200, DataParser(points.filter { query == null || it.translation.name.contains(query) })))
    override suspend fun getPoint(id: Int, include: String): Response<ApiData<Point>> = throw UnsupportedOperationException()
    override suspend fun getNearbyPoints(latitude: Double, longitude: Double, radiusKm: Int, limit: Int, sort: String, include: String) = getPoints(null, include)
    override suspend fun getDishes(name: String?, include: String) =
        Response.success(ApiListData(null, 200, DataParser(dishes.filter { name == null || it.translation.title.contains(name) })))
    override suspend fun sendInquiry(inquiry: Inquiry): Response<ApiData<Inquiry>> = throw UnsupportedOperationException()
}

fun point(id: Int, name: String, city: String) =
    Point(id = id, city = City(translation = CityTranslation(name = city)), translation = PointTranslation(name = name), dishes = null)

fun dish(id: Int, title: String, vegan: Boolean = false, pdo: Boolean = false, glutenFree: Boolean = false) = Dish(
    id = id, isProtectedDesignationOfOrigin = pdo, isProtectedGeographicalIndication = false,
    isTraditionalSpecialityGuaranteed = false, isGlutenFree = glutenFree, isVegan = vegan, isVegetarian = false,
    image = null, translation = DishTranslation(title = title, subtitle = "$title subtitle",
        description = "$title description", additionalNotes = "$title notes"),
)

/** A Hilt application for the tests: its component binds no @DisableFragmentGetContextFix flag. */
class TestHostApp : android.app.Application(), GeneratedComponentManager<Any> {
    private val component = object : GeneratedComponent, FendaVex.FlagSource {
        override fun getFlags() = emptySet<Boolean>()
    }

    override fun generatedComponent(): Any = component
}

/**
 * A Hilt activity for the tests: its component hands each fragment a component that injects
 * nothing (the screens' fields come from their view models) and builds the screens' view models
 * from the app's repositories over [api].
 */
class TestHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    companion object {
        var api: ApiService = TestApi(emptyList(), emptyList())
    }

    lateinit var prefs: AppPreferences
    private lateinit var pointRepository: PointRepository
    private lateinit var dishRepository: DishRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_FoodHub)
        prefs = AppPreferences(this)
        dishRepository = DishRepository(api, prefs)
        pointRepository = PointRepository(api, dishRepository, prefs)
        super.onCreate(savedInstanceState)
    }

    private val viewModels = mapOf<String, Provider<ViewModel>>(
        SavedViewModel::class.java.name to Provider { SavedViewModel(pointRepository, dishRepository) },
        DishDialogViewModel::class.java.name to Provider { DishDialogViewModel(dishRepository) },
    )

    private val viewModelComponentBuilder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
            override fun getHiltViewModelMap() = viewModels
        }
    }

    private inner class FragmentComp : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        SavedFragmentInjector, SavedPointsFragmentInjector, SavedDishesFragmentInjector, FragmentInjector {
        override fun getHiltInternalFactoryFactory() = TestFactoryFactory.create(viewModels.keys, viewModelComponentBuilder)
        override fun injectSavedFragment() {}
        override fun injectSavedPointsFragment() {}
        override fun injectSavedDishesFragment() {}
        override fun inject() {}
    }

    private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentComp()
        }
    }

    override fun generatedComponent(): Any = component
}

/** Runs the main looper (and lets the IO dispatcher answer) until the condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(5)
    }
}

/** The texts of every TextView under the view. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
