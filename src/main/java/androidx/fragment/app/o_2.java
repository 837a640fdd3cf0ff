/*
 * Forwards launches to the real launcher, which registration puts into the shared AtomicReference
 * later, so this object can be handed out before registration has run. The reference is empty
 * until then, and again after unregister.
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The launcher Fragment.registerForActivityResult returns, under a short name: it hands on to the
 * launcher that the registration stored in the shared reference; a = launch.
 */
public final class o_2<I> extends ActivityResultLauncher<I> {
    private final AtomicReference<ActivityResultLauncher<I>> reference;

    public o_2(AtomicReference<ActivityResultLauncher<I>> reference) {
        this.reference = reference;
    }

    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        // The reference is read on every call, so a launcher stored after construction is seen;
        // null means registration has not run yet or unregister has cleared it.
        ActivityResultLauncher<I> delegate = reference.get();
        if (delegate == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        // getAndSet(null) takes and clears the delegate in one step, so only the first of several
        // unregister calls reaches it, and later launches throw.
        ActivityResultLauncher<I> delegate = reference.getAndSet(null);
        if (delegate != null) {
            delegate.unregister();
        }
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return reference.get().getContract();
    }
}
