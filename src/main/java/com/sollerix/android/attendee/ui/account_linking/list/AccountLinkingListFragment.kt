/*
 * Shows the accounts linked to the signed-in user in a swipeable list and lets the user switch to
 * one, unlink one, or link another. Tapping a row opens a confirmation dialog that calls
 * viewModel.switchAccount. The result comes back through switchAccountResult and either restarts
 * into onboarding or reloads the list and sets isAccountSwitched. That flag decides what back
 * does: relaunch SplashActivity in a fresh task, or just finish the activity. Swiping a row offers
 * an unlink action that navigates with that account's userId, except on the stored user's own row.
 */
package com.sollerix.android.attendee.ui.account_linking.list

import android.content.Intent
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentAccountLinkingListBinding
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.account_linking.LinkedAccountAdapter
import com.sollerix.android.attendee.ui.activities.SplashActivity
import com.sollerix.android.attendee.ui.activitiesKt.OnBoardingActivity
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.ext.addSwipe
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.widget.SwipeToViewTouchHelper
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject

class AccountLinkingListFragment :
    BaseListFragment<LinkedAccount, Boolean>(R.layout.fragment_account_linking_list) {

    @Inject
    lateinit var spInstance: SPInstance

    private val viewModel: AccountLinkingListViewModel by viewModels { viewModelFactory }

    private val binding: FragmentAccountLinkingListBinding by viewBinding(FragmentAccountLinkingListBinding::bind)

    /**
     * Set only after a switch completes; onBackPressed reads it to choose between restarting from
     * splash and finishing.
     */
    private var isAccountSwitched = false

    override fun getViews() = with(binding) {
        BaseListFragment.Views(
            refreshLayout = refreshLayout,
            footer = containerFooter,
            shimmerLoading = shimmerViewContainer,
            emptyState = containerEmptyState,
            containedEndOfList = null
        )
    }

    override fun getVM(): BaseListViewModel<LinkedAccount, Boolean> = viewModel
    override fun getParam(): Boolean = true
    override fun initData() = Unit

    override fun initView() {
        super.initView()

        // Tied to viewLifecycleOwner so the callback goes away with the view; system back and the
        // toolbar arrow both route through onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.btnLinkExistingAccount.setOnClickListener {
            findNavController().navigate(AccountLinkingListFragmentDirections.actionLinkAccount())
        }

        // Row taps go to showSwitchAccountDialog, which itself ignores the current user's row.
        val accountLinkingAdapter = LinkedAccountAdapter { account -> showSwitchAccountDialog(account) }

        with(binding.recyclerView) {
            // The lambda gets the swiped position and returns either null or an underlay button
            // for that row.
            addSwipe {
                val account = accountLinkingAdapter.currentList[it]

                // If getUser() returns null, no row matches, so every row gets the unlink button.
                if (spInstance.getUser()?.id == account.userId) {
                    null
                } else {
                    SwipeToViewTouchHelper.UnderlayButtonTextOnly(
                        context = requireContext(),
                        text = getString(R.string.unlink),
                        color = ContextCompat.getColor(requireContext(), R.color.eb_col_38)
                    ) {
                        // Unlinking is handed to another destination with the account's userId;
                        // this fragment does not remove the row itself.
                        findNavController().navigate(
                            AccountLinkingListFragmentDirections.actionUnlinkAccount(account.userId)
                        )
                    }
                }
            }
        }

        observeList(binding.recyclerView, LinearLayoutManager(requireContext()), accountLinkingAdapter)

        viewModel.showProgressLoading.observe(viewLifecycleOwner) { showLoading ->
            if (showLoading) {
                showProgressDialog(getString(R.string.loading), false)
            } else {
                hideProgressDialog()
            }
        }

        viewModel.switchAccountResult.observe(viewLifecycleOwner) {
            // A null result, and any SignInResult other than the two below, falls through to the
            // else branch and does nothing.
            when (it.getContentIfNotHandled()) {
                SignInResult.GoToOnBoarding -> {
                    startActivity(
                        Intent(requireContext(), OnBoardingActivity::class.java).apply {
                            // CLEAR_TASK with NEW_TASK replaces the whole task, so back cannot
                            // return to this list.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                }
                SignInResult.SignInComplete -> {
                    // Reloads the list with true as the fetch argument, then marks the switch so
                    // the next back restarts the app.
                    viewModel.fetchItems(true)
                    isAccountSwitched = true
                }
                else -> Unit
            }
        }
    }

    private fun onBackPressed() {
        // After a switch, the app restarts through SplashActivity in a new task instead of simply
        // closing this screen.
        if (isAccountSwitched) {
            startActivity(
                Intent(requireContext(), SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } else {
            requireActivity().finish()
        }
    }

    private fun showSwitchAccountDialog(account: LinkedAccount) {
        // Tapping the row of the already active account opens no dialog.
        if (spInstance.getUser()?.id == account.userId) return

        AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
            .setTitle(R.string.switch_account_alert_title)
            .setMessage(
                getString(
                    R.string.switch_account_alert_description,
                    account.email?.value.orEmpty()
                )
            )
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }

            .setPositiveButton(R.string.switch_account_alert_switch) { dialog, _ ->
                dialog.dismiss()
                // The dialog closes first; the outcome arrives later through switchAccountResult.
                viewModel.switchAccount(account.userId)
            }
            .show()
    }
}
