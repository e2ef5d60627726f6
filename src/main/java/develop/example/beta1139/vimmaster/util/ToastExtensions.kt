/*
 * Shows long toasts from an activity or a fragment. A fragment with no context, such as a detached
 * one, shows nothing.
 */
package develop.example.beta1139.vimmaster.util

import android.app.Activity
import android.widget.Toast

import androidx.fragment.app.Fragment

fun Activity.showLongToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Fragment.showLongToast(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
}
