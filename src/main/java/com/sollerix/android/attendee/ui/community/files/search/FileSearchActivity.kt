/*
 * Shows a search field whose every text edit is forwarded to a SharedSearchViewModel scoped to
 * this activity, and it keeps no search state of its own. newInstance builds the launching intent,
 * putting the group and community ids under the keys "group_id" and "communityId", the same keys
 * CommunityGroupActivity reads.
 */
package com.sollerix.android.attendee.ui.community.files.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityGroupFileSearchBinding
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.viewmodel.SharedSearchViewModel

class FileSearchActivity : BaseActivity() {
  companion object {
    fun newInstance(context: Context, groupId: Long, orgId: Long) =
        Intent(context, FileSearchActivity::class.java).apply {
          putExtra("group_id", groupId)
          putExtra("communityId", orgId)
        }
  }

  /**
   * Scoped to this activity by viewModels, so the same instance outlives configuration changes.
   */
  private val searchViewModel by viewModels<SharedSearchViewModel>()

  /**
   * Not synchronized because it is only touched on the main thread; its first access in onCreate
   * inflates the layout.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityGroupFileSearchBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

    binding.etSearch.addTextChangedListener(
        object : TextWatcher {
          override fun afterTextChanged(s: Editable?) = Unit
          override fun beforeTextChanged(
              s: CharSequence?,
              start: Int,
              count: Int,
              after: Int,
          ) = Unit

          override fun onTextChanged(
              s: CharSequence?,
              start: Int,
              before: Int,
              count: Int,
          ) {
            // Runs on every edit, so clearing the field sends an empty string; a null CharSequence
            // is passed on as null.
            searchViewModel.search(s?.toString())
          }
        })
  }
}
