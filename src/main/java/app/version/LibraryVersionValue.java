/*
 * Immutable pair of a library name and a version. Both are required to be non-null, and equality,
 * hashing and toString each use both.
 */
package app.version;

public final class LibraryVersionValue extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares with any LibraryVersion through its getters, so another implementation with the
    // same name and version counts as equal.
    if (obj instanceof LibraryVersion) {
      LibraryVersion otherinfo = (LibraryVersion) obj;
      String libraryName = otherinfo.getLibraryName();
      return this.libraryName.equals(libraryName) &&
          this.version.equals(otherinfo.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The name's hash is XORed with 1000003 and multiplied by it before the XOR with the version's
    // hash, so swapping name and version usually changes the result. Integer overflow wraps
    // silently.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
    sb.append(this.libraryName);
    sb.append(", version=");
    return sb.append(this.version).append("}").toString();
  }

  @Override
  public final String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public final String getVersion() {
    return this.version;
  }
}
