/*
 * Reports one finished Fetch download, its resource, or an error message.
 */
package com.dormevel.fuerzaintegral.models

import com.tonyodev.fetch2.Download

data class DoneDownloads(
    val downloadInfo: Download? = null,
    val classDownladed: ClasesRecursosModel? = null,
    val error: String = ""
)
