// Stand-in for Fetch2's download block (com.tonyodev.fetch2core.DownloadBlock), which no registry
// here serves. This stand-in fetches each download as one block, so a download has a single block.
package com.tonyodev.fetch2core

/** The byte range of one download that one connection fetches. */
interface DownloadBlock {
    val downloadId: Int
    val blockPosition: Int
    val startByte: Long
    val endByte: Long
    val downloadedBytes: Long
}
