/*
 * onCreate sets a full-screen black theme, and onCreateView reads the images and the start
 * position from the arguments. It then builds a pager whose adapter inflates one page per image
 * and loads it with Glide. A page-change listener keeps the counter in step with the page on
 * screen, and the close button dismisses the dialog.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.databinding.FragmentLivewallImageSliderBinding
import com.sollerix.android.attendee.databinding.ItemLivewallImageSliderBinding
import com.sollerix.android.attendee.model.LiveImageContent
import com.sollerix.android.attendee.utils.ImageUtils

/**
 * Full-screen slideshow of a live-wall post's images: the arguments hold "images" (a serializable
 * ArrayList of LiveImageContent) and "position", the image shown first; the counter shows which
 * image of how many is on screen.
 */
class EbCommunityLiveWallSlideDialogFragment : DialogFragment() {

    companion object {
        /**
         * Sets no arguments. Without "images" the pager is empty and the counter reads "1 / 0".
         */
        fun newInstance() = EbCommunityLiveWallSlideDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLivewallImageSliderBinding.inflate(inflater, container, false)
        @Suppress("UNCHECKED_CAST")
        val images = arguments?.getSerializable("images") as? ArrayList<LiveImageContent> ?: arrayListOf()
        val position = arguments?.getInt("position") ?: 0

        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // instantiateItem returns the page's root view itself as the key, so a view is matched
            // by identity.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = ItemLivewallImageSliderBinding.inflate(layoutInflater, container, false)
                Glide.with(this@EbCommunityLiveWallSlideDialogFragment)
                    .load(ImageUtils.getShownUrl(requireContext(), images[position].uri))
                    .into(item.imagePreview)
                container.addView(item.root)
                return item.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                // The key is the root view added in instantiateItem, so it can be removed
                // directly.
                container.removeView(item as View)
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.txtImageCount.text = "${position + 1} / ${images.size}"
            }
        })
        // With the listener already attached, a start position other than 0 fires onPageSelected.
        // Position 0 changes nothing and fires nothing, so the next line sets the counter itself,
        // e.g. position 2 of 5 images shows "3 / 5".
        binding.viewPager.currentItem = position
        binding.txtImageCount.text = "${position + 1} / ${images.size}"
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
