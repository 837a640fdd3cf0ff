package app.di2;

import java.io.Closeable;
import java.io.IOException;

public abstract class  CloseableComponent implements Closeable {

  /**
   * Works only on AppGraph instances, since this is cast; it closes the event store that the
   * graph provides.
   */
  @Override
  public final void close() throws IOException {
    ((AppGraph) this).eventStoreProvider.get().close();
  }
}
