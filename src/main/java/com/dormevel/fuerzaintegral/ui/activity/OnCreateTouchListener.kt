package com.dormevel.fuerzaintegral.ui.activity

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OnCreateTouchListener(private val activity:RetosActivity): RecyclerView.OnItemTouchListener
{
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        var touchable = false

        when (e.action) {
            ACTION_DOWN ->{
                // Each ACTION_DOWN flips presionado instead of setting it, and restarts the hold
                // timer.
                activity.presionado = !activity.presionado
                activity.tiempoEnMS = System.currentTimeMillis()
                // Busy-waits until the item has been held for 3 seconds
                doAsync {
                    // The loop ends either when ACTION_UP flips the flag back, on release within
                    // 3000 ms, or when the loop itself flips it after 3000 ms of holding.
                    while (activity.presionado){
                        val tiempoenms = System.currentTimeMillis() - activity.tiempoEnMS
                        if (tiempoenms.toInt()>=3000){
                            activity.presionado = !activity.presionado
                            uiThread {
                                activity.actualizarLista()
                                activity.wasPressed = true
                                touchable = true
                            }
                        }
                    }
                }
            }

            ACTION_UP ->{
                val millis = System.currentTimeMillis()
                // A release at or under 3000 ms counts as a short tap and clears wasPressed. A
                // later release leaves the state the loop already set.
                if (millis - activity.tiempoEnMS <= 3000){
                    activity.presionado = !activity.presionado
                    activity.wasPressed = false
                    touchable = false
                }


            }

        }
        return touchable

    }
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
