/*
 * Wraps Moshi's int adapter, which rejects JSON null. It checks that the wrapper maps null to null
 * in both directions and passes numbers through to the delegate.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;

public class NullSafeJsonAdapterTest {
    @Test
    public void nullsAreHandledWithoutTheDelegate() throws Exception {
        JsonAdapter<Integer> strict = new Moshi.Builder().build().adapter(int.class);
        NullSafeJsonAdapter<Integer> adapter = new NullSafeJsonAdapter<>(strict);
        assertNull(adapter.fromJson("null"));
        assertEquals(Integer.valueOf(5), adapter.fromJson("5"));
        assertEquals("null", adapter.toJson(null));
        assertEquals("7", adapter.toJson(7));
    }
}
