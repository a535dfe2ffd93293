// Accessors for res/layout/dialog_add_user.xml, as the Kotlin Android Extensions plug-in generated them.
package kotlinx.android.synthetic.main.dialog_add_user.view

import android.view.View
import android.widget.EditText
import com.obnevia.debugtools.multilogin.R

inline val View.et_username: EditText get() = findViewById(R.id.et_username)
inline val View.et_password: EditText get() = findViewById(R.id.et_password)
