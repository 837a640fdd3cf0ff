package app.inject;

/** javax.inject.Provider under another name. */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
