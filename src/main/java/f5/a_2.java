/*
 * Static helpers that pass straight on to Android, Material, Kotlin and coroutines library calls.
 * The class holds no state and cannot be instantiated. O wraps a Kotlin Lazy in the h7.c
 * interface, and j turns a Kotlin default-argument mask into a channel capacity.
 */
package f5;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.color.MaterialColors;

import java.util.Map;

import kotlin.collections.MapsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Helpers under short names: h0 = dp to px, s = checkState, O/lazy = kotlin lazy,
 * J = viewModelScope, j = Channel(capacity).
 */
public final class a_2 {
    private a_2() {
    }

    public static int h0(int dp) {
        // The result is truncated toward zero, not rounded: 3 dp at density 2.625 gives 7.875, so
        // 7 px. The density comes from the system resources, not from a Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void s(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <T> h7.c<T> O(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        // Each call wraps a new Kotlin Lazy, which uses its default synchronized mode. The
        // initializer therefore runs at most once for each returned object.
        return new h7.c<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> h7.c<T> lazy(Function0<? extends T> initializer) {
        return O(initializer);
    }

    public static CoroutineScope J(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default-argument mask. */
    public static <E> Channel<E> j(int capacity, Object unused, int mask) {
        // When bit 0 of mask is set, the capacity was omitted and 0 (a rendezvous channel) is used
        // instead. For example, mask 1 with capacity 10 still gives 0. Overflow always suspends,
        // and no handler is set for undelivered elements.
        return ChannelKt.Channel((mask & 1) != 0 ? 0 : capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** Coil's toImmutableMap: a read-only copy. */
    public static <K, V> Map<K, V> g0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** MaterialColors.getColor(context, attr, default). */
    public static int C(Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    /** MaterialColors.layer(background, overlay, alpha). */
    public static int N(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
