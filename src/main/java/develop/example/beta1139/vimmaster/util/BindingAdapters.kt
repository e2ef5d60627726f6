/*
 * Data-binding adapters that let layout XML set a view's visibility, height, margins, bottom
 * padding, text and image tint from bound values. Each dp variant converts its value with
 * DisplayUtil.dpToPx and then hands off to the matching px variant. As a result, every margin side
 * is changed in only one place. Each margin setter keeps the other three margins as they were. A
 * null margin binding leaves the margin unchanged.
 */
package develop.example.beta1139.vimmaster.util

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("isExist")
fun View.setIsExist(isExist: Boolean) {
    // GONE removes the view from layout so it takes no space, unlike isVisible below.
    visibility = if (isExist) View.VISIBLE else View.GONE
}

@BindingAdapter("isVisible")
fun View.setIsVisible(isVisible: Boolean) {
    // INVISIBLE hides the view but keeps the space it occupies.
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
@BindingAdapter("heightDp")
fun View.setHeightDP(dp: Int) {
    val height = DisplayUtil.dpToPx(context, dp)
    // Changes the existing params in place and asks for a new layout pass.
    layoutParams.height = height
    requestLayout()
}
@BindingAdapter("marginTopPx")
fun View.setMarginTopPx(marginPx: Int?) {
    marginPx?.let {
        // The cast throws ClassCastException unless the parent supplies MarginLayoutParams.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, it, layoutParams.rightMargin, layoutParams.bottomMargin)
        // Reassigning layoutParams makes the view lay itself out again, so the new margin takes
        // effect.
        this.layoutParams = layoutParams
    }
}
@BindingAdapter("marginTopDp")
fun View.setMarginTopDp(marginDp: Int?) {
    marginDp?.let {
        val px = DisplayUtil.dpToPx(context, it)
        // Delegates to the px setter so the margin logic lives in one place.
        setMarginTopPx(px)
    }
}

@BindingAdapter("marginLeftPx")
fun View.setMarginLeftPx(marginPx: Int?) {
    marginPx?.let {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(it, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        this.layoutParams = layoutParams
    }
}

@BindingAdapter("marginLeftDp")
fun View.setMarginLeftDp(marginDp: Int?) {
    marginDp?.let {
        val px = DisplayUtil.dpToPx(context, it)
        setMarginLeftPx(px)
    }
}

@BindingAdapter("marginRightPx")
fun View.setMarginRightPx(marginPx: Int?) {
    marginPx?.let {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, it, layoutParams.bottomMargin)
        this.layoutParams = layoutParams
    }
}

@BindingAdapter("marginRightDp")
fun View.setMarginRightDp(marginDp: Int?) {
    marginDp?.let {
        val px = DisplayUtil.dpToPx(context, it)
        setMarginRightPx(px)
    }
}

@BindingAdapter("marginBottomPx")
fun View.setMarginBottomPx(marginPx: Int?) {
    marginPx?.let {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, it)
        this.layoutParams = layoutParams
    }
}

@BindingAdapter("marginBottomDp")
fun View.setMarginBottomDp(marginDp: Int?) {
    marginDp?.let {
        val px = DisplayUtil.dpToPx(context, it)
        setMarginBottomPx(px)
    }
}
@BindingAdapter("paddingBottomDp")
fun setBottomPaddingDp(view: View, dp: Int) {
    // Only the bottom padding changes; the other three sides are read back from the view.
    val bottomPadding = DisplayUtil.dpToPx(view.context, dp)
    view.setPadding(view.paddingStart, view.paddingTop, view.paddingEnd, bottomPadding)
}

@BindingAdapter("editedText")
fun setEditedText(view: TextView, text: String) {
    // Removes the last " (Edited)" marker. For "Hi (Edited)", idx is 2, and removing the marker's
    // 9 characters leaves "Hi".
    val idx = text.lastIndexOf(" (Edited)")
    if (idx >= 0) {
        val editedText = StringBuilder(text)
        editedText.replace(idx, idx + 9, "")
        view.text = editedText.toString()
    }
    else{
        // Text without the marker is shown unchanged.
        view.text = text
    }
}

@BindingAdapter("tintColor")
fun ImageView.setTintColor(@ColorRes tintColorId: Int) {
    // SRC_ATOP paints the resolved color only over the drawable's opaque pixels, so its shape is
    // kept. The argument is a color resource id, not a color value.
    this.setColorFilter(ContextCompat.getColor(this.context, tintColorId), PorterDuff.Mode.SRC_ATOP)
}
