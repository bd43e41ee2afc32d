/*
 * Initializes Hawk storage and Firebase when the process starts, then subscribes this install to
 * two messaging topics; Hawk must be initialized here before any Hawk.get call elsewhere.
 */
package com.dormevel.fuerzaintegral

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk

class MyApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("fuerza_integral")
        FirebaseMessaging.getInstance().subscribeToTopic("fuerza_integral_android")
    }

}
