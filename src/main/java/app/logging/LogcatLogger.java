/*
 * Sends each line from OkHttp's logging interceptor to the platform log at INFO level, with no
 * throwable attached.
 */
package app.logging;

import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;
import u7.h_2;

public final class LogcatLogger implements HttpLoggingInterceptor.Logger {


    @Override
    public final void log(String message) {
        h_2.f(message, "message");
        Platform.get().log(message, Platform.INFO, null);
    }

}
