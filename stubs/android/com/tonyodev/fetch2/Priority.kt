// Stand-in for Fetch2's priorities (com.tonyodev.fetch2.Priority), which no registry here serves.
package com.tonyodev.fetch2

/** Order in which queued downloads get a free slot (higher value first). */
enum class Priority(val value: Int) {
    LOW(-1),
    NORMAL(0),
    HIGH(1)
}
