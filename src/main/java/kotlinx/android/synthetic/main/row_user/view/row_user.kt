// Accessors for res/layout/row_user.xml, as the Kotlin Android Extensions plug-in generated them.
package kotlinx.android.synthetic.main.row_user.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.obnevia.debugtools.multilogin.R

inline val View.tv_username_value: TextView get() = findViewById(R.id.tv_username_value)
inline val View.tv_password_value: TextView get() = findViewById(R.id.tv_password_value)
inline val View.rb_user_selected: RadioButton get() = findViewById(R.id.rb_user_selected)
