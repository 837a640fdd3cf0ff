/*
 * Stand-in for com.github.chrisbanes:PhotoView (not served here): an ImageView that shows the whole
 * picture fitted to the view. The real view also zooms and pans; the app calls none of its own
 * members, it only uses it as the target of an image request.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
