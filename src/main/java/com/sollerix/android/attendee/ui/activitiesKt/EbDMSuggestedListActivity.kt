/*
 * Shows a searchable list of users whose toolbar, colors, hint and fonts come from the ChatSDK
 * config, with all data supplied by a SuggestedViewModel through LiveData. onCreate builds the
 * views and the list adapter, attaches the observers and then asks the view model for the initial
 * user list. Typing in the search field sends the whole current text to the view model, and
 * tapping a row passes that row's user to validateUser. The view model answers through observers
 * that swap the list, toggle an empty state or a progress dialog, show a toast, or open a chat and
 * close this screen.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.utils.DisposableList
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.eventbus.ShowEvent
import com.sollerix.android.attendee.ui.adapterKt.SearchUserAdapter
import com.sollerix.android.attendee.view.RecyclerItemClickListener
import com.sollerix.android.attendee.viewmodel.SuggestedViewModel
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

class EbDMSuggestedListActivity : BaseActivityKt(){
    /**
     * Created empty in setupAdapter and refilled only by the userList observer; the click handler
     * reads rows from it by position.
     */
    private var mAdapter: SearchUserAdapter? = null
    @Inject
    lateinit var realm: Realm
    private val suggestedViewModel by viewModel<SuggestedViewModel>()
    protected var disposableList: DisposableList = DisposableList()
    /**
     * Latest full text of the search field, overwritten on every keystroke and handed to
     * subscribeSearch.
     */
    private var filter: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_eb_dm_suggested_list
    }

    override fun getFragmentContainer(): Int {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initActionBar()
        initViews()
        setupAdapter()
        observeViewModel()
        // Requests the first user list only after the adapter and observers exist, so the loading
        // flag and the results have views to update.
        suggestedViewModel.subscribeOtherUsers()
    }

    /**
     * Hides the default home, up and title parts of the action bar and uses the toolbar's own back
     * button and name view instead; each is looked up with a null-safe call, so a layout without
     * them is skipped.
     */
    private fun initActionBar(){
        val actionbarToolbar = findViewById<Toolbar>(com.sollerix.android.attendee.R.id.toolbar)
        setSupportActionBar(actionbarToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowHomeEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayShowCustomEnabled(true)
        }

        actionbarToolbar?.let {
            val backButton = actionbarToolbar.findViewById<ImageView>(com.sollerix.android.attendee.R.id.btn_back)
            val name = actionbarToolbar.findViewById<TextView>(com.sollerix.android.attendee.R.id.text_name)

            backButton?.let {
                backButton.setOnClickListener { finish() }
                // A zero icon resource in the config is treated as unset and falls back to
                // ic_back_default.
                if (ChatSDK.config().navigationBackIcon != 0) {
                    backButton.setImageDrawable(resources.getDrawable(ChatSDK.config().navigationBackIcon))
                } else {
                    backButton.setImageDrawable(resources.getDrawable(R.drawable.ic_back_default))
                }
            }

            name?.let {
                // An empty or null config text blanks the title rather than keeping any text from
                // the layout.
                if (!TextUtils.isEmpty(ChatSDK.config().toolbarText)) {
                    name.text = ChatSDK.config().toolbarText
                } else {
                    name.text = ""
                }

                if (ChatSDK.config().toolbarTextColor != 0) {
                    name.setTextColor(ContextCompat.getColor(this, ChatSDK.config().toolbarTextColor))
                }
            }
        }
    }

      /**
       * Each config value is applied only when set, meaning a non-zero color resource or a
       * non-empty hint; otherwise the layout's own values stay. The fonts and listeners below are
       * applied unconditionally.
       */
      private fun initViews()
    {
        if (ChatSDK.config().chatThreadListBackground != 0) {
            findViewById<CoordinatorLayout>(R.id.coordinatorLayout).setBackgroundColor(ContextCompat.getColor(this, ChatSDK.config().chatThreadListBackground))
        }

        if (ChatSDK.config().chatCreateThreadHeaderTextColor != 0) {
            findViewById<TextView>(R.id.text_view_header).setTextColor(ContextCompat.getColor(this, ChatSDK.config().chatCreateThreadHeaderTextColor))
        }

        if (!TextUtils.isEmpty(ChatSDK.config().chatThreadListSearchText)) {
            findViewById<EditText>(R.id.search_field).hint = ChatSDK.config().chatThreadListSearchText
        }

        val regularFont = ResourcesCompat.getFont(this, R.font.regular)
        val mediumFond = ResourcesCompat.getFont(this, R.font.medium)

        findViewById<EditText>(R.id.search_field).typeface = regularFont
        findViewById<TextView>(R.id.text_view_header).typeface = mediumFond
        findViewById<TextView>(R.id.text_empty_state_title).typeface = mediumFond
        findViewById<TextView>(R.id.text_empty_state_msg).typeface = regularFont
        findViewById<TextView>(R.id.btn_join_event).typeface = mediumFond

        findViewById<EditText>(R.id.search_field).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Reads the field itself rather than s, so every change, including clearing it, sends
            // the complete current text; an emptied field sends an empty string.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                 filter = findViewById<EditText>(R.id.search_field).text.toString()
                 suggestedViewModel.subscribeSearch(filter)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The screen closes first and then ShowEvent is posted on the default EventBus for
        // whichever subscriber handles it.
        findViewById<TextView>(R.id.btn_join_event).setOnClickListener {
            finish()
            EventBus.getDefault().post(ShowEvent())
        }
    }

    private fun setupAdapter(){
        mAdapter = SearchUserAdapter(this, ArrayList())
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view)?.adapter = mAdapter

        val dividerItemDecoration = DividerItemDecoration(
                applicationContext,
                DividerItemDecoration.VERTICAL
        )

        val dividerDrawable = ContextCompat.getDrawable(applicationContext, R.drawable.divider)!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        findViewById<RecyclerView>(R.id.recycler_view)?.addItemDecoration(dividerItemDecoration)
        findViewById<RecyclerView>(R.id.recycler_view)?.addOnItemTouchListener(
                RecyclerItemClickListener(this) { view, position ->
                    if (mAdapter != null && position != -1) {
                        mAdapter?.getItem(position)?.let {
                            suggestedViewModel.validateUser(it)
                        }
                    }
                })
    }

    /**
     * All observers are tied to this activity's lifecycle, so they deliver only while it is
     * started and are removed when it is destroyed.
     */
    private fun observeViewModel(){
        suggestedViewModel.showEmptyState.observe(this@EbDMSuggestedListActivity, { show ->
            showEmptyState(show)
        })

        suggestedViewModel.isLoading.observe(this@EbDMSuggestedListActivity, { showProgress ->
            if (showProgress){
                showProgressDialog("Loading...")
            } else{
                dismissProgressDialog()
            }

        })

        suggestedViewModel.userList.observe(this@EbDMSuggestedListActivity, { users ->
            mAdapter?.updateList(users)
        })

        // The event's content is taken through getContentIfNotHandled; the toast is shown only
        // when that yields true, and null or false shows nothing.
        suggestedViewModel.showErrorMessage.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { showMessage ->
                if(showMessage){
                    Toast.makeText(this,"Unable to create thread!",Toast.LENGTH_LONG).show()
                }

            }
        })

        // The event content's toString is used as the thread ID for the chat screen, and this list
        // is finished so returning from the chat skips it.
        suggestedViewModel.showChatMessage.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { message ->
                message?.let {
                    ChatSDK.ui().startChatActivityForID(this, it.toString())
                    finish()
                }
            }
        })

        observeErrors(suggestedViewModel)

    }

    /**
     * The empty-state container and the list are always set to opposite visibilities; true shows
     * the container and hides the list.
     */
    private fun showEmptyState(isShow: Boolean){
        findViewById<LinearLayout>(R.id.container_empty_state).visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.recycler_view).visibility = if (isShow) View.GONE else View.VISIBLE
    }

    private fun updateUserChatSDK(displayName: String, description:String, imageURL: String,userID:String,userEnabledDM:String){
        val user = ChatSDK.currentUser()
        if(user != null){
            user.setMetaString("name", displayName)
            user.setMetaString("status", description)
            user.setMetaString("pictureURL", imageURL)
            user.setMetaString("userID", userID)
            user.setMetaString("userEnabledDM", userEnabledDM)
            // A failure of the push is only logged.
            ChatSDK.core().pushUser().subscribe({}, { e ->
                Timber.tag("DEBUG").e("pushUser Error:: ${e.localizedMessage}")
            })
        }
    }
}
