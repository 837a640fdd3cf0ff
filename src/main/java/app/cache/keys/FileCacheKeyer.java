package app.cache.keys;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

/** Builds cache keys for files. */
public final class FileCacheKeyer implements Keyer<Object> {
    /** If true, incorporate the file's last modified time into the cache key. */
    public final boolean useLastModified;

    @Override
    public final String key(Object model, Options options) {
        File data = (File) model;

        if (useLastModified) {
            // Including the modified time gives a changed file a new key. It is 0 when the file
            // does not exist.
            return data.getPath() + ':' + data.lastModified();
        } else {
            return data.getPath();
        }
    }

    public FileCacheKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }
}
