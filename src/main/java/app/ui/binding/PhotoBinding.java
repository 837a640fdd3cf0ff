/*
 * Wraps a single PhotoView, the layout's only bound view.
 */
package app.ui.binding;

import com.github.chrisbanes.photoview.PhotoView;

import app.ui.base.Binding;

public final class PhotoBinding implements Binding {

    public final PhotoView photo;

    public PhotoBinding(PhotoView photo) {
        this.photo = photo;
    }

}
