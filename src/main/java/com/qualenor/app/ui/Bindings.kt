/*
 * Data-binding adapter for the textView_toString attribute: a non-null value's toString() becomes
 * the text, while null leaves the current text unchanged.
 */
package com.qualenor.app.ui

import android.widget.TextView
import androidx.databinding.BindingAdapter

object Bindings {
    @BindingAdapter("textView_toString")
    @JvmStatic
    fun setText(textView: TextView, value: Any?) {
        if (value != null) {
            textView.text = value.toString()
        }
    }
}
