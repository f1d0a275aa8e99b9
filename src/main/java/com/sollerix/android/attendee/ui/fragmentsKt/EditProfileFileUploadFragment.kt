package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt

/**
 * The company form's picker for one file field, opened inside the form's activity. Its argument
 * "fileFieldOptions" is the field as JSON (and "org_id" the organization the file goes to); the
 * files are uploaded as company form files. When done, the result ("file_list", "file_id",
 * "is_single_file") goes to the target fragment under its request code and the picker is popped;
 * without a target it goes to the activity, as the chooser does.
 */
open class EditProfileFileUploadFragment : ChooseFileFragment() {

    protected var field: Field? = null

    protected open val isSingle: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = requireArguments()
        val field = Gson().fromJson(args.getString("fileFieldOptions"), Field::class.java) ?: Field()
        this.field = field
        val files = ArrayList<File>()
        if (isSingle) {
            field.file?.let { files.add(it) }
        } else {
            field.fileList?.let { files.addAll(it) }
        }
        args.putAll(ChooseFileFragment.newInstance(isSingle, field.id ?: "", args.getLong("org_id"), files, true, false,
            field.title ?: "", field.placeholder ?: "").arguments)
        super.onCreate(savedInstanceState)
    }

    override fun done() {
        val target = targetFragment
        if (target == null) {
            super.done()
            return
        }
        target.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent())
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(): EditProfileFileUploadFragment = EditProfileFileUploadFragment()
    }
}

/**
 * Opens [fragment] over [from] in the host activity's fragment container, on the back stack; the
 * opened fragment answers [from] under [requestCode] (as the file pickers above do in done()).
 */
fun replaceAddFragment(from: Fragment, fragment: Fragment, requestCode: Int) {
    fragment.setTargetFragment(from, requestCode)
    val host = from.requireActivity() as BaseActivityKt
    host.supportFragmentManager.beginTransaction()
        .add(host.getFragmentContainer(), fragment)
        .hide(from)
        .addToBackStack(null)
        .commit()
}
