/*
 * Shared base for directory screens that list Realm-backed users in a RecyclerView with sticky
 * section headers. Subclasses supply the Realm query, the network fetch, the adapter and the click
 * handling. The base decides whether to fetch or show the no-network state, builds the list once,
 * and afterwards only swaps in fresh query results. A quick index bar scrolls to the section of a
 * tapped letter, and swiping a row reveals a business-card button whose tap opens a share dialog
 * and then calls onSwipedClick. isShowHead turns the directory visibility settings into flags that
 * subclasses read when binding rows.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.UserModel
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.models.MembershipDirectorySetting
import com.sollerix.android.attendee.ui.adapterKt.DirectoryAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.ui.widget.SwipeToViewTouchHelper
import com.sollerix.android.attendee.utils.BusinessCardUtils
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.QuickIndexBar
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import io.realm.OrderedRealmCollection
import java.util.Locale

abstract class DirectoryFragment<M : UserModel, T : DirectoryAdapter<M>> : BaseFragmentKt(),
    View.OnClickListener, SwipeToViewTouchHelper.UnderlayButtonClick,
    QuickIndexBar.OnLetterChangeListener {
    /**
     * The subclass must assign this in initAdapter. It is lateinit, so onLetterChange or onClick
     * running before setUpRecyclerView throws UninitializedPropertyAccessException.
     */
    protected lateinit var adapter: T
    /**
     * These flags are filled by isShowHead and start false. Nothing shown ever sets isShowHead
     * back to false, so once on it stays on for the fragment's life.
     */
    protected var isShowHead: Boolean = false
    protected var isShowPosition: Boolean = false
    protected var isShowCompany: Boolean = false
    protected var isShowFirstName: Boolean = false
    protected var isShowLastName: Boolean = false

    private val handler = Handler()

    protected var isFirstLoad: Boolean = true

    /**
     * Built lazily because it needs requireContext and the recycler view, which exist only after
     * the fragment is attached and its view created.
     */
    private val swipeHelper by lazy {
        object : SwipeToViewTouchHelper(requireContext(), recyclerview_directory) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButtonBase>
            ) {
                val fragment = this@DirectoryFragment
                val position = viewHolder.adapterPosition
                val item = (fragment.adapter.getItem(position))
                // Returning without adding buttons leaves the row with no underlay. This happens
                // for a missing item, a user without an eb account, or the signed-in user.
                if (item == null || item.hasEbAccount().not() || item.isMeUser())
                    return
                // When the card is already shared, the button gets a null click handler and only
                // informs. Otherwise the fragment is the handler, so a tap reaches onClick with
                // the row position.
                if (item.haveMyCard()) {
                    underlayButtons.add(
                        UnderlayButton(
                            fragment.activity!!,
                            fragment.getString(R.string.title_already_share).toUpperCase(Locale.getDefault()),
                            R.drawable.ic_business_card_light,
                            ContextCompat.getColor(
                                fragment.activity!!,
                                R.color.eb_col_17
                            ), null
                        )
                    )
                } else {
                    underlayButtons.add(
                        UnderlayButton(
                            fragment.activity!!,
                            fragment.resources.getString(R.string.text_share_card)
                                .toUpperCase(Locale.getDefault()),
                            R.drawable.ic_business_card_light,
                            ContextCompat.getColor(fragment.activity!!, R.color.eb_col_14),
                            fragment
                        )
                    )
                }
            }
        }
    }

    override fun initView() {
        recyclerview_directory.itemAnimator = DefaultItemAnimator()
        // The divider goes in at decoration index 0 here. setUpRecyclerView later inserts the
        // sticky header decoration at index 1, which needs an existing entry, so initView must run
        // first.
        recyclerview_directory.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        if (CommonUtil.isConnected(requireContext()).not())
            showNoNetWork(this)
        else
            fetchData()
    }

    /**
     * On the first call this builds and wires the adapter. Later calls only hand the new query
     * results to the existing adapter, so the click handler and decorations are not added twice.
     */
    protected fun setUpRecyclerView() {
        val items = getItemsFromDb()
        if (recyclerview_directory.adapter == null) {
            initAdapter(items)
            adapter.onItemClick = { model ->
                onDirectoryClick(model)
            }
            recyclerview_directory.adapter = adapter
            recyclerview_directory.addItemDecoration(StickyRecyclerHeadersDecoration(adapter), 1)
            ItemTouchHelper(swipeHelper)
            // Content is revealed only when the first result set has rows. An empty first load
            // leaves the fragment in whatever state it was already showing.
            if (adapter.itemCount > 0)
                showContent()
        } else
            adapter.updateData(items)
    }

    override fun onReset() {}

    abstract fun getItemsFromDb(): OrderedRealmCollection<M>

    abstract fun fetchData()

    abstract fun onDirectoryClick(item: M)

    abstract fun initAdapter(items: OrderedRealmCollection<M>)

    /**
     * Walks every adapter item; each item whose index letter starts with the tapped letter scrolls
     * that letter's section to the top. For example, tapping "M" with Mary and Mike scrolls twice
     * to the same position. indexLetter must not return null, or the !! throws.
     */
    override fun onLetterChange(letter: String) {
        for (item in adapter.items) {
            val firstCharacter = item.indexLetter()!!
            if (firstCharacter.isNotEmpty()) {
                if (letter[0] == firstCharacter[0]) {
                    val section = adapter.getPositionForSection(firstCharacter[0])
                    if (section != -1) {
                        (recyclerview_directory.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(section, 0)
                    }
                }
            }
        }
        // The letter overlay appears at once, and the handler hides it again 700 ms later.
        txt_corporate_letter_index.text = letter
        txt_corporate_letter_index.visibility = View.VISIBLE
        // Hide the letter indicator again after a short delay
        handler.postDelayed({
            // This looks the view up through view instead of the extension property, because
            // requireView would throw once the fragment's view is gone.
            if (view != null || isVisible)
                view?.findViewById<TextView>(R.id.txt_corporate_letter_index)?.visibility = View.GONE
        }, 700)
    }

    /**
     * Invoked by the swipe underlay button. The item is read by position again inside the share
     * callback, so onSwipedClick receives whatever row sits at that position when sharing
     * completes.
     */
    override fun onClick(position: Int) {
        val item = adapter.getItem(position)
        item?.let { selected ->
            BusinessCardUtils.shareDialog(requireContext(), selected) {
                onSwipedClick(adapter.getItem(position) as M)
            }
        }
    }

    abstract fun onSwipedClick(item: M)

    /**
     * Matches every visibility setting against every application form key, and nothing changes
     * when either list is empty. The head flag turns on only when a form has key image and its
     * setting is public or logged-in. For positionTitle and companyName, an assignment from
     * isFieldVisible(isLoggedIn) follows the per-form checks and decides their final value, as for
     * givenName and familyName. Example: with isLoggedIn false and a familyName setting hidden
     * from logged-out users, isShowLastName ends false.
     */
    protected fun isShowHead(
        membershipDirectorySetting: MembershipDirectorySetting,
        applicationForms: List<ApplicationForm>,
        isLoggedIn: Boolean
    ) {
        if (membershipDirectorySetting.individualFieldsVisibility.isNotEmpty()) {
            for (visibilityFields in membershipDirectorySetting.individualFieldsVisibility) {
                if (applicationForms.isNotEmpty()) {
                    for (applicationForm in applicationForms) {
                        if (applicationForm.key == "image") {
                            if (visibilityFields.key == "image") {
                                if (visibilityFields.isPublicOrLoggedIn())
                                    isShowHead = true
                            }
                        }
                        if (applicationForm.key == "positionTitle") {
                            if (visibilityFields.key == "positionTitle") {
                                if (visibilityFields.isPublicOrLoggedIn())
                                    isShowPosition = true
                            }
                        }
                        if (applicationForm.key == "companyName") {
                            if (visibilityFields.key == "companyName") {
                                if (visibilityFields.isPublicOrLoggedIn())
                                    isShowCompany = true
                            }
                        }
                    }
                    if (visibilityFields.key == "positionTitle")
                        isShowPosition = visibilityFields.isFieldVisible(isLoggedIn)
                    if (visibilityFields.key == "companyName")
                        isShowCompany = visibilityFields.isFieldVisible(isLoggedIn)
                    if (visibilityFields.key == "givenName")
                        isShowFirstName = visibilityFields.isFieldVisible(isLoggedIn)
                    if (visibilityFields.key == "familyName")
                        isShowLastName = visibilityFields.isFieldVisible(isLoggedIn)
                }
            }
        }
    }
}

// views of the subclass's layout (were kotlinx.android.synthetic of fragment_directory)
private val DirectoryFragment<*, *>.recyclerview_directory: RecyclerView get() = requireView().findViewById(R.id.recyclerview_directory)
/**
 * Each read looks the view up again through requireView, which throws IllegalStateException while
 * the fragment has no view.
 */
private val DirectoryFragment<*, *>.txt_corporate_letter_index: TextView get() = requireView().findViewById(R.id.txt_corporate_letter_index)
