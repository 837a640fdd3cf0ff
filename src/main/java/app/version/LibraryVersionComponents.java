/*
 * Builds Firebase components that add LibraryVersion entries to a shared set. libraryComponent
 * uses a fixed name and version. versionedComponent works the version out from the app Context
 * when the component is created.
 */
package app.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import app.di.ValueHolder;

public final class LibraryVersionComponents {

  public interface VersionProvider<T> {

    String getVersionString(Context context);
  }

  public static Component<?> libraryComponent(String name, String version) {
    LibraryVersionValue value = new LibraryVersionValue(name, version);
    Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
    builder.factory(new ValueHolder(value));
    return builder.build();
  }

  public static Component<?> versionedComponent(String libraryName, VersionProvider<Context> versionProvider) {
      Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
      // Declaring Context as required makes the container supply it to
      // LibraryVersionRegistrar.create.
      builder.add(Dependency.required(Context.class));
      builder.factory(new LibraryVersionRegistrar(libraryName, versionProvider));
      return builder.build();
  }
}
