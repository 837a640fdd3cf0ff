/*
 * Checks that the factory builds a view model only for a class it has an initializer for. The
 * registered class with extras gives an instance, an unregistered class throws
 * IllegalArgumentException, and the overload without extras throws UnsupportedOperationException.
 */
package app.viewmodel;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import org.junit.Test;

public class InitializerViewModelFactoryTest {
    @Test
    public void createsOnlyFromTheMatchingInitializer() {
        InitializerViewModelFactory factory =
                new InitializerViewModelFactory(new ViewModelInitializer<>(SavedStateHandlesVM.class));
        MutableCreationExtras extras = new MutableCreationExtras(0);
        assertTrue(factory.create(SavedStateHandlesVM.class, extras) instanceof SavedStateHandlesVM);
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class, extras));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(SavedStateHandlesVM.class));
    }
}
