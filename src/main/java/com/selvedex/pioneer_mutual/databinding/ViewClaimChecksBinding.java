/*
 * Binds the view_claim_checks layout, which has an arrow image, two containers and three text
 * views including a totals view, under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind, which finds each child by id and constructs the binding from them. The fields
 * are final and come from one tree. If any child is absent, bind throws instead of returning.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

/**
 * Instances come only from bind through the private constructor, so every field points into the
 * tree that getRoot returns.
 */
public final class ViewClaimChecksBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv_arrow is also looked up by the other bindings in this package, but each search stays inside
   * its own root, so each binding gets the arrow from its own layout.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimChecksContainer;

  @NonNull
  public final LinearLayout lnClaimOvrChecksCollapse;

  @NonNull
  public final RelativeLayout rlViewClaimChecks;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvClaimChecksTotals;

  private ViewClaimChecksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnClaimChecksContainer,
      @NonNull LinearLayout lnClaimOvrChecksCollapse, @NonNull RelativeLayout rlViewClaimChecks,
      @NonNull TextView textView145, @NonNull TextView textView33,
      @NonNull TextView tvClaimChecksTotals) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnClaimChecksContainer = lnClaimChecksContainer;
    this.lnClaimOvrChecksCollapse = lnClaimOvrChecksCollapse;
    this.rlViewClaimChecks = rlViewClaimChecks;
    this.textView145 = textView145;
    this.textView33 = textView33;
    this.tvClaimChecksTotals = tvClaimChecksTotals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimChecksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimChecksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.view_claim_checks, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimChecksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of the labeled block skips the return and lands on the throw, while id holds
    // the failed lookup's id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_claim_checks_container;
      LinearLayout lnClaimChecksContainer = rootView.findViewById(id);
      if (lnClaimChecksContainer == null) {
        break missingId;
      }

      id = R.id.ln_claim_ovr_checks_collapse;
      LinearLayout lnClaimOvrChecksCollapse = rootView.findViewById(id);
      if (lnClaimOvrChecksCollapse == null) {
        break missingId;
      }

      id = R.id.rl_view_claim_checks;
      RelativeLayout rlViewClaimChecks = rootView.findViewById(id);
      if (rlViewClaimChecks == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = rootView.findViewById(id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_claim_checks_totals;
      TextView tvClaimChecksTotals = rootView.findViewById(id);
      if (tvClaimChecksTotals == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new ViewClaimChecksBinding((RelativeLayout) rootView, ivArrow, lnClaimChecksContainer,
          lnClaimOvrChecksCollapse, rlViewClaimChecks, textView145, textView33, tvClaimChecksTotals);
    }
    // The message carries the full resource name of the missing id, which comes from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
