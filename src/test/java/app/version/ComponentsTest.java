/*
 * Checks the library-version components and the user-agent string. A component from
 * libraryComponent yields a LibraryVersionValue with the given name and version. One from
 * versionedComponent applies the given function to the Context the container supplies, here giving
 * the package name. UserAgentInfo joins name/version pairs with spaces and also reads the
 * registry's libraries on each call, so a library added after construction appears in the next
 * string.
 */
package app.version;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentsTest {
    /** A container that only knows the application context. */
    private static final ComponentContainer CONTAINER = new ComponentContainer() {
        @Override
        public <T> Provider<T> getProvider(Qualified<T> anInterface) {
            Context context = ApplicationProvider.getApplicationContext();
            return () -> anInterface.equals(Qualified.unqualified(Context.class)) ? (T) context : null;
        }

        @Override
        public <T> Deferred<T> getDeferred(Qualified<T> anInterface) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T> Provider<Set<T>> setOfProvider(Qualified<T> anInterface) {
            throw new UnsupportedOperationException();
        }
    };

    @Test
    public void versionComponentsAndUserAgent() {
        Component<?> fixed = LibraryVersionComponents.libraryComponent("a", "1");
        assertEquals(new LibraryVersionValue("a", "1"), fixed.getFactory().create(CONTAINER));
        Component<?> fromContext = LibraryVersionComponents.versionedComponent("b", Context::getPackageName);
        LibraryVersion b = (LibraryVersion) fromContext.getFactory().create(CONTAINER);
        assertEquals(ApplicationProvider.getApplicationContext().getPackageName(), b.getVersion());

        // A LinkedHashSet keeps insertion order, which fixes the order of "a/1 b/2" in the
        // expected string.
        Set<LibraryVersion> versions = new LinkedHashSet<>();
        versions.add(new LibraryVersionValue("a", "1"));
        versions.add(new LibraryVersionValue("b", "2"));
        LibraryRegistry registry = new LibraryRegistry();
        UserAgentInfo userAgent = new UserAgentInfo(versions, registry);
        assertEquals("a/1 b/2", userAgent.getUserAgent());
        // The registry's list is changed after the UserAgentInfo was built, so the longer second
        // string shows that it reads the registry on each call rather than once.
        registry.libraries.add(new LibraryVersionValue("c", "3"));
        assertEquals("a/1 b/2 c/3", userAgent.getUserAgent());
    }
}
