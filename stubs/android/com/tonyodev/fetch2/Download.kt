// Stand-in for Fetch2's download record (com.tonyodev.fetch2.Download), which no registry here
// serves. Each instance is a snapshot taken when Fetch handed it out.
package com.tonyodev.fetch2

class Download(
    val id: Int,
    val namespace: String,
    val url: String,
    val file: String,
    val tag: String?,
    val headers: Map<String, String>,
    val priority: Priority,
    val networkType: NetworkType,
    val status: Status,
    val error: Error,
    /** Bytes written so far. */
    val downloaded: Long,
    /** Size in bytes, -1 while unknown. */
    val total: Long,
    val created: Long,
    val autoRetryMaxAttempts: Int,
    val autoRetryAttempts: Int
) {
    /** Percent done (0-100), -1 while the size is unknown. */
    val progress: Int
        get() = when {
            status == Status.COMPLETED -> 100
            total > 0 -> ((downloaded * 100) / total).toInt().coerceIn(0, 100)
            else -> -1
        }

    override fun toString(): String =
        "Download(id=$id, namespace=$namespace, url=$url, file=$file, tag=$tag, status=$status, " +
            "error=$error, downloaded=$downloaded, total=$total, progress=$progress)"
}
