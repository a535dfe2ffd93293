// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one interface
// that every class in databinding/ implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
