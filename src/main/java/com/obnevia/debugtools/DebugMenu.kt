package com.obnevia.debugtools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnevia.debugtools.plugin.Plugin
import java.util.WeakHashMap

/**
 * The debug menu: a "Debug" button over every activity's content that opens a panel holding the
 * plug-ins' views, made for that activity.
 */
class DebugMenu private constructor(private val plugins: List<Plugin>) : Application.ActivityLifecycleCallbacks {

    private val menus = WeakHashMap<Activity, View>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Made before the activity adds its fragments, so the views see them attach.
        val menu = LayoutInflater.from(activity).inflate(R.layout.dt_menu, null)
        val views = plugins.map { it.getView(activity) }
        views.forEach { menu.findViewById<ViewGroup>(R.id.dt_menu_plugins).addView(it.view) }
        menu.findViewById<View>(R.id.dt_menu_toggle).setOnClickListener {
            val panel = menu.findViewById<View>(R.id.dt_menu_panel)
            val open = panel.visibility != View.VISIBLE
            panel.visibility = if (open) View.VISIBLE else View.GONE
            views.forEach { it.drawerToggled(open) }
        }
        menus[activity] = menu
    }

    override fun onActivityStarted(activity: Activity) {
        // Added after the activity's own layout, which stays the content's first child.
        val menu = menus[activity]
        if (menu != null && menu.parent == null) {
            activity.findViewById<ViewGroup>(android.R.id.content).addView(menu)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        menus.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmStatic
        fun install(app: Application, vararg plugins: Plugin) {
            app.registerActivityLifecycleCallbacks(DebugMenu(plugins.toList()))
        }
    }
}
