// Stand-in for the segmented-control library's click listener
// (segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentClickListener),
// which no registry here serves. Put beside SegmentedControl; the app only passes lambdas.
package segmented_control.widget.custom.android.com.segmentedcontrol

fun interface OnSegmentClickListener {
    fun onSegmentClick(segmentViewHolder: SegmentViewHolder)
}
