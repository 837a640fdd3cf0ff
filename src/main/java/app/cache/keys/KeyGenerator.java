package app.cache.keys;

import coil.key.Keyer;

/** Coil's Keyer: the memory-cache key of a request's data. */
public interface KeyGenerator extends Keyer<Object> {
}
