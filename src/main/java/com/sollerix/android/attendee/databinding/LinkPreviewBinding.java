/*
 * Binds the link_preview layout: a LinearLayout root containing a container, a
 * ContentLoadingProgressBar, an info wrapper, title, description and url TextViews, and a
 * thumbnail ImageView. inflate builds the view tree and hands its root to bind. bind resolves all
 * seven children by id and returns a binding only when every one is present. The fields are final,
 * so a binding keeps pointing at the same views for its whole lifetime.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class LinkPreviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout containerLinkPreview;

    public final ContentLoadingProgressBar contentProgressBar;

    public final LinearLayout infoWrap;

    public final TextView linkDescription;

    public final ImageView linkThumbnail;

    public final TextView linkTitle;

    public final TextView linkUrl;

    private LinkPreviewBinding(LinearLayout rootView, LinearLayout containerLinkPreview,
            ContentLoadingProgressBar contentProgressBar, LinearLayout infoWrap, TextView linkDescription,
            ImageView linkThumbnail, TextView linkTitle, TextView linkUrl) {
        this.rootView = rootView;
        this.containerLinkPreview = containerLinkPreview;
        this.contentProgressBar = contentProgressBar;
        this.infoWrap = infoWrap;
        this.linkDescription = linkDescription;
        this.linkThumbnail = linkThumbnail;
        this.linkTitle = linkTitle;
        this.linkUrl = linkUrl;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinkPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters during inflation but receives the view only through
     * addView. With attachToParent true, a null parent throws there.
     */
    public static LinkPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.link_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinkPreviewBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this block bypasses the return and reaches the throw with id set to the
        // lookup that failed. For example, if link_thumbnail is missing, the first four lookups
        // pass, id equals R.id.link_thumbnail, and only that name is reported, even if link_title
        // or link_url are also absent.
        missingId: {
            id = R.id.container_link_preview;
            LinearLayout containerLinkPreview = rootView.findViewById(id);
            if (containerLinkPreview == null) {
                break missingId;
            }

            id = R.id.content_progress_bar;
            // findViewById is generic, so the result is cast to ContentLoadingProgressBar on
            // assignment. A view of another class under this id throws ClassCastException here
            // rather than counting as missing.
            ContentLoadingProgressBar contentProgressBar = rootView.findViewById(id);
            if (contentProgressBar == null) {
                break missingId;
            }

            id = R.id.info_wrap;
            LinearLayout infoWrap = rootView.findViewById(id);
            if (infoWrap == null) {
                break missingId;
            }

            id = R.id.link_description;
            TextView linkDescription = rootView.findViewById(id);
            if (linkDescription == null) {
                break missingId;
            }

            id = R.id.link_thumbnail;
            ImageView linkThumbnail = rootView.findViewById(id);
            if (linkThumbnail == null) {
                break missingId;
            }

            id = R.id.link_title;
            TextView linkTitle = rootView.findViewById(id);
            if (linkTitle == null) {
                break missingId;
            }

            id = R.id.link_url;
            TextView linkUrl = rootView.findViewById(id);
            if (linkUrl == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups succeed. The root must be a
            // LinearLayout or the cast throws.
            return new LinkPreviewBinding((LinearLayout) rootView, containerLinkPreview, contentProgressBar, infoWrap,
                    linkDescription, linkThumbnail, linkTitle, linkUrl);
        }
        // getResourceName yields the full package:type/entry name for the id left in id by the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
