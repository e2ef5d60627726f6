/*
 * Holds a bindable name field, filled once at construction with the registered name read from
 * Util.
 */
package develop.example.beta1139.vimmaster.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import develop.example.beta1139.vimmaster.util.Util

class ChatSettingViewModel(context: Context) {
    val observableName = ObservableField("")
    init {
        observableName.set(Util.getRegistedName(context))
    }
}
