/*
 * Shows single-button modal dialogs for common error and notice cases, each built from the same
 * inflated layout with a transparent window background. Every method inflates a fresh view, hides
 * the second and third buttons, sets the message and the first button's label from string
 * resources, and dismisses the dialog when that button is tapped. Only alertError401 also launches
 * StartActivity before dismissing, and only alertError500YGeneral fills in and shows the title.
 * The class holds no state, so calls are independent, and each needs a context that can host a
 * dialog.
 */
package com.dormevel.fuerzaintegral

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dormevel.fuerzaintegral.ui.activity.StartActivity

/**
 * Nothing is kept between calls, so a new instance can be created wherever a dialog is needed.
 */
class AlertDialogsComunes {
    /**
     * On tap, StartActivity is started through the given context before the dialog is dismissed,
     * so the launch request is made even though the dialog then closes.
     */
    fun alertError401(context: Context) {
        // Inflating with a null parent means the layout's root layout params are not applied;
        // setView on the builder supplies the container instead.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        // The transparent background lets the layout's own background show in place of the theme's
        // dialog frame; the ?. call skips this when the dialog has no window.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        // The message is a fixed string, so nothing from the actual response reaches the user.
        txtMensaje.text  = context.resources.getString(R.string.inicioSesionNoAutorizado)
        // GONE rather than INVISIBLE removes the hidden buttons' space, leaving option 1 as the
        // only action.
        btnOpcion2.visibility = View.GONE
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.vale)
        btnOpcion1.setOnClickListener {
            val intent = Intent(context, StartActivity::class.java)
            // The intent carries no extras or flags, and null options gives the default launch
            // behaviour.
            ContextCompat.startActivity(context, intent, null)
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Same text and layout as alertError401, but the button only dismisses, so the user stays on
     * the current screen.
     */
    fun alertError401SinStartActivity(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        txtMensaje.text  = context.resources.getString(R.string.inicioSesionNoAutorizado)
        btnOpcion2.visibility = View.GONE
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.vale)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


    /**
     * The message is the generic unknown-error string, with no detail about the failed request.
     */
    fun alertError404(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        txtMensaje.text  = context.resources.getString(R.string.errorDesconocido)
        btnOpcion2.visibility = View.GONE
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.vale)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * A single fixed message covers both cases named by the method; the caller does not say which
     * one occurred.
     */
    fun alertErrorUnableToResolveHostYSinConexion(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        txtMensaje.text  = context.resources.getString(R.string.noSeEncontroConexionAInternet)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.vale)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
    /**
     * Unlike most of the other dialogs, this one hides the title view and labels the button with
     * the ok string instead of vale.
     */
    fun alertNoPuedeSeleccionarRecurso(context: Context) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val txtTitulo: TextView = dialogView.findViewById(R.id.txtTitulo)

        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        // The title is hidden explicitly here; the 401, 404 and connection dialogs leave its
        // visibility as the layout defines it.
        txtTitulo.visibility = View.GONE
        txtMensaje.text  = context.resources.getString(R.string.noGraduado)
        btnOpcion2.visibility = View.GONE
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * The caller's error text becomes the title above a fixed body string; for example, passing an
     * exception message shows that message as the heading.
     */
    fun alertError500YGeneral(context: Context, error: String) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.alert_dialog_general_ios, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogThemeBG)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje: TextView = dialogView.findViewById(R.id.txtMensaje)
        val txtTitulo: TextView = dialogView.findViewById(R.id.txtTitulo)

        val btnOpcion1 : Button = dialogView.findViewById(R.id.btnOpcion1)
        val btnOpcion2 : Button = dialogView.findViewById(R.id.btnOpcion2)
        val btnOpcion3 : Button = dialogView.findViewById(R.id.btnOpcion3)

        txtTitulo.text = error
        txtMensaje.text  = context.resources.getString(R.string.seHaProducidoUnaSituacion)
        // Visibility is set explicitly, so the title shows whatever the layout's default
        // visibility is.
        txtTitulo.visibility = View.VISIBLE
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = context.resources.getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }


}
