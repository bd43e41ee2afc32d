package com.dormevel.fuerzaintegral

import android.content.Context
import android.content.Intent

class commonClasses {

    /** Starts [activity] on a new task, clearing the back stack, so Back cannot return to the screens left. */
    fun clearFlagstoActivities(context: Context, activity: Class<*>) {
        context.startActivity(Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
