/*
 * Builds the signed-in user's "me" screen: a header with name, subtitle and avatar, lists of
 * linked accounts and organizations, and buttons that open other screens. initView wires the
 * clicks and two list adapters, then loadData starts fetches on three view models, and observables
 * binds their LiveData to the views. Pull-to-refresh runs loadData again, and the spinner stops
 * when a list view model reports that loading has ended. The header is read from SPInstance in
 * setUserInfo, which runs after a profile load or on an UpdateUserEvent. The EventBus registration
 * made in initData is undone in onDestroyView.
 */
package com.sollerix.android.attendee.ui.me

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cocosw.bottomsheet.BottomSheet
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentMeBinding
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.models.eventbus.UpdateUserEvent
import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity
import com.sollerix.android.attendee.ui.activities.MyAccessPassActivity
import com.sollerix.android.attendee.ui.activities.ProfileActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardSaveActivity
import com.sollerix.android.attendee.ui.activitiesKt.MySubscribeActivityKt
import com.sollerix.android.attendee.ui.activitiesKt.SettingActivityKt
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.me.adapter.SwitchAccountAdapter
import com.sollerix.android.attendee.ui.mymembership.MyMembershipActivity
import com.sollerix.android.attendee.ui.organization.list.OrganizationListAdapter
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.FilePickerManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.safeStartActivity
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.AnkoLogger
import timber.log.Timber

/**
 * All buttons share this fragment as their listener, and onClick picks the action by view id.
 */
class TagMeFragmentKt : BaseFragment(R.layout.fragment_me), View.OnClickListener, AnkoLogger {

    private val userSettingsViewModel by viewModels<UserSettingsViewModel> { viewModelFactory }
    private val myOrgListViewModel by viewModels<MyOrgListViewModel> { viewModelFactory }
    private val switchAccountViewModel by viewModels<SwitchAccountViewModel> { viewModelFactory }

    private val binding: FragmentMeBinding by viewBinding(FragmentMeBinding::bind)

    /**
     * A new builder is made on every avatar tap, and this field keeps the latest one.
     */
    private var builder: BottomSheet.Builder? = null
    private var user: User? = null
    /**
     * Set by the My profile button and read in the isProfileLoaded observer, so the next finished
     * profile load opens ProfileActivity instead of refreshing the header.
     */
    private var gotoMyprofile = false

    /**
     * Both adapters are created in initView, and the observers call them with ?. so they never
     * touch an adapter that does not exist yet.
     */
    private var orgListAdapter: OrganizationListAdapter? = null
    private var switchAccountAdapter: SwitchAccountAdapter? = null

    @Inject
    lateinit var spInstance: SPInstance

    @Inject
    lateinit var filePickerManager: FilePickerManager

    companion object {
        val TAG = "MeFragment"
        fun newInstance(): TagMeFragmentKt {
            return TagMeFragmentKt()
        }
    }

