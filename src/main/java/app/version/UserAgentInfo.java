/*
 * Builds a user-agent string. The injected library versions are formatted once at construction,
 * and each getUserAgent call appends the registry's current entries.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import com.google.firebase.platforminfo.UserAgentPublisher;

public final class UserAgentInfo implements UserAgentPublisher {

  public final String userAgentBase;
  public final LibraryRegistry registry;

  public UserAgentInfo(Set<LibraryVersion> versions, LibraryRegistry registry) {
    userAgentBase = formatLibraries(versions);
    this.registry = registry;
  }

  /**
   * Each entry becomes name/version, joined by single spaces in the set's iteration order. For
   * example, entries a/1 and b/2 give "a/1 b/2"; an empty set gives an empty string.
   */
  public static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersion info = iterator.next();
      sb.append(info.getLibraryName()).append('/').append(info.getVersion());
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public final String getUserAgent() {
    Set<LibraryVersion> availableLibraries;
    synchronized (registry.libraries) {
      availableLibraries = Collections.unmodifiableSet(registry.libraries);
    }
    // With no registry entries the base string is returned unchanged, so no trailing space is
    // added.
    if (availableLibraries.isEmpty()) {
      return userAgentBase;
    }
    return userAgentBase + ' ' + formatLibraries(registry.getLibraries());
  }
}
