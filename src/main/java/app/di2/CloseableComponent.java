package app.di2;

import java.io.Closeable;
import java.io.IOException;

import app.persistence.CacheHandle;

public abstract class  CloseableComponent implements Closeable {

  /**
   * Works only on AppGraph instances, since this is cast; it closes the cache handle that the
   * graph provides.
   */
  @Override
  public final void close() throws IOException {
    ((CacheHandle) ((AppGraph) this).cacheHandleProvider.get()).close();
  }
}
