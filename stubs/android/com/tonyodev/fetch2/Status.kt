// Stand-in for Fetch2's download status (com.tonyodev.fetch2.Status), which no registry here serves.
package com.tonyodev.fetch2

/** Where a download stands. */
enum class Status {
    /** Waiting for a free slot (also a download a closed process left unfinished). */
    QUEUED,
    DOWNLOADING,
    COMPLETED,
    /** Stopped for good after its retries; the record stays until deleted. */
    FAILED,
    /** The record and its file were deleted (only seen in onDeleted). */
    DELETED
}
