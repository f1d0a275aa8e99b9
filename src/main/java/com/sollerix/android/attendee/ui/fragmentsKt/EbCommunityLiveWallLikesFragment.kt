/*
 * Shows, in a bottom sheet, the list of like reactions on one post, with pull-to-refresh and
 * paging. newInstance packs the ids into arguments, and the lazy properties read them back.
 * initView checks those arguments and builds the list, its footer and its adapter.
 * observeViewModel passes the ids to the view model, binds loading, paging and like state to the
 * views, and requests the first page at offset 0. The loading observer uses viewLoadMore, so
 * setupRecyclerView must run before loading turns false, and onCreateDialog sizes the sheet and
 * keeps it expanded.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.adapterKt.CommunityReactionsAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.viewmodel.EbCommunityLiveWallLikesViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smartrefresh.layout.impl.RefreshFooterWrapper
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class EbCommunityLiveWallLikesFragment : BaseDialogFragment(), View.OnClickListener {

    private val viewModel: EbCommunityLiveWallLikesViewModel by viewModel()

    private var dialog: BottomSheetDialog? = null
    private var adapter: CommunityReactionsAdapter? = null
    private lateinit var viewLoadMore: ShimmerFrameLayout
    /**
     * On a present bundle, getLong and getBoolean return 0 or false for missing keys, so these
     * values are null only when arguments itself is null.
     */
    private val orgId by lazy { arguments?.getString("org_id") }
    private val communityId by lazy { arguments?.getLong("communityId") }
    private val postId by lazy { arguments?.getLong("post_id") }
    private val objectType by lazy { arguments?.getString("objective_type") }
    private val relationId by lazy { arguments?.getLong("relation_type", 0L) }
    private val isGroup by lazy { arguments?.getBoolean("is_group", false) }
    private val enable by lazy { arguments?.getBoolean("group_enable_reaction", false) }

    companion object {
        const val TAG = "EbCommunityLiveWallLikesFragment"

        const val POST = "Post"

        /**
         * The bundle keys here must match the ones read by the lazy properties above; relationType
         * is stored under "relation_type" and is later passed to setGroupId.
         */
        fun newInstance(
            objectiveType: String,
            orgId: String,
            communityId: Long,
            postId: Long,
            relationType: Long,
            isGroup: Boolean,
            enableReaction: Boolean,
        ): EbCommunityLiveWallLikesFragment {
            val fragment = EbCommunityLiveWallLikesFragment()
            fragment.arguments = bundleOf(
                "objective_type" to objectiveType,
                "org_id" to orgId,
                "communityId" to communityId,
                "post_id" to postId,
                "relation_type" to relationType,
                "is_group" to isGroup,
                "group_enable_reaction" to enableReaction,
            )
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_live_wall_likes

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun initView() {
        // Throws IllegalArgumentException when arguments are absent or lack post_id or org_id; the
        // other keys are not checked and fall back to defaults.
        require(!(arguments == null || !requireArguments().containsKey("post_id") || !requireArguments().containsKey("org_id"))) { "Fragment must have post_id and org_id as arguments" }
        text_done.setOnClickListener(this)
        iv_like.setOnClickListener(this)
        text_like.setOnClickListener(this)
        text_title.text = getString(R.string.title_lw_like_by)
        setupRecyclerView()
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // toLong throws NumberFormatException if the org_id string is not numeric.
        orgId?.let { viewModel.setOrgId(it.toLong()) }
        communityId?.let { viewModel.setCommunityId(it) }
        relationId?.let { viewModel.setGroupId(it) }
        isGroup?.let { viewModel.setGroup(it) }
        viewModel.postId.value = postId
        // The full skeleton shimmer appears only for loads that are not a pull-refresh. On finish,
        // the list is revealed and both the refresh and load-more animations end, whichever one
        // started the load.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                if (!refresh_likes.isRefreshing()) {
                    shimmer_view_container.visibility = View.VISIBLE
                    shimmer_view_container.startShimmer()
                }
            } else {
                shimmer_view_container.visibility = View.GONE
                shimmer_view_container.stopShimmer()
                viewLoadMore.stopShimmer()
                rv_likes.visibility = View.VISIBLE
                refresh_likes.visibility = View.VISIBLE
                refresh_likes.finishRefresh()
                refresh_likes.finishLoadMore()
            }
        }
        viewModel.enableLoadMore.observe(viewLifecycleOwner) {
            refresh_likes.setEnableLoadMore(it)
        }
        viewModel.likeCount.observe(viewLifecycleOwner) {
            // Counts of 0 or 1 use the singular string, so 1 shows "1 " plus text_event_like and 2
            // shows "2 " plus text_event_likes.
            text_like.text = if (it <= 1) {
                it.toString() + " " + getString(R.string.text_event_like)
            } else {
                it.toString() + " " + getString(R.string.text_event_likes)
            }
        }
        viewModel.isLike.observe(viewLifecycleOwner) {
            // Once isLike is true, both like controls are disabled, so onClick can no longer reach
            // subscribeReaction from them.
            text_like.isEnabled = !it
            iv_like.isEnabled = !it
        }
        viewModel.observeLikeCount(postId!!)

        // The list stays hidden until the loading observer sees the first load finish.
        rv_likes.visibility = View.GONE
        viewModel.getLikeReactions(objectType!!, orgId!!, postId!!, 0)

        observeErrors(viewModel)
    }

    override fun events() {
    }

    override fun initData() {
    }

    private fun setupRecyclerView() {
        ViewCompat.setNestedScrollingEnabled(refresh_likes, false)
        // The footer is inflated without a parent because RefreshFooterWrapper hosts it inside the
        // refresh layout.
        viewLoadMore = LayoutInflater.from(activity).inflate(R.layout.shimmering_bottom_sheet_load_more, null) as ShimmerFrameLayout
        refresh_likes.setRefreshFooter(RefreshFooterWrapper(viewLoadMore))

        // Calls deleteLikeReactions before refresh for the same org and post, keeping that order.
        refresh_likes.setOnRefreshListener(OnRefreshListener {
            viewModel.deleteLikeReactions(orgId!!, postId!!)
            viewModel.refresh(objectType!!, orgId!!, postId!!)
        })
        // The next page's offset is the number of rows already shown. With 20 rows, the request
        // uses offset 20.
        refresh_likes.setOnLoadMoreListener(OnLoadMoreListener {
            viewLoadMore.startShimmer()
            viewModel.getLikeReactions(
                objectType!!, orgId!!, postId!!,
                adapter?.itemCount!!
            )
        })
        // The adapter is created here, before any load-more can fire, so the itemCount read above
        // has an adapter to read from.
        adapter = CommunityReactionsAdapter(viewModel.loadLikeReactions(orgId!!, postId!!))
        rv_likes.addItemDecoration(
            DividerItemDecoration(
                activity, LinearLayoutManager.VERTICAL,
                R.drawable.line_linearlayout_divider
            )
        )
        rv_likes.adapter = adapter
    }

    /**
     * Gives the screen height minus the status bar. With 2280 px and a 63 px bar, the result is
     * 2217. If the dimen is not found, getIdentifier returns 0 and nothing is subtracted.
     */
    private fun getWindowHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels - statusBarHeight
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is stored so text_done can cancel it in onClick.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Stretch the sheet to the window height below the status bar and open it expanded
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<View?>? =
                BottomSheetBehavior.from(bottomSheetInternal!!)
            val params = bottomSheetInternal.layoutParams
            val height: Int = getWindowHeight()
            // Setting the height explicitly makes the sheet fill the space below the status bar
            // instead of wrapping its content.
            params?.height = height
            bottomSheetInternal.layoutParams = params
            behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Records each state for onSlide, and dismisses the fragment once the sheet is
                    // hidden.
                    currentState = newState
                    if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@EbCommunityLiveWallLikesFragment.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Outside state 1, any slide snaps the sheet: offset 0.4 calls setState(3),
                    // while 0 or -0.2 calls setState(5).
                    if (currentState != 1)
                        (if (slideOffset > 0) 3 else 5).also {
                            behavior.setState(it)
                        }
                }
            })
            behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog!!
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_like, R.id.text_like -> {
                // enable is null only without arguments, which initView already rejects.
                if (enable!!) {
                    viewModel.subscribeReaction(postId!!)
                }
            }
            R.id.text_done -> {
                dialog?.cancel()
            }
        }
    }

    /**
     * Written by onStateChanged and read by onSlide; it starts at 0 until the first state change.
     */
    var currentState = 0
}

// views of fragment_live_wall_likes (were kotlinx.android.synthetic)
private val EbCommunityLiveWallLikesFragment.iv_like: android.widget.ImageView get() = requireView().findViewById(R.id.iv_like)
/**
 * Each of these getters calls findViewById through requireView on every access, so they throw if
 * used before the view exists or after it is destroyed.
 */
private val EbCommunityLiveWallLikesFragment.refresh_likes: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_likes)
private val EbCommunityLiveWallLikesFragment.rv_likes: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_likes)
private val EbCommunityLiveWallLikesFragment.shimmer_view_container: com.facebook.shimmer.ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmer_view_container)
private val EbCommunityLiveWallLikesFragment.text_done: android.widget.TextView get() = requireView().findViewById(R.id.text_done)
private val EbCommunityLiveWallLikesFragment.text_like: android.widget.TextView get() = requireView().findViewById(R.id.text_like)
private val EbCommunityLiveWallLikesFragment.text_title: android.widget.TextView get() = requireView().findViewById(R.id.text_title)
