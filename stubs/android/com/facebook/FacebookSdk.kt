// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): the app only asks it for the application
// Context, so this answers with the running Application instead of starting the SDK and its services.
package com.facebook

import android.annotation.SuppressLint
import android.content.Context

object FacebookSdk {
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getApplicationContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
