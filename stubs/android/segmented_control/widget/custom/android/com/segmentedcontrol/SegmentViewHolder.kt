// Stand-in for the segmented-control library's segment holder
// (segmented_control.widget.custom.android.com.segmentedcontrol.item.SegmentViewHolder), which no
// registry here serves. Put beside SegmentedControl; the app never names it.
package segmented_control.widget.custom.android.com.segmentedcontrol

import android.view.View

/** One segment: its position, its text and the view that shows it. */
class SegmentViewHolder(val sectionPosition: Int, val segmentData: String, val view: View)
