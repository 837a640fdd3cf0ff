/*
 * Shows a full-screen dialog that pages through images. The URL list and start position come from
 * the fragment's arguments under "IMAGES" and "POSITION", and the pager gets an ImageListAdapter
 * over them. The exit button closes the dialog through ClickListener kind 0. The view binding
 * lives in _binding from onCreateView until onDestroyView, so onViewCreated relies on onCreateView
 * having set it first.
 */
package app.gallery;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.ui.base.CompatDialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.navigation.NavigationHelper;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.binding.FrameViewsBinding;

import i3.a_2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import me.calnezo.foodhub.R;

import u7.h_2;

public final class ImageGalleryDialog extends CompatDialogFragment {
    /**
     * Start page used when the arguments exist but carry no "POSITION".
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment no longer holds the
     * destroyed views.
     */
    public FrameViewsBinding _binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        h_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_gallery, viewGroup, false);
        // i10 tracks which view is being looked up, so the exception below names the first one
        // missing from the layout.
        int i10 = R.id.btn_exit;
        ShapeableImageView view_pager = (ShapeableImageView) a_2.q(inflate, R.id.btn_exit);
        if (view_pager != null) {
            i10 = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) a_2.q(inflate, R.id.view_pager);
            if (viewPager2 != null) {
                // The binding's common field is the exit button and special is the pager, as read
                // back in onViewCreated.
                this._binding = new FrameViewsBinding((FrameLayout) inflate, view_pager, viewPager2);
                FrameLayout constraintLayout = _binding.rootView;
                h_2.e(constraintLayout, "binding.root");
                return constraintLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }

    // Stretches the dialog window over the whole screen
    @Override
    public void onResume() {
        super.onResume();
        final int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;

        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
        NavigationHelper.applyTo(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Integer position;
        h_2.f(view, "view");
        List<String> urls = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            urls = bundle.getStringArrayList("IMAGES");
        }

        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            // If arguments exist but have no "POSITION", this is DEFAULT_INDEX and the pager still
            // jumps to page 0. The jump is skipped only when there are no arguments at all.
            position = Integer.valueOf(baseBundle.getInt("POSITION", DEFAULT_INDEX));
        } else {
            position = null;
        }

        FrameViewsBinding fVB = this._binding;
        fVB.common.setOnClickListener(new ClickListener(0, this));

        ((ViewPager2) fVB.special).setAdapter(new ImageListAdapter(urls != null ? urls : CollectionsKt.emptyList()));
        if (position != null) {
            ViewPager2 viewPager = (ViewPager2) fVB.special;
            // Passing false turns off the scroll animation, so the dialog opens directly on the
            // chosen image.
            viewPager.setCurrentItem(position.intValue(), false);
        }
    }
}
