/*
 * Binds the item_quicklinks layout, whose single view is a TextView root, so bind only checks for
 * null and casts.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemQuicklinksBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because the root is the layout's only view.
   */
  @NonNull
  public final TextView tvPaymentStep;

  private ItemQuicklinksBinding(@NonNull TextView rootView, @NonNull TextView tvPaymentStep) {
    this.rootView = rootView;
    this.tvPaymentStep = tvPaymentStep;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuicklinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuicklinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the TextView root rather than the parent; attaching is
    // done next.
    View root = inflater.inflate(R.layout.item_quicklinks, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuicklinksBinding bind(@NonNull View rootView) {
    // This check is needed because casting null raises no error. Without it, a null view would
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a TextView.
    TextView tvPaymentStep = (TextView) rootView;

    return new ItemQuicklinksBinding((TextView) rootView, tvPaymentStep);
  }
}
