package app.ui.base;

/**
 * Marker of the app's view-binding classes. Unlike androidx's ViewBinding it asks for no root
 * view: most bindings hold only the views that their screens use.
 */
public interface Binding {
}
