/*
 * Checks CombinedContext with a name and a dispatcher. get finds the name by its key, and removing
 * the name's key leaves just the dispatcher. Removing a key it lacks returns the same instance,
 * and removing its only element leaves no name behind. toString lists the dispatcher before the
 * name, and two contexts built alike are equal.
 */
package coroutine.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class CombinedContextTest {
    @Test
    public void findsFoldsAndRemovesElementsByKey() {
        CoroutineName name = new CoroutineName("a");
        CombinedContext context = new CombinedContext(name, Dispatchers.getIO());
        assertSame(name, context.get(CoroutineName.Key));
        assertSame(Dispatchers.getIO(), context.minusKey(CoroutineName.Key));
        assertSame(context, context.minusKey(kotlinx.coroutines.Job.Key));
        assertNull(new CombinedContext(name, EmptyCoroutineContext.INSTANCE).minusKey(CoroutineName.Key).get(CoroutineName.Key));
        assertEquals("[" + Dispatchers.getIO() + ", " + name + "]", context.toString());
        assertEquals(new CombinedContext(name, Dispatchers.getIO()), context);
    }
}
