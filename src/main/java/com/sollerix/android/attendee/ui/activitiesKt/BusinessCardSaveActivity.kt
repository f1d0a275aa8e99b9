/*
 * Lists received business cards with search and paged loading, and each row opens
 * BusinessCardInfoActivity. BusinessCardSaveViewModel supplies the data. filterBusinessCard turns
 * the search text into the list handed to the adapter. loadBusinessCards takes an offset: 0 on
 * every resume, and the adapter's item count when the list scrolls near its end. The view model's
 * loading, emptyState and allowLoadMore values drive the progress dialog, the empty view and the
 * paging flag, and onCreate builds the adapter before anything that uses it.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.adapter.BusinessCardSaveAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.ui.widget.EndlessRecyclerOnScrollListener
import com.sollerix.android.attendee.utils.EbOrientationListener
import com.sollerix.android.attendee.view.RecyclerItemClickListener
import com.sollerix.android.attendee.viewmodel.BusinessCardSaveViewModel

class BusinessCardSaveActivity : BaseActivityKt() {

  private lateinit var adapter: BusinessCardSaveAdapter
  /**
   * Mirrors viewModel.allowLoadMore for the scroll listener and stays false until the view model
   * reports a value.
   */
  private var allowLoadMore = false

  private val viewModel: BusinessCardSaveViewModel by viewModel()

  /**
   * Created on first use in onResume and enabled only between onResume and onPause.
   */
  private val orientationEventListener by lazy { EbOrientationListener(this) }

  override fun getLayoutId(): Int = R.layout.activity_business_card_save

  override fun getFragmentContainer(): Int {
    TODO("not implemented")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setUpToolbar()
    setUpRecyclerView()
    setUpViewModel()
  }

  private fun setUpRecyclerView() {
    // Starts from the result for an empty search, which is the same query the text watcher makes
    // when the field is cleared.
    adapter = BusinessCardSaveAdapter(viewModel.filterBusinessCard(""))
    findViewById<RecyclerView>(R.id.rv_received_business_card).adapter = adapter

    val linearSeparator =
      DividerItemDecoration(this, 1, R.drawable.line_linearlayout_divider)
    findViewById<RecyclerView>(R.id.rv_received_business_card).addItemDecoration(linearSeparator)

    findViewById<RecyclerView>(R.id.rv_received_business_card).addOnItemTouchListener(RecyclerItemClickListener(this) { _, pos ->
      val item = adapter.getItem(pos)!!
      val intent = Intent(this, BusinessCardInfoActivity::class.java).also {
        it.putExtra("extra_business_card_id", item.userId)
        it.putExtra("extra_business_card_img", item.picture?.uri)
        it.putExtra("extra_business_card_have_me", item.theyHaveMe)
      }
      startActivity(intent)
    })

    findViewById<EditText>(R.id.search_field).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {}

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Runs on every keystroke with the whole current text of the field.
        val filteredList = viewModel.filterBusinessCard(p0.toString())
        adapter.updateData(filteredList)
      }
    })

    // The cast throws unless the RecyclerView already has a LinearLayoutManager from its layout.
    val layoutManager = findViewById<RecyclerView>(R.id.rv_received_business_card).layoutManager as LinearLayoutManager
    findViewById<RecyclerView>(R.id.rv_received_business_card).addOnScrollListener(object :
      EndlessRecyclerOnScrollListener(layoutManager) {
      override fun onLoadMore() {
        // Paging only applies to the unfiltered list
        if (allowLoadMore && findViewById<EditText>(R.id.search_field).text.toString().isEmpty()) {
          // The offset is the current row count, so with 20 rows shown the next call asks for
          // cards from 20 onward.
          viewModel.loadBusinessCards(adapter.itemCount)
        }
      }
    })
  }

  private fun setUpToolbar() {
    // View elevation exists only from API 21, so older devices keep a flat toolbar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      findViewById<Toolbar>(R.id.toolbar_business_card).elevation = resources.getDimension(R.dimen.default_elevation)
    }

    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_business_card))
    findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.title_save_business_cards)
    findViewById<ImageView>(R.id.iv_toolbar_right_navigation).visibility = View.VISIBLE
    findViewById<ImageView>(R.id.iv_toolbar_right_navigation).setOnClickListener {
      // Started without EXTRA_EXIT_ON_TILT, so that screen stays open when it is recreated.
      startActivity(Intent(this, BusinessCardActivity::class.java))
    }

    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
  }

  private fun setUpViewModel() {
    viewModel.loading.observe(this) { isLoading ->
      if (isLoading) {
        showProgressDialog("Loading...")
      } else {
        dismissProgressDialog()
      }
    }

    viewModel.emptyState.observe(this) { isEmpty ->
      findViewById<ConstraintLayout>(R.id.cl_empty_state).visibility = if (isEmpty) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }

    viewModel.allowLoadMore.observe(this) {
      allowLoadMore = it
    }

    observeErrors(viewModel)
  }

  override fun onResume() {
    super.onResume()
    orientationEventListener.enable()
    // Restarts loading from the first card on every resume, including a return from the info
    // screen.
    viewModel.loadBusinessCards(0)
  }

  override fun onPause() {
    super.onPause()
    orientationEventListener.disable()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      // The toolbar's back arrow behaves like the system back key.
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }
}
