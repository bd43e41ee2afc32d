package com.dormevel.fuerzaintegral.ui.activity

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP

import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class MantenerPresionadoTouchListener(private val activity:RetosActivity): RecyclerView.OnItemTouchListener
{
    /**
     * Set once a hold has lasted 3 seconds, so the rest of that gesture is intercepted and its
     * release reaches no row.
     */
    private var touchable = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            ACTION_DOWN ->{
                // Each ACTION_DOWN sets presionado, clears the last gesture's interception and
                // restarts the hold timer.
                activity.presionado = true
                touchable = false
                activity.tiempoEnMS = System.currentTimeMillis()
                // Busy-waits until the item has been held for 3 seconds
                doAsync {
                    // The loop ends either when ACTION_UP or ACTION_CANCEL clears the flag, on
                    // release within 3000 ms, or when the loop itself clears it after 3000 ms of
                    // holding.
                    while (activity.presionado){
                        val tiempoenms = System.currentTimeMillis() - activity.tiempoEnMS
                        if (tiempoenms.toInt()>=3000){
                            activity.presionado = false
                            uiThread {
                                activity.actualizarLista()
                                activity.wasPressed = true
                                touchable = true
                            }
                        }
                    }
                }
            }

            ACTION_UP, ACTION_CANCEL ->{
                val millis = System.currentTimeMillis()
                // A release (or a cancelled gesture) at or under 3000 ms counts as a short tap and
                // clears wasPressed. A later release leaves the state the loop already set.
                if (millis - activity.tiempoEnMS <= 3000){
                    activity.presionado = false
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
