package testhost

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import api.AuthInterceptor
import app.preferences.AppPreferences
import app.remote.ApiService
import com.squareup.moshi.Moshi
import network.ConnectivityInterceptor
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.ApiStandIn

/** Helpers the screen tests share: the API stand-in, a host for one destination, waiting. */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** ApiService against the API stand-in, wired as the app's singleton providers wire it. */
    fun api(prefs: AppPreferences = AppPreferences(app)): ApiService {
        ApiStandIn.start()
        return Retrofit.Builder().baseUrl(System.getProperty("foodhub.api.url")!!)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs)).addInterceptor(ConnectivityInterceptor(app)).build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(ApiService::class.java)
    }

    /** Opens the destination in a host activity, as navigating to it would. */
    fun open(destinationId: Int, screen: Class<out Fragment>, args: Bundle? = null): HiltHostActivity {
        controller = Robolectric.buildActivity(HiltHostActivity::class.java, HiltHostActivity.intent(app, destinationId, screen, args)).setup()
        idle()
        return controller.get()
    }

    /** The host last opened. */
    lateinit var controller: ActivityController<HiltHostActivity>

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (work on other threads may take a moment). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(10)
        }
    }
}
