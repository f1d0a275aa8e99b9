/*
 * Wraps the item_livewall_image_slider layout, whose root must be a FrameLayout, and holds a
 * reference to its single image view. inflate builds the tree and passes its root to bind, which
 * looks the image view up by ID and throws a NullPointerException naming image_preview if it is
 * absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemLivewallImageSliderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imagePreview;

    private ItemLivewallImageSliderBinding(FrameLayout rootView, ImageView imagePreview) {
        this.rootView = rootView;
        this.imagePreview = imagePreview;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLivewallImageSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching and added to parent only when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static ItemLivewallImageSliderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_livewall_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one view to find, bind checks it inline instead of tracking the last ID, and the
     * message always names image_preview.
     */
    public static ItemLivewallImageSliderBinding bind(View rootView) {
        ImageView imagePreview = rootView.findViewById(R.id.image_preview);
        if (imagePreview == null) {
            String missingId = rootView.getResources().getResourceName(R.id.image_preview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the root is not a FrameLayout, even though the
        // image view was found.
        return new ItemLivewallImageSliderBinding((FrameLayout) rootView, imagePreview);
    }
}
