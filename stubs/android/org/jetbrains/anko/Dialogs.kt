// Stand-in for Anko (org.jetbrains.anko, Anko Commons dialogs), which no registry here serves.
// Only the members the app calls: alert on a Context and on an androidx Fragment, the builder's
// positiveButton / negativeButton / show, okButton and customView { ... }.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.fragment.app.Fragment

/** Collects the settings of an alert dialog and builds an [android.app.AlertDialog] from them. */
class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)

    var title: CharSequence? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            builder.setMessage(value)
        }

    /** Uses [view] as the dialog's content. */
    fun setCustomView(view: View) {
        builder.setView(view)
    }

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    fun build(): AlertDialog = builder.create()

    /** Builds the dialog and shows it. Call on the main thread. */
    fun show(): AlertDialog = builder.show()
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = AlertBuilder(this).apply {
    if (title != null) this.title = title
    this.message = message
    if (init != null) init()
}

fun Context.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(init)

/** The same dialog, built on the fragment's activity. */
fun Fragment.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder.() -> Unit)? = null
): AlertBuilder = requireActivity().alert(message, title, init)

/** A positive button labelled with the platform's "OK". */
fun AlertBuilder.okButton(handler: (dialog: DialogInterface) -> Unit) =
    positiveButton(ctx.getString(android.R.string.ok), handler)

/** Builds the dialog's content with the view DSL; the one top-level view made in [dsl] is used. */
fun AlertBuilder.customView(dsl: ViewManager.() -> Unit) {
    val holder = CustomViewHolder(ctx)
    holder.dsl()
    setCustomView(holder.view ?: throw IllegalStateException("customView { } made no view"))
}

/** Receives the top-level view of a [customView] block. */
internal class CustomViewHolder(val ctx: Context) : ViewManager {
    var view: View? = null
        private set

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        if (this.view != null) throw IllegalStateException("customView { } takes only one top-level view")
        if (params != null) view.layoutParams = params
        this.view = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        view.layoutParams = params
    }

    override fun removeView(view: View) {
        if (this.view === view) this.view = null
    }
}
