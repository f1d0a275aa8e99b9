/*
 * Shows one of the layouts listed in Type, chosen by the "type" argument that newInstance stores.
 * onCreateView inflates that constant's layout, and onViewCreated binds it and has Glide load the
 * banner images into it. With no usable argument, onCreateView returns no view at all.
 */
package com.sollerix.android.attendee.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ContainerDummyCommunityGroupBinding
import timber.log.Timber

/**
 * The view is inflated from the layout of the "type" argument that newInstance sets, so binding in
 * onViewCreated matches.
 */
class DemoFragment : Fragment() {
    /**
     * Each constant carries the layout resource that onCreateView inflates for it.
     */
    enum class Type(@LayoutRes val contentLayoutId: Int) {
        THIRD_TAB(R.layout.container_dummy_community_group)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe cast gives null when the argument is missing or isn't a Type, so no view is
        // inflated.
        val type = arguments?.getSerializable("type") as? Type
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return type?.let { inflater.inflate(it.contentLayoutId, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.getSerializable("type") as? Type

        if (type == null) {
            Timber.d("no type set")
            return
        }

        // Each branch must use the binding class of the layout its constant inflates, or bind will
        // not find the expected views.
        when (type) {
            Type.THIRD_TAB -> {
                val binding = ContainerDummyCommunityGroupBinding.bind(view)
                initThirdTabImages(binding)
            }
        }
    }

    private fun initThirdTabImages(binding: ContainerDummyCommunityGroupBinding) {
        loadImage(binding.imgDummyBanner1, R.drawable.img_dummy_banner_1)
        loadImage(binding.imgDummyBanner2, R.drawable.img_dummy_banner_2)
        loadImage(binding.imgDummyBanner3, R.drawable.img_dummy_banner_3)
    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. skipMemoryCache keeps the
     * decoded images out of the memory cache, while DiskCacheStrategy.ALL still caches them on
     * disk.
     */
    private fun loadImage(view: ImageView, resId: Int) {
        Glide.with(this)
            .load(resId)
            .thumbnail(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    companion object {
        /**
         * Enums are Serializable, so the Type is stored under the same "type" key that both
         * lifecycle methods read back.
         */
        fun newInstance(type: Type): DemoFragment {
            return DemoFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }
}
