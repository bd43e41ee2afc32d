// Stand-in for the segmented-control view
// (segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl), which no registry
// here serves: a horizontal LinearLayout with one clickable TextView per segment. The segment texts
// come from the layout attribute app:segments (a string-array); the colours from
// app:segmentSelectedColor, app:segmentUnselectedColor, app:segmentSelectedTextColor and
// app:segmentTextColor (declared in res/values/attrs_segmentedcontrol.xml).
package segmented_control.widget.custom.android.com.segmentedcontrol

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.dormevel.fuerzaintegral.R

class SegmentedControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val clickListeners = ArrayList<OnSegmentClickListener>()
    private val holders = ArrayList<SegmentViewHolder>()
    private var selectedColor = Color.parseColor("#3F51B5")
    private var unselectedColor = Color.TRANSPARENT
    private var selectedTextColor = Color.WHITE
    private var textColor = selectedColor

    /** Position of the selected segment, -1 when none is. */
    var selectedSegment: Int = -1
        private set

    /** The segment texts, in order. */
    val segments: List<String> get() = holders.map { it.segmentData }

    init {
        orientation = HORIZONTAL
        var texts: List<String> = emptyList()
        val a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControl, defStyleAttr, 0)
        try {
            val arrayId = a.getResourceId(R.styleable.SegmentedControl_segments, 0)
            if (arrayId != 0) texts = resources.getTextArray(arrayId).map { it.toString() }
            selectedColor = a.getColor(R.styleable.SegmentedControl_segmentSelectedColor, selectedColor)
            unselectedColor = a.getColor(R.styleable.SegmentedControl_segmentUnselectedColor, unselectedColor)
            selectedTextColor = a.getColor(R.styleable.SegmentedControl_segmentSelectedTextColor, selectedTextColor)
            textColor = a.getColor(R.styleable.SegmentedControl_segmentTextColor, selectedColor)
        } finally {
            a.recycle()
        }
        background = GradientDrawable().apply {
            setStroke(dp(1), selectedColor)
            cornerRadius = dp(4).toFloat()
        }
        texts.forEach { addSegment(it) }
    }

    private fun addSegment(text: String) {
        val position = holders.size
        val view = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(dp(8), dp(8), dp(8), dp(8))
            isClickable = true
            isFocusable = true
        }
        val holder = SegmentViewHolder(position, text, view)
        holders += holder
        view.setOnClickListener {
            setSelectedSegment(position)
            clickListeners.toList().forEach { it.onSegmentClick(holder) }
        }
        addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        paint()
    }

    /** [listener] runs each time the user taps a segment (after that segment is selected). */
    fun addOnSegmentClickListener(listener: OnSegmentClickListener) {
        clickListeners += listener
    }

    /** Marks segment [position] selected; no click listener runs. */
    fun setSelectedSegment(position: Int) {
        if (position !in holders.indices) return
        selectedSegment = position
        paint()
    }

    private fun paint() {
        holders.forEach {
            val selected = it.sectionPosition == selectedSegment
            (it.view as TextView).apply {
                isSelected = selected
                setBackgroundColor(if (selected) selectedColor else unselectedColor)
                setTextColor(if (selected) selectedTextColor else textColor)
            }
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
