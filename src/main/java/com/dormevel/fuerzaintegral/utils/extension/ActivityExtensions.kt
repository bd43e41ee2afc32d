package com.dormevel.fuerzaintegral.utils.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** Shows [fragment] in the container [frameId]; [block] adds to the transaction (e.g. the back stack). */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, block: FragmentTransaction.() -> Unit = {}) {
    supportFragmentManager.beginTransaction().replace(frameId, fragment).apply(block).commit()
}

fun AppCompatActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().remove(fragment).commit()
}
