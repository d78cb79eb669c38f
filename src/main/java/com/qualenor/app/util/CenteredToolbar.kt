/*
 * Toolbar that shows its title in its own single-line, ellipsized TextView centered in the bar.
 * The view is created lazily on first access and added as a child once. Each setTitle call and
 * setTypeface route through that view.
 */
package com.qualenor.app.util

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.qualenor.app.R

class CenteredToolbar : Toolbar {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Must be declared before title. Property initializers run in order, so declaring it after
     * would reset it to null and drop the view that title's initializer created and attached.
     */
    private var centeredTitleTextView: TextView? = null
    /**
     * Read once during construction, which also creates and attaches the centered view. Later
     * setTitle calls do not change this value.
     */
    private val title = getCenteredTitleTextView().text.toString()

    fun getTitleText(): String {
        return title
    }

    /**
     * Resolves the resource and delegates to the CharSequence overload, so both paths end in the
     * centered view.
     */
    override fun setTitle(resId: Int) {
        setTitle(resources.getString(resId))
    }

    override fun setTitle(title: CharSequence) {
        getCenteredTitleTextView().text = title
    }

    /**
     * The null check on the cached field guarantees addView runs only once per toolbar.
     */
    private fun getCenteredTitleTextView(): TextView {
        var centeredTitleTextView = this.centeredTitleTextView
        if (centeredTitleTextView == null) {
            centeredTitleTextView = TextView(context)
            this.centeredTitleTextView = centeredTitleTextView

            centeredTitleTextView.setSingleLine()
            centeredTitleTextView.ellipsize = TextUtils.TruncateAt.END
            centeredTitleTextView.gravity = Gravity.CENTER

            // The Context-taking setTextAppearance is the only form available below API 23. From
            // API 23 the single-argument form is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                centeredTitleTextView.setTextAppearance(
                    context,
                    R.style.TextAppearance_AppCompat_Widget_ActionBar_Title
                )
            } else {
                centeredTitleTextView.setTextAppearance(R.style.TextAppearance_AppCompat_Widget_ActionBar_Title)
            }

            val params = Toolbar.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER

            centeredTitleTextView.layoutParams = params


            addView(centeredTitleTextView)
        }

        return centeredTitleTextView
    }

    /**
     * A null font is ignored and the current typeface is kept.
     */
    fun setTypeface(font: Typeface?) {
        if (font != null) {
            getCenteredTitleTextView().typeface = font
        }
    }
}
