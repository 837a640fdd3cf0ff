/*
 * Static forwards to library calls: a fragment's lazy view model, the value of a lazy store owner,
 * Coil's shared image loader and a Hilt entry point lookup. No method keeps any state here.
 */
package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

import coil.Coil;
import coil.ImageLoader;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Helpers in one class, under short names: f = createViewModelLazy, c = the owner held by a
 * lazy, j = Coil's singleton ImageLoader, h = Hilt's EntryPoints.get.
 */
public final class w0_2 {
    private w0_2() {
    }

    public static <VM extends ViewModel> Lazy<VM> f(Fragment fragment, KClass<VM> viewModelClass,
            Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        // Nothing is built yet; the producers run when the returned lazy is first read, so they
        // see the fragment's state at that time.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelStoreOwner c(Lazy<? extends ViewModelStoreOwner> owner) {
        // A Kotlin Lazy's value does not change once initialized, so every call returns the same
        // owner.
        return owner.getValue();
    }

    public static ImageLoader j(Context context) {
        // Coil.imageLoader creates the app-wide loader on first use and returns that same loader
        // afterwards.
        return Coil.imageLoader(context);
    }

    public static <T> T h(Object component, Class<T> entryPoint) {
        // EntryPoints.get casts the component, or the component it manages, to entryPoint.
        return dagger.hilt.EntryPoints.get(component, entryPoint);
    }
}
