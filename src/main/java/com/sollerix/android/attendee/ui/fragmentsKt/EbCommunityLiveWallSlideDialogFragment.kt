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
 * Full-screen slideshow of a live wall post's images: arguments "images" (ArrayList of
 * LiveImageContent) and "position" (the page to open on).
 */
class EbCommunityLiveWallSlideDialogFragment : DialogFragment() {

    private var _binding: FragmentLivewallImageSliderBinding? = null
    private val binding get() = _binding!!
    private var images: List<LiveImageContent> = emptyList()

    companion object {
        fun newInstance() = EbCommunityLiveWallSlideDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLivewallImageSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        images = (requireArguments().getSerializable("images") as? ArrayList<LiveImageContent>).orEmpty()
        val position = requireArguments().getInt("position", 0)

        binding.btnClose.setOnClickListener { dismiss() }
        binding.viewPager.adapter = ImagePagerAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showCount(position)
        })
        binding.viewPager.currentItem = position
        showCount(position)
    }

    private fun showCount(position: Int) {
        binding.txtImageCount.text = "${position + 1}/${images.size}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = ItemLivewallImageSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
            Glide.with(item.imagePreview)
                .load(ImageUtils.getShownUrl(container.context, images[position].uri))
                .into(item.imagePreview)
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
