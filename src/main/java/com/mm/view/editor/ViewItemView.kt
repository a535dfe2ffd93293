/*
 * A list row that labels a view with its resource entry name, or with its class name when the
 * lookup throws, adding the child count in parentheses for a view group.
 */
package com.mm.view.editor

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.mm.view.R

class ViewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Layout params are set only when the row is built in code, where no XML attributes supply
        // them.
        if (attrs == null) layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_type_item, this)
    }

    fun setupAsView(app: Application, view: View) {
        // Null for a view that is not a group, which drops the count suffix; a group with 3
        // children reads "name (3)".
        val childCount = (view as? ViewGroup)?.childCount
        try {
            val viewName = app.packageManager.getResourcesForApplication(app.packageName).run {
                getResourceEntryName(getIdentifier(view.id.toString(), "view", app.packageName))
            }
            findViewById<TextView>(R.id.tv_view_type).text = childCount?.let { "$viewName ($it)" } ?: viewName
        } catch (e: Exception) {
            // Any lookup failure, such as an id with no resource entry, falls back to the class
            // name with the same count suffix.
            e.printStackTrace()
            findViewById<TextView>(R.id.tv_view_type).text = childCount?.let { "${view.javaClass.simpleName} ($it)" } ?: view.javaClass.simpleName
        }
    }
}
