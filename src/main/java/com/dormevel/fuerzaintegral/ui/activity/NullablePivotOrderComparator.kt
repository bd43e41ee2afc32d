package com.dormevel.fuerzaintegral.ui.activity

import com.dormevel.fuerzaintegral.models.ClasesRecursosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class NullablePivotOrderComparator : Comparator<ClasesRecursosModel?> {
    override fun compare(
        o1VideoClase: ClasesRecursosModel?,
        o2VideoClase: ClasesRecursosModel?
    ): Int {
        // A missing element or pivot counts as order -1, so it sorts before any order of 0 or
        // more.
        // A null element or null pivot becomes -1. Such entries come first and never throw.
        val position1 = o1VideoClase?.pivot?.order ?: -1
        val position2 = o2VideoClase?.pivot?.order ?: -1

        return compareValues(position1, position2) //sorting in ascending order
    }
}
