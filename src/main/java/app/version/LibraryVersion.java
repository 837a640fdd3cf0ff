package app.version;

/** A library's name and version, as Firebase's platforminfo LibraryVersion. */
public abstract class LibraryVersion {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
