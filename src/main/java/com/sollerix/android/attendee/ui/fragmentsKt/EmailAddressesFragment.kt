/*
 * Lists the user's email addresses in a RecyclerView and lets the user add, delete, resend
 * verification for, or make primary an address. initView wires up the list and the add button, and
 * initData then calls getEmailList, whose success callback rebuilds the adapter and caches the
 * list used for duplicate checks. Each row action from EmailListAdapter reaches one of the
 * listener overrides, which calls the matching API with the address value. Add, delete and
 * set-primary reload the list on success, and most failures show nothing.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.models.Email
import com.sollerix.android.attendee.net.newapi.AddEmailAPI
import com.sollerix.android.attendee.net.newapi.DeleteEmailAPI
import com.sollerix.android.attendee.net.newapi.EmailListAPI
import com.sollerix.android.attendee.net.newapi.ResendVerificationEmailAPI
import com.sollerix.android.attendee.net.newapi.SetPrimaryEmailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.adapterKt.EmailListAdapter
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration
import com.sollerix.android.attendee.R

import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask


import org.json.JSONObject

class EmailAddressesFragment : BaseFragmentKt(), View.OnClickListener,
  EmailListAdapter.OnDeleteClickListener,
  EmailListAdapter.OnResendEmailClickListener, EmailListAdapter.OnSetPrimaryClickListener {
  private lateinit var rv_email_list_data: RecyclerView

  private lateinit var adapter: EmailListAdapter
  /**
   * Holds the last list from the server; it stays null until the first load succeeds, and until
   * then addEmail skips its duplicate check.
   */
  private var emailList: ArrayList<Email>? = null

  private lateinit var linearLayoutManager: LinearLayoutManager

  override fun getLayoutId(): Int {
    return R.layout.fragment_email_addresses
  }

  override fun onClick(v: View) {
    if (v.id == R.id.btn_add_email) {
      addNewEmail()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun initView() {
    rv_email_list_data = requireView().findViewById(R.id.rv_email_list)
    linearLayoutManager = LinearLayoutManager(context)
    rv_email_list_data = requireView().findViewById(R.id.rv_email_list)

    // rv_email_list is the nullable view lookup defined at the bottom, so these calls are skipped
    // when the fragment has no view yet.
    rv_email_list?.layoutManager = linearLayoutManager
    rv_email_list?.addItemDecoration(
      DividerItemDecoration(
        context,
        LinearLayoutManager.VERTICAL,
        R.drawable.bg_recyclerview_divider_8_dp
      )
    )
    rv_email_list?.itemAnimator = DefaultItemAnimator()

    // btn_add_email uses requireView, so this line throws if the view does not exist yet; its
    // clicks go to onClick.
    btn_add_email.setOnClickListener(this)
  }

  override fun initData() {
    getEmailList()
  }

  fun getEmailList() {
    EmailListAPI.newInstance(requireContext(), object : VolleyCallback<ArrayList<Email>> {
      override fun onStart() {

      }

      // Every refresh builds a new adapter from the response and registers this fragment again as
      // its three row listeners, replacing the old adapter instead of updating it.
      override fun onSuccess(response: ArrayList<Email>?) {
        emailList = response
        adapter = EmailListAdapter(requireContext(), response)

        rv_email_list_data.adapter = adapter
        adapter.setDeleteClickListener(this@EmailAddressesFragment)
        adapter.setResendEmailClickListener(this@EmailAddressesFragment)
        adapter.setSetPrimaryClickListener(this@EmailAddressesFragment)
      }

      override fun onFailure(errorMsg: String?, errorCode: Int) {

      }
    }).request()
  }

  override fun onDeleteClick(email: Email) {
    deleteEmailDialog(email)
  }

  override fun onResendEmailClick(email: Email) {
    // Nothing is sent when the email has no value; onSetPrimaryClick and deleteEmailDialog use the
    // same guard.
    email.value?.let {
      ResendVerificationEmailAPI.newInstance(
        it,
        requireContext(),
        object : VolleyCallback<JSONObject> {
          override fun onStart() {

          }

          override fun onSuccess(response: JSONObject?) {
            showErrorDialog(R.string.resent_email_success)
          }

          override fun onFailure(errorMsg: String?, errorCode: Int) {

          }

        }).request()
    }
  }

  override fun onSetPrimaryClick(email: Email) {
    email.value?.let {
      // After the server changes the primary address, the list is reloaded so the rows show the
      // new primary address.
      SetPrimaryEmailAPI.newInstance(it, requireContext(), object : VolleyCallback<JSONObject> {
        override fun onSuccess(response: JSONObject?) {
          showErrorDialog(R.string.primary_email_change)
          getEmailList()
        }

        override fun onFailure(errorMsg: String?, errorCode: Int) {

        }

        override fun onStart() {
        }

      }).request()
    }
  }

  private fun addNewEmail() {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle(getString(R.string.add_email_title))
    builder.setMessage(getString(R.string.alert_new_email))

    val inflater = LayoutInflater.from(requireContext())
    // The dialog borrows the forgot-password layout only for its email_sent field, which addEmail
    // reads when the positive button is pressed.
    val view = inflater.inflate(R.layout.fragment_forgot_password, null)
    builder.setView(view)

    val editText: EditText = view.findViewById(R.id.email_sent)
    editText.isFocusableInTouchMode = true
    editText.requestFocus()

    builder.setNegativeButton(android.R.string.cancel, null)
    builder.setPositiveButton(getString(R.string.action_add).uppercase(Locale.getDefault())) { _, _ ->
      addEmail(editText)
    }
    builder.create().show()

    // Bring up the soft keyboard once the dialog is showing
    val timer = Timer()
    // Runs once after 500 ms on the Timer's own thread, which gives the dialog time to appear
    // before the keyboard is toggled.
    timer.schedule(object : TimerTask() {
      override fun run() {
        val inputManager =
          requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
      }
    }, 500)
  }

  private fun addEmail(editText: EditText) {
    hideKeyboard()
    val email = editText.text.toString()
    // Only a completely empty field is rejected here; other format problems are left to the
    // server, and its error code -1000 leads to the same message below.
    if (email == "") {
      Toast.makeText(requireActivity(), getString(R.string.error_invalid_email_format), Toast.LENGTH_SHORT)
        .show()
      return
    }

    emailList?.let {
      for (emailItem in it) {
        if (emailItem.value == email) {
          showErrorDialog(R.string.email_exist_dialog_content)
          return
        }
      }
    }

    AddEmailAPI.newInstance(email, requireContext(), object : VolleyCallback<JSONObject> {
      override fun onStart() {

      }

      override fun onSuccess(response: JSONObject?) {
        getEmailList()
        showErrorDialog(R.string.add_new_email_success_content)
      }

      override fun onFailure(errorMsg: String?, errorCode: Int) {
        // Error code -1000 shows the invalid-format message, and any other failure code is
        // reported as an address that already exists.
        if (errorCode == -1000) {
          showErrorDialog(R.string.error_invalid_email_format)
        } else {
          showErrorDialog(R.string.email_exist_dialog_content)
        }
      }

    }).request()
  }

  /**
   * Despite its name it also shows success messages; the dialog has only an OK button, which
   * dismisses it.
   */
  private fun showErrorDialog(messageId: Int) {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle("")
    builder.setMessage(getString(messageId))
    builder.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
    builder.create().show()
  }

  private fun deleteEmailDialog(email: Email) {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle("")
    builder.setMessage(getString(R.string.alert_delete_email_address))
    builder.setNegativeButton(getString(R.string.action_cancel).uppercase(Locale.getDefault()), null)
    // The delete request is sent only when Remove is pressed. On success the list is reloaded, and
    // a failure leaves the list unchanged with no message.
    builder.setPositiveButton(getString(R.string.action_remove).uppercase(Locale.getDefault())) { dialogInterface, _ ->
      email.value?.let {
        DeleteEmailAPI.newInstance(it, requireContext(), object : VolleyCallback<JSONObject> {
          override fun onSuccess(response: JSONObject?) {
            getEmailList()
          }

          override fun onFailure(errorMsg: String?, errorCode: Int) {

          }

          override fun onStart() {
          }
        }).request()
      }
    }
    builder.create().show()
  }

  companion object {
    fun newInstance(): EmailAddressesFragment {
      return EmailAddressesFragment()
    }
  }
}

// views of fragment_email_addresses (were kotlinx.android.synthetic)
private val EmailAddressesFragment.btn_add_email: android.widget.Button get() = requireView().findViewById(R.id.btn_add_email)
/**
 * Unlike btn_add_email, this returns null instead of throwing when the fragment has no view.
 */
private val EmailAddressesFragment.rv_email_list: androidx.recyclerview.widget.RecyclerView? get() = view?.findViewById(R.id.rv_email_list)
