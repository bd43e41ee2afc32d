package com.dormevel.fuerzaintegral.ui.activity

import com.dormevel.fuerzaintegral.models.ClasesRecursosModel

import java.util.Comparator

import kotlin.comparisons.compareValues

class PivotOrderComparator : Comparator<ClasesRecursosModel> {
    override fun compare(
        videoClase: ClasesRecursosModel,
        otherVideoClase: ClasesRecursosModel
    ): Int {
        // Sorts ascending by pivot.order. The !! throws if either pivot is null, so callers must
        // supply items with a pivot.
        // Sorts ascending by pivot.order. Throws NullPointerException if either item's pivot is
        // null, so every item needs a pivot.
        val position1 = videoClase.pivot!!.order
        val position2 = otherVideoClase.pivot!!.order

        return compareValues(position1, position2) //sorting in ascending order
    }
}
