package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the entries of a multibound map before the component wraps it. */
public final class MapBuilder {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        this.map.put(key, value);
        return this;
    }
}
