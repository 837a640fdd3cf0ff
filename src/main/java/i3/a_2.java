/*
 * Static forwarders: each method passes its arguments to an AndroidX, Kotlin or coroutines library
 * call and returns that call's result. The class holds no state. The protected constructor lets a
 * subclass extend it while the helpers stay static.
 */
package i3;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Library helpers under short names: q = ViewBindings findChildViewById, A = launch,
 * w = lifecycleScope, R = viewBinding, u = a bitmap's allocation size, e = bundleOf,
 * K = throwOnFailure.
 */
public class a_2 {
    /** Also the superclass of CacheFileHelper. */
    protected a_2() {
    }

    /**
     * Returns null when no descendant of rootView has the id; the result is cast to T without a
     * check.
     */
    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** findChildViewById under its full name. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return q(rootView, id);
    }

    /** launch(scope, context, start, block) with Kotlin's default-argument mask (1 = context, 2 = start). */
    public static Job A(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int mask) {
        // Example: mask 3 ignores both context and start, giving EmptyCoroutineContext and
        // CoroutineStart.DEFAULT. With mask 0, start indexes CoroutineStart.values(), so an
        // out-of-range start throws ArrayIndexOutOfBoundsException. A null context also falls back
        // to EmptyCoroutineContext.
        return BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T> FragmentViewBindingDelegate<T> R(Fragment fragment, Function1<? super View, ? extends T> factory) {
        return new FragmentViewBindingDelegate<>(fragment, factory);
    }

    public static int u(Bitmap bitmap) {
        // Counts the bytes reserved for the pixel buffer, which can exceed the bytes in use after
        // a bitmap is reconfigured smaller.
        return bitmap.getAllocationByteCount();
    }

    public static Bundle e(Pair<String, ?>... pairs) {
        // Pairs are put in order, so a repeated key keeps its last value.
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return e(pairs);
    }

    public static void K(Object result) {
        // Returns normally for a successful Result value and throws the held exception for a
        // failure.
        ResultKt.throwOnFailure(result);
    }
}
