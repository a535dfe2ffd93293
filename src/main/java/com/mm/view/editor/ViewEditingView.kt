/*
 * A debug panel that lets the user browse the live view hierarchy of the current screen through
 * dialogs. Its button seeds viewStack with the first child of the content frame and shows
 * dialogRoot listing that view's children. Row taps return through onViewClicked or
 * onViewGroupClicked, which push the tapped view, refill the one shared adapter and, on the first
 * step down, replace dialogRoot with dialogWithBack. Back pops the stack and builds a new
 * dialogRoot once only the root is left, and getPath turns the stack into each dialog's title.
 */
package com.mm.view.editor

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.obnevia.debugtools.plugin.PluginView
import com.mm.view.R
import com.mm.view.editor.model.ViewEditModel
import java.util.Stack

class ViewEditingView(val app: Application) : FrameLayout(app), PluginView, IViewEditing {

    private lateinit var dialogRoot: MaterialDialog
    private lateinit var dialogWithBack: MaterialDialog
    private lateinit var dialogWithBackBuilder: MaterialDialog.Builder

    private lateinit var adapter: RecyclerView.Adapter<*>
    /**
     * The path from the root view down to the view being shown; the bottom entry is the root and
     * the top is the view the adapter lists.
     */
    private val viewStack = Stack<View>()

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.plugin_view_edit, this)

        findViewById<Button>(R.id.btn_view_edit).apply {
            setOnClickListener {
                viewStack.clear()
                // Clearing first makes each open start again from the first child of
                // android.R.id.content, not from the last level browsed.
                viewStack.push(rootView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
                adapter = ViewEditAdapter(app, this@ViewEditingView).apply {
                    // A group lists its children; a root that is not a group is shown as its own
                    // single row.
                    setItems((viewStack.peek() as? ViewGroup)?.let { vg -> getChildren(vg) } ?: listOf(viewStack.peek()))
                }

                dialogRoot = MaterialDialog.Builder(rootView.context)
                        .adapter(adapter, LinearLayoutManager(context))
                        .title(getPath(viewStack))
                        .positiveText("Done")
                        .show()
            }
        }
    }

    override fun drawerToggled(isOpened: Boolean) {
        super.drawerToggled(isOpened)
    }

    override fun onViewClicked(view: View) {
        viewStack.push(view)
        (adapter as ViewEditAdapter).setItems(listOf(ViewEditModel(view)))

        // Only the first step down leaves the root dialog; later steps keep dialogWithBack and
        // only retitle it, because it already shows the adapter just refilled.
        if (dialogRoot.isShowing) {
            setupBackDialog()
            dialogRoot.dismiss()
        } else {
            dialogWithBack.setTitle(getPath(viewStack))
        }
    }

    override fun onViewGroupClicked(viewGroup: ViewGroup) {
        viewStack.push(viewGroup)
        (adapter as ViewEditAdapter).setItems(getChildren(viewGroup))

        if (dialogRoot.isShowing) {
            setupBackDialog()
            dialogRoot.dismiss()
        } else {
            dialogWithBack.setTitle(getPath(viewStack))
        }
    }

    private fun setupBackDialog() {
        // autoDismiss(false) keeps the dialog open after Back so it can be refilled in place; Done
        // dismisses it by hand.
        dialogWithBackBuilder = MaterialDialog.Builder(rootView.context)
                .autoDismiss(false)
                .adapter(adapter, LinearLayoutManager(context))
                .title(getPath(viewStack))
                .positiveText("Done")
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .negativeText("Back")
                .onNegative { dialog, _ ->
                    val v = viewStack.pop()
                    dialogWithBack.setTitle(getPath(viewStack))
                    (adapter as ViewEditAdapter).setItems(
                            (viewStack.peek() as? ViewGroup)?.let {
                                // When the popped view is also the new top, its model row is shown
                                // again instead of its children; a top that is not a group falls
                                // to a single view row.
                                if (viewStack.peek() == v) listOf(ViewEditModel(viewStack.peek())) else getChildren(viewStack.peek() as ViewGroup)
                            } ?: listOf(viewStack.peek())
                    )
                    // Back at the top level: switch to the dialog without a back button
                    if (viewStack.size == 1) {
                        // A new root dialog is built because the earlier one was dismissed on the
                        // way down.
                        dialogRoot = MaterialDialog.Builder(rootView.context)
                                .adapter(adapter, LinearLayoutManager(context))
                                .title(getPath(viewStack))
                                .positiveText("Done")
                                .show()
                        dialog.dismiss()
                    }
                }

        // The Back handler reads dialogWithBack, but it only runs on a later click, after this
        // assignment.
        dialogWithBack = dialogWithBackBuilder.show()
    }

    /**
     * The panel the plugin host shows is this frame itself.
     */
    override val view get() = this

    /**
     * Direct children in index order; an empty group gives an empty list.
     */
    private fun getChildren(viewGroup: ViewGroup): List<View> = mutableListOf<View>().apply {
        for (i in 0 until viewGroup.childCount) {
            add(viewGroup.getChildAt(i))
        }
    }

    // Shows the last two distinct levels, prefixed by the number of hidden ones
    private fun getPath(viewStack: Stack<View>): String {
        // Example: a stack of [root, list, item] gives upLevels 1 and "(1)../list/item"; a stack
        // of one gives -1 and no prefix. distinct() keeps a view pushed twice from being named
        // twice.
        val upLevels = viewStack.size - 2
        val levelText = if (upLevels > 0) "($upLevels)../" else ""
        return levelText + viewStack.distinct().takeLast(2).joinToString("/") { v -> getViewName(v, app) }
    }

    /**
     * getIdentifier gives a numeric name back as the id itself; an id with no entry makes
     * getResourceEntryName throw. The class name is then used instead.
     */
    private fun getViewName(v: View, app: Application) = try {
        app.packageManager.getResourcesForApplication(app.packageName).run {
            getResourceEntryName(getIdentifier(v.id.toString(), "view", app.packageName))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        v.javaClass.simpleName
    }
}
