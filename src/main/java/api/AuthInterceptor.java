package api;

import java.io.IOException;

import app.preferences.AppPreferences;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks for JSON in the stored locale, so that each entity's `translation` comes in the user's
 * language.
 */
public class AuthInterceptor implements Interceptor {
    private final AppPreferences preferences;

    public AuthInterceptor(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", preferences.getLocale().toLanguageTag())
                .build());
    }
}
