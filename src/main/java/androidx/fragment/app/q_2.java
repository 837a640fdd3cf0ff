package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fragment.registerForActivityResult's pre-attach listener under a short name: a() registers the
 * contract and callback with the registry under the fragment's next request key and stores the
 * launcher in the shared reference.
 */
public final class q_2<I, O> {
    private final Fragment fragment;
    private final p_2 registryProvider;
    private final AtomicReference<ActivityResultLauncher<I>> reference;
    private final ActivityResultContract<I, O> contract;
    private final ActivityResultCallback<O> callback;

    public q_2(Fragment fragment, p_2 registryProvider, AtomicReference<ActivityResultLauncher<I>> reference,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        String key = fragment.generateActivityResultKey();
        ActivityResultRegistry registry = registryProvider.apply(null);
        reference.set(registry.register(key, fragment, contract, callback));
    }
}
