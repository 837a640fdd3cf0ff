package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.junit.Test;

public class InitializerViewModelFactoryTest {
    private static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() { };

    @Test
    public void createsFromTheMatchingInitializerWithExtras() {
        InitializerViewModelFactory factory =
                new InitializerViewModelFactory(new ViewModelInitializer<>(SavedStateHandlesVM.class));
        MutableCreationExtras extras = new MutableCreationExtras(0);
        extras.set(NAME, "a");
        MutableCreationExtras copy = new MutableCreationExtras(extras);
        copy.set(NAME, "b");
        assertEquals("a", extras.get(NAME));
        assertEquals("b", copy.get(NAME));

        assertTrue(factory.create(SavedStateHandlesVM.class, extras) instanceof SavedStateHandlesVM);
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class, extras));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(SavedStateHandlesVM.class));
    }
}
