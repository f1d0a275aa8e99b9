// Stands in for Anko's appcompat alert factory (org.jetbrains.anko:anko-appcompat-v7-commons, Appcompat): Anko
// is not served by the registry. Builds an androidx AlertDialog through its Builder.
@file:JvmName("AppcompatAlertBuilderKt")

package org.jetbrains.anko.appcompat.v7

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.AlertBuilderFactory

val Appcompat: AlertBuilderFactory<AlertDialog> = ::AppcompatAlertBuilder

class AppcompatAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)
    private var text: CharSequence = ""
    private var heading: CharSequence = ""
    private var cancelable = true

    /**
     * The getters here return the last value set (empty text, or true for isCancelable, before
     * any), unlike Anko, where these properties have no getter and reading one throws.
     */
    override var title: CharSequence
        get() = heading
        set(value) { heading = value; builder.setTitle(value) }

    override var message: CharSequence
        get() = text
        set(value) { text = value; builder.setMessage(value) }

    override var isCancelable: Boolean
        get() = cancelable
        set(value) { cancelable = value; builder.setCancelable(value) }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun build(): AlertDialog = builder.create()

    override fun show(): AlertDialog = builder.show()
}