    /**
     * The isRegistered check matters because EventBus throws if a subscriber registers twice, for
     * example if initData runs again while still registered.
     */
    override fun initData() {
        // The header follows the profile edited on other screens (UpdateUserEvent)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // The subscriber writes to binding, so it must stop receiving events once the view is
        // gone; the next initData registers it again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs on the main thread because setUserInfo writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUserEvent(event: UpdateUserEvent) = setUserInfo()

    override fun initView() {
        binding.btnQrCode.setOnClickListener(this)
        binding.btnMemberships.setOnClickListener(this)
        binding.btnAccessPasses.setOnClickListener(this)
        binding.btnSubscriptions.setOnClickListener(this)
        binding.btnManageOrg.setOnClickListener(this)
        binding.btnMyProfile.setOnClickListener(this)
        binding.btnMySettings.setOnClickListener(this)
        binding.btnSaveBusinessCard.setOnClickListener(this)
        binding.imgUserIcon.setOnClickListener(this)
        binding.btnLinkAccount.setOnClickListener(this)
        binding.btnManageAccount.setOnClickListener(this)

        // The row callback ignores which account was tapped and always opens the account linking
        // screen.
        switchAccountAdapter = SwitchAccountAdapter {
            redirectToSwitchScreen()
        }
        binding.rvAccounts.layoutManager = LinearLayoutManager(requireContext())
        // Item animations are turned off, so list updates from submitList appear at once.
        binding.rvAccounts.itemAnimator = null
        binding.rvAccounts.adapter = switchAccountAdapter

        orgListAdapter = OrganizationListAdapter(spInstance) {
            redirectToOrgScreen()
        }

        binding.rvOrganizations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrganizations.itemAnimator = null
        binding.rvOrganizations.adapter = orgListAdapter

        // The content of this fixed own-org row is set only here; whether it shows is decided by
        // displayUserOwnOrg.
        binding.contentMyGlueUserOrg.imgMember.setImageResource(R.drawable.ic_glueup_circle)
        binding.contentMyGlueUserOrg.txtMemberName.setText(R.string.my_glue)
        binding.contentMyGlueUserOrg.txtMemberDesc.setText(R.string.create_your_event)

        binding.contentMyGlueUserOrg.root.doOnSafeClick {
            redirectToOrgScreen()
        }

        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        loadData()
        observables()
    }

    /**
     * The getUserDetails result does not come back from this call; it arrives as isProfileLoaded,
     * whose observer then fills the header.
     */
    private fun loadData() {
        userSettingsViewModel.getUserDetails()
        userSettingsViewModel.subscribeUserPreferences()
        userSettingsViewModel.subscribeUserAccount()
        switchAccountViewModel.fetchLinkedAccounts()
    }

    private fun observables() {
        // A null list becomes empty, so the adapter is cleared rather than left showing old rows.
        myOrgListViewModel.orgs.observe(viewLifecycleOwner) {
            orgListAdapter?.submitList(it.orEmpty())
        }

        switchAccountViewModel.linkedAccounts.observe(viewLifecycleOwner) {
            switchAccountAdapter?.submitList(it.orEmpty())
        }

        // Two sources can end the refresh, and whichever reports false first stops the spinner.
        myOrgListViewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (!it) {
                binding.refreshLayout.finishRefresh()
            }
        }

        switchAccountViewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (!it) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // A null image is skipped, so the avatar keeps whatever it showed before.
        userSettingsViewModel.imageFile.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.imgUserIcon.load(it)
            }
        }

        // Posting UpdateUserEvent also reaches this fragment's own onUpdateUserEvent, so the
        // header is reloaded from SPInstance along with other subscribers.
        userSettingsViewModel.hasProfileUpdated.observe(viewLifecycleOwner) {
            it?.let { event ->
                if (event.getContentIfNotHandled() == true) {
                    EventBus.getDefault().post(UpdateUserEvent())
                }
            }
        }

        userSettingsViewModel.isProfileLoaded.observe(viewLifecycleOwner) {
            it?.let { event ->
                if (event.getContentIfNotHandled() == true) {
                    // For example, tapping My profile sets gotoMyprofile to true and calls
                    // getUserDetails; when the true load event arrives, the flag is reset and
                    // ProfileActivity opens, and the header is not refreshed in that branch. Loads
                    // started by loadData take the else branch.
                    when {
                        gotoMyprofile -> {
                            gotoMyprofile = false
                            requireContext().safeStartActivity(Intent(this.requireContext(), ProfileActivity::class.java))
                        }
                        else -> {
                            setUserInfo()
                        }
                    }
                }
            }
        }

        // A null value is ignored, so the button keeps its current visibility.
        myOrgListViewModel.hasMembership.observe(viewLifecycleOwner) {
            it?.let { hasMembership ->
                binding.btnMemberships.visibility = if (hasMembership) View.VISIBLE else View.GONE
            }
        }

        myOrgListViewModel.displayUserOwnOrg.observe(viewLifecycleOwner) {
            binding.contentMyGlueUserOrg.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        myOrgListViewModel.observeErrors()
        switchAccountViewModel.observeErrors()

    }

    /**
     * The user comes from SPInstance storage, not from a view model. If it is null, the avatar is
     * left unchanged, while the name and subtitle are still built from the null parts.
     */
    private fun setUserInfo() {
        user = SPInstance.getInstance(context).user
        binding.textUsername.text = CommonUtil.buildName(user?.firstName, user?.lastName)
        binding.textSubtitle.text = CommonUtil.getStringWithComma(context, user?.position, user?.company)
        user?.let {
            binding.imgUserIcon.load(it)
        }
    }

    /**
     * Ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_qr_code -> startActivity(Intent(requireActivity(), BusinessCardActivity::class.java))

            R.id.img_user_icon -> showSelectImageDialog()

            R.id.btn_memberships -> {
                startActivity(Intent(activity, MyMembershipActivity::class.java))
            }

            R.id.btn_access_passes -> startActivity(
                Intent(
                    activity,
                    MyAccessPassActivity::class.java
                )
            )

            R.id.btn_subscriptions -> startActivity(
                Intent(
                    activity,
                    MySubscribeActivityKt::class.java
                )
            )

            // The profile screen opens only after fresh details have loaded; see the
            // isProfileLoaded observer.
            R.id.btn_my_profile -> {
                gotoMyprofile = true
                userSettingsViewModel.getUserDetails()
            }

            R.id.btn_link_account, R.id.btn_manage_account -> redirectToSwitchScreen()

            R.id.btn_my_settings -> startActivity(
                Intent(
                    activity,
                    SettingActivityKt::class.java
                )
            )

            R.id.btn_manage_org -> redirectToOrgScreen()

            R.id.btn_save_business_card -> startActivity(Intent(activity, BusinessCardSaveActivity::class.java))
        }
    }

    private fun redirectToOrgScreen() {
        startActivity(ArchNavActivity.newIntent(requireContext(), ArchNavActivity.Type.OrganizationList))
    }

    private fun redirectToSwitchScreen() {
        startActivity(AccountLinkingActivity.newIntent(requireContext()))
    }

    /**
     * Only the camera and library menu ids start a pick; any other choice is ignored.
     */
    private fun showSelectImageDialog() {
        builder = BottomSheet.Builder(requireActivity())
            .title(getString(R.string.me_select_picture))
            .sheet(R.menu.menu_me_take_photo)
            .listener { _, which ->
                when (which) {
                    R.id.action_camera -> takeFile(FilePickerManager.Type.CAMERA)

                    R.id.action_library -> takeFile(FilePickerManager.Type.GALLERY)
                }
            }
        builder?.show()
    }

    private fun takeFile(type: FilePickerManager.Type) {
        // The subscription is added to disposeBag, so its lifetime follows that bag. Only an image
        // result is passed to the view model; a cancel or any other result is just logged.
        filePickerManager.pickFile(requireActivity(), type).subscribe({
            when (it) {
                is FilePickerManager.Result.Image -> userSettingsViewModel.setUserProfileImage(it.file)
                FilePickerManager.Result.Cancelled -> Timber.d("file picker cancelled")
                else -> Timber.d("Nothing will happen.")
            }
        }, {
            // Picker errors are only logged, and nothing is shown to the user.
            Timber.e(it)
        }).addTo(disposeBag)
    }
}
