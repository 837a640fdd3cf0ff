package me.calnezo.foodhub;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import coil.ImageLoader;

import app.di.HiltAppBase;

import coil.transition.CrossfadeTransition;

import logcat.AndroidLogcatLogger;
import logcat.LogPriority;
import logcat.LogcatLogger;

import coil.ImageLoaderFactory;

public final class FoodHubApplication extends HiltAppBase implements ImageLoaderFactory {

    @Override
    public final void onCreate() {
        super.onCreate();
        LogcatLogger.Companion companion = LogcatLogger.Companion;
        // The logger is installed only once, and only on debuggable builds
        if (!companion.isInstalled() && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AndroidLogcatLogger logger = new AndroidLogcatLogger(LogPriority.DEBUG);
            // install() repeats the check under its lock and logs where an earlier install
            // happened before replacing it.
            companion.install(logger);
        }
    }

    @Override
    public final ImageLoader newImageLoader() {
        // The application context is used, so the built object holds no shorter-lived context.
        Context applicationContext = getApplicationContext();
        ImageLoader.Builder builder = new ImageLoader.Builder(applicationContext);
        CrossfadeTransition.Factory transition = new CrossfadeTransition.Factory(100, false);
        builder.transitionFactory(transition);
        return builder.build();
    }
}
