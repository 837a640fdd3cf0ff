/*
 * Works as an OkHttp interceptor that checks the active network before each request. It throws
 * NoInternetException when there is none, and otherwise passes the request on unchanged.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import me.calnezo.foodhub.utils.NoInternetException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with NoInternetException (an IOException) when the device is offline.
 */
public class ConnectivityInterceptor implements Interceptor {
    private final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The check runs on every request, so a connection lost between calls is caught.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as offline.
        if (network == null || !network.isConnected()) throw new NoInternetException();
        return chain.proceed(chain.request());
    }
}
