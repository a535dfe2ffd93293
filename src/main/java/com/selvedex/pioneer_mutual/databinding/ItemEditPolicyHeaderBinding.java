/*
 * Binds the item_edit_policy_header layout, whose root is a LinearLayout, to its single Button,
 * which comes from com.rey.material.widget rather than android.widget. The inflate overloads
 * produce the tree and pass it to bind. bind either returns a binding holding that button or
 * throws, naming the absent id.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;
import com.rey.material.widget.Button;

public final class ItemEditPolicyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPolicyAdd;

  private ItemEditPolicyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPolicyAdd) {
    this.rootView = rootView;
    this.btnPolicyAdd = btnPolicyAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditPolicyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below; inflation itself
    // always leaves the root detached.
    View root = inflater.inflate(R.layout.item_edit_policy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditPolicyHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only one lookup, so on failure id is always R.id.btn_policy_add.
    missingId: {
      id = R.id.btn_policy_add;
      Button btnPolicyAdd = rootView.findViewById(id);
      if (btnPolicyAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEditPolicyHeaderBinding((LinearLayout) rootView, btnPolicyAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
