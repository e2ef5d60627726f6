package develop.example.beta1139.vimmaster.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

object AnimationUtils {
    /**
     * Floats a half-size icon up from the button while fading it, then removes it from the
     * container.
     */
    fun animatePlusIcon(context: Context, container: ViewGroup, button: View, imageResourceId: Int, sizeDp: Int) {
        //This image view will be the plus icon
        val plusSign = ImageView(context).apply {
            this.setImageResource(imageResourceId)

            //This is what makes the sign start at half size
            this.scaleX = 0.5f
            this.scaleY = 0.5f

            // Sized in dp and pinned to the parent bottom, so the container is expected to be a
            // RelativeLayout.
            layoutParams = RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, sizeDp), DisplayUtil.dpToPx(context, sizeDp)).also {
                it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            }
        }
        container.addView(plusSign)

        //We first position it on the button
        plusSign.translationX = button.x
        // Fixed pixel offset above the bottom edge, not scaled by density, unlike the 30dp rise.
        plusSign.translationY = -90f

        //Finish its animation 30dp higher
        ViewCompat.animate(plusSign)
                .setDuration(600)
                .alpha(0f) //Fade the icon out
                .translationYBy(-DisplayUtil.dpToPx(context, 30).toFloat())
                .setListener(object : ViewPropertyAnimatorListener {
                    override fun onAnimationEnd(view: View?) {
                        // Without this removal each tap would leave an invisible view in the
                        // container.
                        container.removeView(plusSign)//Make sure to remove the icon so its really gone.
                    }

                    // A cancelled animation skips onAnimationEnd, so the icon stays in the
                    // container.
                    override fun onAnimationCancel(view: View?) { /*Unused*/ }
                    override fun onAnimationStart(view: View?) { /*Unused*/ }
                })
    }
}
