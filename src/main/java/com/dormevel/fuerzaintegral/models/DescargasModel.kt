/*
 * Pairs a download link and resource with its optional Fetch download state.
 */
package com.dormevel.fuerzaintegral.models

import com.tonyodev.fetch2.Download

/**
 * This is not a data class, so equality compares references rather than contents.
 */
class DescargasModel (
    val link: String = "",
    val recurso: ClasesRecursosModel = ClasesRecursosModel(),
    val downloadInfo: Download? = null,
    val downloadedTag: String = ""
)
