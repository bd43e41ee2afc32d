// Stand-in for Fetch2's download request (com.tonyodev.fetch2.Request), which no registry here serves.
package com.tonyodev.fetch2

/**
 * A download of [url] into the file at path [file]. The id depends only on url and file, so the
 * same pair always names the same download.
 */
class Request(val url: String, val file: String) {
    val id: Int = url.hashCode() * 31 + file.hashCode()
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var tag: String? = null
    /** How many times a failed transfer is tried again before onError. */
    var autoRetryMaxAttempts: Int = 0
    val headers: MutableMap<String, String> = LinkedHashMap()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }

    override fun toString(): String = "Request(id=$id, url=$url, file=$file, tag=$tag)"
}
