/*
 * Static entry points that let Java code call AndroidX view-binding, lifecycle and coroutine
 * functions, plus a Maps bitmap helper and a Bundle builder. Each one forwards its arguments
 * unchanged, and the object keeps no state.
 */
package helpers

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf as realBundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle as realRepeatOnLifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** View, binding and coroutine helpers that hand on to the libraries' own functions. */
object ViewFinder {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /**
     * findViewById, requireViewById and findView all give the same result as findChildViewById.
     * Each searches below rootView and returns null when the id is absent.
     */
    @JvmStatic
    fun <T : View> findViewById(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> requireViewById(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : View> findView(rootView: View, id: Int): T? = findChildViewById(rootView, id)

    @JvmStatic
    fun <T : Any> viewBinding(fragment: Fragment, factory: (View) -> T) = FragmentViewBindingDelegate(fragment, factory)

    /**
     * lifecycleScope is cancelled when the owner is destroyed. For work tied to a fragment's view,
     * passing its viewLifecycleOwner ends that work with the view.
     */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * All five arguments, including a null context and the default-argument mask, are passed on
     * unchanged.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = i3.a_2.A(scope, context, start, block, mask)

    /** Runs the block each time the fragment's view lifecycle reaches the state. */
    @JvmStatic
    suspend fun repeatOnLifecycle(fragment: Fragment, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        fragment.viewLifecycleOwner.realRepeatOnLifecycle(state, block)

    @JvmStatic
    fun throwOnFailure(result: Any?) = i3.a_2.K(result)

    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    /**
     * The spread operator passes the pairs on in their order, so a key that appears twice keeps
     * its last value.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = realBundleOf(*pairs)
}
