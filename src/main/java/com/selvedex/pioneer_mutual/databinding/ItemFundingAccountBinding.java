/*
 * Gives typed access to four TextViews inside the item_funding_account layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and route the result through bind. bind
 * performs every findViewById call and is the only way to obtain an instance. Fields are final and
 * set once, so the binding can be kept and reused for as long as its view tree lives.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemFundingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvFundingAccount;

  @NonNull
  public final TextView tvFundingAccountLabel;

  @NonNull
  public final TextView tvFundingType;

  private ItemFundingAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView textView26,
      @NonNull TextView tvFundingAccount, @NonNull TextView tvFundingAccountLabel,
      @NonNull TextView tvFundingType) {
    this.rootView = rootView;
    this.textView26 = textView26;
    this.tvFundingAccount = tvFundingAccount;
    this.tvFundingAccountLabel = tvFundingAccountLabel;
    this.tvFundingType = tvFundingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the parent supplies only LayoutParams. The optional addView
    // after it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_funding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups follow field order: textView26, account, account label, type. The first null ends
    // the block with id still naming that view, so if only tv_funding_type is absent, the three
    // earlier lookups succeed and the error names tv_funding_type.
    missingId: {
      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_funding_account;
      TextView tvFundingAccount = rootView.findViewById(id);
      if (tvFundingAccount == null) {
        break missingId;
      }

      id = R.id.tv_funding_account_label;
      TextView tvFundingAccountLabel = rootView.findViewById(id);
      if (tvFundingAccountLabel == null) {
        break missingId;
      }

      id = R.id.tv_funding_type;
      TextView tvFundingType = rootView.findViewById(id);
      if (tvFundingType == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new ItemFundingAccountBinding((LinearLayout) rootView, textView26, tvFundingAccount,
          tvFundingAccountLabel, tvFundingType);
    }
    // getResourceName maps the failing int id to a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
