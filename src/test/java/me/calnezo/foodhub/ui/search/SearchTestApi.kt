package me.calnezo.foodhub.ui.search

import android.os.Looper
import api.AuthInterceptor
import app.preferences.AppPreferences
import app.remote.ApiService
import com.squareup.moshi.Moshi
import network.ConnectivityInterceptor
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.ApiStandIn

/** The API client wired as SingletonComponentImpl wires it, on the API stand-in or another URL. */
fun searchTestApi(prefs: AppPreferences, url: String = ApiStandIn.start()): ApiService =
    Retrofit.Builder().baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(prefs))
            .addInterceptor(ConnectivityInterceptor(RuntimeEnvironment.getApplication())).build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(ApiService::class.java)

/** Runs the main looper (where the view models' coroutines resume) until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
