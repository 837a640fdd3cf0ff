package me.calnezo.foodhub;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import b2.b_2;

import base.Hilt_FoodHubApplication;

import f2.a_2;

import g8.c;

import java.io.PrintWriter;
import java.io.StringWriter;

import r1.g_2;
import r1.h_2;
import r1.i_2;

public final class FoodHubApplication extends Hilt_FoodHubApplication implements h_2 {

    @Override
    public final void onCreate() {
        super.onCreate();
        c.a_2 companion = c.a;
        // The logger is installed only once, and only on debuggable builds
        if (c.a_2.c_3 == null && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            g8.a_2 logger = new g8.a_2();
            // The null check is repeated under the lock because another thread may install between
            // the first check and the lock. If one did, the earlier install's stack trace is
            // logged as an error before being replaced.
            synchronized (companion) {
                if (c.a_2.c_3 != null) {
                    g8.b_2 priority = g8.b_2.ERROR;
                    String loggerText = String.valueOf(logger);
                    Throwable previousInstall = c.a_2.c_3;
                    StringWriter stringWriter = new StringWriter(256);
                    PrintWriter printWriter = new PrintWriter(stringWriter, false);
                    previousInstall.printStackTrace(printWriter);
                    printWriter.flush();
                    String stackTrace = stringWriter.toString();
                    logger.b(priority, "LogcatLogger",
                            "Installing " + loggerText + " even though a logger was previously installed here: " + stackTrace);
                }
                // Records this install site, so any later install can print where the previous one
                // happened.
                c.a_2.c_3 = new RuntimeException("Previous logger installed here");
                c.a_2.b = logger;
            }
        }
    }

    @Override
    public final i_2 a() {
        // The application context is used, so the built object holds no shorter-lived context.
        Context applicationContext = getApplicationContext();
        g_2.a_2 builder = new g_2.a_2(applicationContext);
        a_2.a_3 transition = new a_2.a_3(100, 2);
        b_2 defaults = builder.b;
        // Keeps the default request options and only replaces the transition
        builder.b = new b_2(defaults.a, defaults.b, defaults.c_3, defaults.d, transition, defaults.f, defaults.g,
                defaults.h, defaults.i, defaults.j, defaults.k, defaults.l, defaults.m_2, defaults.n, defaults.o);
        return builder.a();
    }
}
