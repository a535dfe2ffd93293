/*
 * Holds typed references to the six TextViews of the item_claim layout, whose root is a
 * RelativeLayout, so callers use fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind is the single place that looks up each child and
 * creates an instance. getRoot returns that root for placing in a list or container. Every field
 * is set once in the private constructor and never changes, so one binding stays tied to one view
 * tree.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tvItemClaimDate;

  @NonNull
  public final TextView tvItemClaimId;

  @NonNull
  public final TextView tvItemClaimStatus;

  @NonNull
  public final TextView tvItemClaimSubmittedBy;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view passed
   * here is non-null.
   */
  private ItemClaimBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView62,
      @NonNull TextView textView71, @NonNull TextView tvItemClaimDate,
      @NonNull TextView tvItemClaimId, @NonNull TextView tvItemClaimStatus,
      @NonNull TextView tvItemClaimSubmittedBy) {
    this.rootView = rootView;
    this.textView62 = textView62;
    this.textView71 = textView71;
    this.tvItemClaimDate = tvItemClaimDate;
    this.tvItemClaimId = tvItemClaimId;
    this.tvItemClaimStatus = tvItemClaimStatus;
    this.tvItemClaimSubmittedBy = tvItemClaimSubmittedBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container from which to build LayoutParams for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater size the root's LayoutParams for that parent
    // without adding it; the add happens below only on request. With attachToParent true, the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one. For example, if both tv_item_claim_date and tv_item_claim_status are absent, id still
    // holds R.id.tv_item_claim_date at the break.
    missingId: {
      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.tv_item_claim_date;
      TextView tvItemClaimDate = rootView.findViewById(id);
      if (tvItemClaimDate == null) {
        break missingId;
      }

      id = R.id.tv_item_claim_id;
      TextView tvItemClaimId = rootView.findViewById(id);
      if (tvItemClaimId == null) {
        break missingId;
      }

      id = R.id.tv_item_claim_status;
      TextView tvItemClaimStatus = rootView.findViewById(id);
      if (tvItemClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_claim_submitted_by;
      TextView tvItemClaimSubmittedBy = rootView.findViewById(id);
      if (tvItemClaimSubmittedBy == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after all the lookups have passed.
      return new ItemClaimBinding((RelativeLayout) rootView, textView62, textView71, tvItemClaimDate,
          tvItemClaimId, tvItemClaimStatus, tvItemClaimSubmittedBy);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
