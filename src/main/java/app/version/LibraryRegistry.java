/*
 * Keeps a process-wide instance slot and a set of LibraryVersion entries. getLibraries returns a
 * read-only view taken while holding the set's lock.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
  public static volatile LibraryRegistry instance;

  public final HashSet libraries;

  public LibraryRegistry() {
    libraries = new HashSet<LibraryVersion>();
  }

  public final Set<LibraryVersion> getLibraries() {
    synchronized (libraries) {
      // The view is live, so later changes to libraries show through it.
      Set<LibraryVersion> availableLibraries = Collections.unmodifiableSet(libraries);
      return availableLibraries;
    }
  }
}
