// Accessors for res/layout/activity_multi_user.xml, as the Kotlin Android Extensions plug-in generated them.
package kotlinx.android.synthetic.main.activity_multi_user

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.debugtools.multilogin.R

inline val Activity.tb_users: Toolbar get() = findViewById(R.id.tb_users)
inline val Activity.rv_users: RecyclerView get() = findViewById(R.id.rv_users)
