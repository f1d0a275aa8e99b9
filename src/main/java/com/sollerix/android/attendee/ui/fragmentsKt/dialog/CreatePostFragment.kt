/*
 * Shows a full-height bottom sheet for writing a post to a community wall, with optional photo,
 * document, link preview and user mentions. Arguments from newInstance set the starting org and
 * community ids, which are pushed into LiveWallViewModel. Later picks from the organization and
 * community selectors change those ids and push them again. Input events and file picks go to
 * LiveWallViewModel, and its LiveData drives the previews, the progress dialog and the dismiss
 * after a successful post. The mention adapter is created in events and used by the userList
 * observer, so events must run before that observer first fires.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.mention.MentionAdapter
import com.sollerix.android.attendee.mention.SocialMentionAutoComplete
import com.sollerix.android.attendee.mention.SocialView
import com.sollerix.android.attendee.model.CommunityInfo
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.community.communitydashboard.CommunityViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.SharedCommunityViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.select.SelectMultipleCommunityDialog
import com.sollerix.android.attendee.ui.ext.makeGone
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.fragmentsKt.BaseDialogFragment
import com.sollerix.android.attendee.ui.organization.select.SelectOrgDialogType
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationDialog
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.ui.organization.select.filterBy
import com.sollerix.android.attendee.ui.widget.LinkPreview
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.FileUtils
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.StringUtils
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.getRandomInitialDrawable
import com.sollerix.android.attendee.viewmodel.LiveWallViewModel
import com.sollerix.android.attendee.viewmodel.MainActivityViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements View.OnClickListener so that one onClick, switching on view id, handles every button
 * wired in events.
 */
class CreatePostFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "com.sollerix.android.attendee.ui.fragmentsKt.dialog.CreatePostFragment"

        /**
         * Builds the fragment with its arguments. The keys written here must match those read in
         * initData and by the lazy isGroup and groupId properties, or those reads fall back to
         * their defaults.
         */
        fun newInstance(
            orgId: Long,
            communityId: Long,
            isGroup: Boolean,
            isGroupPrivate: Boolean,
            isMyGroup: Boolean,
            groupId: Long,
            isHomePage: Boolean
        ): CreatePostFragment {
            val fragment =
                CreatePostFragment()
            val args = Bundle()
            args.putLong("org_id", orgId)
            args.putLong("communityId", communityId)
            args.putBoolean("is_group_private", isGroupPrivate)
            args.putBoolean("is_group", isGroup)
            args.putBoolean("is_my_group", isMyGroup)
            args.putLong("group_id", groupId)
            args.putBoolean("HOME_PAGE", isHomePage)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Bottom sheet theme passed to the dialog, which onCreateDialog then treats as a
     * BottomSheetDialog.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun getLayoutId(): Int = R.layout.fragment_create_post

    @Inject
    lateinit var spInstance: SPInstance

    @Inject
    lateinit var filePickerManager: FilePickerManager

    private lateinit var mentionAdapter: MentionAdapter

    /**
     * Kept so onCreateDialog can attach the show listener and return the same instance.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * Fragment-scoped; it holds the draft post, attachments, target ids and the mention search,
     * and is cleared in onDestroy.
     */
    private val viewModelLiveWall: LiveWallViewModel by viewModels { viewModelFactory }

    private val mainViewModel: MainActivityViewModel by viewModels { viewModelFactory }

    /**
     * Activity-scoped, so the instance is shared with other fragments of the same activity that
     * request this type. Org selections reach this fragment only through its LiveData.
     */
    private val selectOrganizationViewModel: SelectOrganizationViewModel by activityViewModels { viewModelFactory }

    /**
     * Activity-scoped. Community picks arrive here as one-shot events through selectedCommunity.
     */
    private val sharedCommunityViewModel: SharedCommunityViewModel by activityViewModels { viewModelFactory }

    private val communityViewModel: CommunityViewModel by viewModels { viewModelFactory }

    /**
     * Org shown in the selector, or null until the first matching org list arrives. It is used to
     * skip repeat selections and to find the same org again in a refreshed list.
     */
    private var currentOrg: OrgAccess? = null

    /**
     * The -1 ids are placeholders until initData reads the arguments; every later selection
     * overwrites them and sends them to viewModelLiveWall.
     */
    private var orgId = -1L
    private var communityId = -1L
    private var isHomePage = false

    /**
     * Nullable only when the fragment has no arguments, in which case initData skips setGroup and
     * setGroupId.
     */
    private val isGroup by lazy { arguments?.getBoolean("is_group", false) }
    private val groupId by lazy { arguments?.getLong("group_id", 0) }

    /**
     * Last state reported by onStateChanged. onSlide reads it to tell a user drag from a settling
     * animation.
     */
    var currentState = 0

    /**
     * Display height minus the status bar, or 0 when detached from an activity. Example: a 2340 px
     * display with a 63 px status bar gives 2277 px. If the status bar dimension is not found, the
     * full display height is used.
     */
    private val windowHeight: Int
        get() {
            val activity = activity ?: return 0
            var statusBarHeight = 0
            val idStatusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (idStatusBarHeight > 0) {
                statusBarHeight = resources.getDimensionPixelSize(idStatusBarHeight)
            }
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels - statusBarHeight
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws unless the base dialog is a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetDialogInternal =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            // The listener runs once the sheet is on screen, so design_bottom_sheet exists and its
            // size can be changed.
            val bsb: BottomSheetBehavior<View>? = BottomSheetBehavior.from(bottomSheetDialogInternal)
            val layoutParams = bottomSheetDialogInternal.layoutParams
            val windowHeight = windowHeight
            // Setting the sheet's height to windowHeight lets the form fill the screen below the
            // status bar.
            layoutParams?.height = windowHeight
            bottomSheetDialogInternal.layoutParams = layoutParams
            // Removes any half-open position. Once the user is no longer dragging, a positive
            // slide offset snaps the sheet to expanded, and a zero or negative offset snaps it to
            // hidden. onStateChanged then turns the hidden state into dismiss.
            bsb?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (currentState != BottomSheetBehavior.STATE_DRAGGING) {
                        bsb.state =
                            if (slideOffset > 0) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    currentState = newState
                    if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }
            })
            // Opens straight to expanded rather than the default peek height.
            bsb?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Not null here because it was assigned at the top of this method.
        return dialog!!
    }

    override fun initView() {
        // The chosen org does not come back to this listener. It comes through
        // selectOrganizationViewModel.selectedOrgAccess, which observeViewModel watches.
        requireView().findViewById<TextView>(R.id.btn_selected_org).setOnClickListener {
            SelectOrganizationDialog(
                R.string.label_select_organization,
                null,
                R.string.action_done,
                SelectOrgDialogType.COMMUNITY_ONLY,
                false
            ).show(childFragmentManager, "SelectOrganizationDialog")
        }
    }


    /**
     * Applies an org pick. The community button appears only on the home page when the org has
     * more than one community. Off the home page, the community whose id matches the argument is
     * selected. Example: with communities 5 and 7 and communityId 7, community 7 is chosen. If
     * none matches, only the org name and currentOrg change. On the home page, the first community
     * is taken.
     */
    private fun setSelectedOrg(orgAccess: OrgAccess) {
        // we don't reload it since it's already selected
        if (currentOrg == orgAccess) return

        currentOrg = orgAccess

        requireView().findViewById<TextView>(R.id.btn_selected_org).text = orgAccess.org.name
        val hasMoreThanOneCommunity = orgAccess.communityInfos.size > 1
        requireView().findViewById<View>(R.id.btn_selected_community)
            .makeVisibleOrGone(hasMoreThanOneCommunity && isHomePage)
        if (!isHomePage) {
            val selectedCommunity =
                orgAccess.communityInfos.find { it.communityId == communityId } ?: return
            setSelectCommunity(selectedCommunity)
        } else {
            orgAccess.communityInfos.firstOrNull()?.let { setSelectCommunity(it) }
        }
    }

    /**
     * Each community pick updates the local ids and the view model together, so the next post goes
     * to that community. The click listener reads orgId and communityId when clicked, so the
     * community dialog always opens on the current ids.
     */
    private fun setSelectCommunity(selectedCommunity: CommunityInfo) {
        orgId = selectedCommunity.orgId
        communityId = selectedCommunity.communityId
        viewModelLiveWall.setOrgId(orgId)
        viewModelLiveWall.setCommunityId(communityId)
        requireView().findViewById<TextView>(R.id.btn_selected_community).text =
            selectedCommunity.communityName
        requireView().findViewById<TextView>(R.id.btn_selected_community).apply {
            setOnClickListener {
                SelectMultipleCommunityDialog
                    .newInstance(orgId, communityId)
                    .show(childFragmentManager, "SelectCommunityDialog")
            }
        }
    }

    /**
     * Handles a full community load started from sharedCommunityViewModel. Only the first two
     * destructured components are used. The community dialog opens only when the org has more than
     * one community, so with a single community the button does nothing.
     */
    private fun setCommunityData(data: CommunityViewModel.Data) {
        val (community, organization, _) = data
        orgId = organization.id
        communityId = community.id
        viewModelLiveWall.setOrgId(orgId)
        viewModelLiveWall.setCommunityId(communityId)
        requireView().findViewById<TextView>(R.id.btn_selected_community).text =
            community.name
        requireView().findViewById<TextView>(R.id.btn_selected_community).apply {
            setOnClickListener {
                if (data.multipleCommunitiesInOrg) {
                    SelectMultipleCommunityDialog
                        .newInstance(organization.id, community.id)
                        .show(childFragmentManager, "SelectCommunityDialog")
                }
            }
        }
    }

    /**
     * requireArguments throws if the fragment was not built with arguments, for example through
     * newInstance. Missing keys fall back to -1 and false.
     */
    override fun initData() {
        orgId = requireArguments().getLong("org_id", -1L)
        communityId = requireArguments().getLong("communityId", -1L)
        isHomePage = requireArguments().getBoolean("HOME_PAGE", false)
        viewModelLiveWall.setOrgId(orgId)
        viewModelLiveWall.setCommunityId(communityId)
        isGroup?.let { this@CreatePostFragment.viewModelLiveWall.setGroup(it) }
        groupId?.let { this@CreatePostFragment.viewModelLiveWall.setGroupId(it) }

    }

    override fun events() {
        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btn_camera).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btn_gallery).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btn_document).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_remove_document_post).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_post).setOnClickListener(this)
        // keep touches in the focused input so it can scroll inside the bottom sheet
        requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).setOnTouchListener { view, motionEvent ->
            if (requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).hasFocus()) {
                // While the input has focus, the bottom sheet is stopped from intercepting
                // touches, so a vertical drag scrolls the text instead of moving the sheet. A
                // generic scroll action hands interception back and is consumed. Returning false
                // otherwise lets the text field handle the touch as usual.
                view?.parent?.requestDisallowInterceptTouchEvent(true)
                when (motionEvent?.action?.and(MotionEvent.ACTION_MASK)) {
                    MotionEvent.ACTION_SCROLL -> {
                        view?.parent?.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
        requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionEnabled(true)
        // Created here rather than at construction because it needs a context. Any observer that
        // touches mentionAdapter depends on this assignment having run.
        mentionAdapter = MentionAdapter(
            requireContext()
        )
        requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionAdapter(mentionAdapter)
        requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).setMentionTextChangedListener(
            object : SocialView.OnChangedListener {
                // Each change of the mention query starts a user search. The matches return
                // through userList, whose observer refills mentionAdapter.
                override fun onChanged(view: SocialView, text: CharSequence) {
                    viewModelLiveWall.subscribeUsers(text.toString())
                }
            })
        requireView().findViewById<TextView>(R.id.input_post).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Only text longer than 8 characters is checked. Shorter text leaves the
                    // preview as it was, and text that fails isValidUrl hides it.
                    if (it.toString().length > 8) {
                        if (StringUtils.isValidUrl(it.toString())) {
                            textContentLink(StringUtils.extractLink(it.toString()))
                        } else
                            view?.findViewById<LinkPreview>(R.id.link_preview)?.makeGone(true)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Clicks from views without a matching id fall through the when and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_camera -> {
                takeFile(FilePickerManager.Type.CAMERA)
            }
            R.id.btn_gallery -> {
                takeFile(FilePickerManager.Type.GALLERY)
            }
            R.id.btn_document -> {
                takeFile(FilePickerManager.Type.DOCUMENT)
            }
            R.id.btn_post -> {
                // The view model receives the processed string from SocialMentionAutoComplete, not
                // the raw Editable. The dialog stays open until isSuccessPost reports true.
                val inputContent = requireView().findViewById<SocialMentionAutoComplete>(R.id.input_post).getProcessedString()
                viewModelLiveWall.subscribeCreatePost(inputContent)
                hideKeyboard()
            }
            R.id.img_remove_document_post -> {
                // Clearing the document makes the postDocumentFile observer hide the attachment
                // card.
                viewModelLiveWall.setPostDocumentFile(null)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun observeViewModel() {
        // Starts loading the current user. The observer below fills the avatar, the name and a
        // subtitle made of the position and the company joined by " @ ".
        mainViewModel.rxUIUser()
        mainViewModel.resultUserUI.observe(viewLifecycleOwner) {
            it?.let {
                showImage(it as UserModel, requireView().findViewById(R.id.image_avatar))
                requireView().findViewById<TextView>(R.id.text_username).text =
                    buildName(it.givenName(), it.familyName())
                requireView().findViewById<TextView>(R.id.text_subtitle).text =
                    it.positionTitle() + " @ " + it.companyName()
            }
        }

        // Observed with the fragment as owner rather than viewLifecycleOwner, so these observers
        // last for the fragment's lifetime, not the view's.
        viewModelLiveWall.isLoading.observe(this) {
            if (it) {
                showProgressDialog("Loading...")
            } else {
                hideProgressDialog()
            }
        }
        // A successful post closes the sheet. A false value leaves it open for another try.
        viewModelLiveWall.isSuccessPost.observe(this) {
            if (it) {
                dismiss()
            }
        }
        // Each emission replaces the adapter's contents, so suggestions always match the latest
        // query.
        viewModelLiveWall.userList.observe(this) {
            if (!mentionAdapter.isEmpty) {
                mentionAdapter.clear()
            }
            mentionAdapter.addAll(it)
        }

        // A null file hides the preview. Disk and memory caching are off, so a new file saved to a
        // path used before is decoded again instead of coming from cache.
        viewModelLiveWall.postImageFile.observe(this) {
            if (it == null) {
                requireView().findViewById<ImageView>(R.id.img_post).visibility = View.GONE
                return@observe
            }
            val target = Glide.with(this)
                .load(it)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .dontTransform()
                .priority(Priority.IMMEDIATE)
            target.into(requireView().findViewById(R.id.img_post))
            requireView().findViewById<ImageView>(R.id.img_post).visibility = View.VISIBLE
        }

        // Only the file name is shown for a document attachment.
        viewModelLiveWall.postDocumentFile.observe(this) {
            if (it == null) {
                requireView().findViewById<CardView>(R.id.container_document_post).visibility = View.GONE
                return@observe
            }
            requireView().findViewById<CardView>(R.id.container_document_post).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.txt_doc_preview_post).text = it.file.name
        }

        // Nulls and orgs without a community are ignored, so the selector never shows an org that
        // cannot take a post.
        selectOrganizationViewModel.selectedOrgAccess.observe(viewLifecycleOwner) { orgAccess ->
            if (orgAccess == null || !orgAccess.hasCommunity) return@observe
            setSelectedOrg(orgAccess)
        }

        // The list is filtered to orgs that have communities. The org button appears only on the
        // home page when more than one org remains. On the first list, the org matching the orgId
        // argument is selected. Later lists swap in the fresh copy of the current org, and the
        // equality check in setSelectedOrg skips the update if nothing changed.
        selectOrganizationViewModel.selectOrgItemList.observe(viewLifecycleOwner) {
            val orgAccessList = it.filterBy(SelectOrgDialogType.COMMUNITY_ONLY, spInstance)
                .map { orgItem -> orgItem.orgAccess }
            requireView().findViewById<View>(R.id.btn_selected_org).makeVisibleOrGone(orgAccessList.size > 1 && isHomePage)

            if (currentOrg == null) {
                // setup new selectedOrg for the first time
                val orgAccess =
                    orgAccessList.firstOrNull { item -> item.org.id == orgId } ?: return@observe
                setSelectedOrg(orgAccess)
            } else {
                // when there's new list of organization, update the new version of the selected org
                val orgAccess =
                    orgAccessList.firstOrNull { item -> item.org.id == currentOrg!!.org.id }
                        ?: return@observe

                setSelectedOrg(orgAccess)
            }
        }

        // getContentIfNotHandled hands the event out only once, so observing again after the view
        // is recreated does not reload an old pick. The fetched community arrives through
        // communityData.
        sharedCommunityViewModel.selectedCommunity.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandled() as Community?)?.let { community ->
                communityViewModel.getCommunity(community.id)
            }
        }

        communityViewModel.communityData.observe(viewLifecycleOwner) { data ->
            setCommunityData(data)
        }
    }


    /**
     * Picked files cached on disk are deleted, and the draft state in viewModelLiveWall is cleared
     * before the fragment is torn down.
     */
    override fun onDestroy() {
        FileUtils.deleteCacheFile(requireContext())
        viewModelLiveWall.clear()
        super.onDestroy()
    }

    /**
     * The subscription is added to disposeBag. Images and documents go to the view model, whose
     * observers show the previews. A cancel is only logged, and errors go to Timber.
     */
    private fun takeFile(type: FilePickerManager.Type) {
        filePickerManager.pickFile(requireActivity(), type)
            .subscribe({ result ->
                when (result) {
                    is FilePickerManager.Result.Image -> viewModelLiveWall.setPostImageFile(result.file)
                    is FilePickerManager.Result.Document -> viewModelLiveWall.setPostDocumentFile(result)
                    FilePickerManager.Result.Cancelled -> Timber.d("file picker cancelled")
                }
            }, Timber::e)
            .addTo(disposeBag)
    }

    /**
     * While the avatar loads, it shows a placeholder drawable built from the user's index letter.
     */
    private fun showImage(userModel: UserModel?, imageView: CircleImageView) {
        userModel?.let {
            val shownUrl = ImageUtils.getShownUrl(requireContext(), it.imageUrl())
            imageView.visibility = View.VISIBLE
            Glide.with(this)
                .load(shownUrl)
                .thumbnail(1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(
                    getRandomInitialDrawable(requireContext(), it.indexLetter())
                ).into(imageView)
        }
    }

    /**
     * Holds the last link sent to the preview. Typing after a URL keeps producing the same link,
     * and this check stops the preview from being loaded again on each keystroke.
     */
    private var prevLink: String = ""
    private fun textContentLink(link: String?) {
        when {
            // A null or empty link hides the preview but keeps prevLink, so the same link
            // appearing again shows the old preview without a new request.
            link.isNullOrEmpty() -> {
                view?.findViewById<LinkPreview>(R.id.link_preview)?.makeVisibleOrGone(false)
            }
            else -> {
                view?.findViewById<LinkPreview>(R.id.link_preview)?.makeVisibleOrGone(true)
                if (prevLink != link) {
                    view?.findViewById<LinkPreview>(R.id.link_preview)?.setLinkPreview(link, requireContext())
                    prevLink = link
                }
            }
        }
    }
}
