/*
 * Factory behind versionedComponent. create takes the Context from the container and asks the
 * VersionProvider for a version string. It then pairs that string with the library name in a
 * LibraryVersionValue, which throws NullPointerException if the string is null.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionRegistrar implements ComponentFactory {

  public final String libraryName;
  public final LibraryVersionComponents.VersionProvider versionProvider;

  public LibraryVersionRegistrar(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
    this.libraryName = libraryName;
    this.versionProvider = versionProvider;
  }

  @Override
  public final Object create(ComponentContainer container) {
    Context appContext = container.get(Context.class);
    String version = versionProvider.getVersionString(appContext);
    return new LibraryVersionValue(libraryName, version);
  }
}
