/*
 * Holds typed references to the views of the property_claim_information layout, whose root must be
 * a RelativeLayout. The class keeps an ImageView, a LinearLayout, a PagedSliderLayout, a second
 * RelativeLayout and three text views. There are no nested bindings, so every field is a direct
 * view reference. inflate loads the layout and hands its root to bind. bind looks up each id in
 * alphabetical order and returns a full instance or throws, naming the first id it did not find.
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
import com.selvedex.pioneer_mutual.view.custom.PagedSliderLayout;

public final class PropertyClaimInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimOvrInformationCollapse;

  /**
   * The view at psl_view_claim_info_gallery must be a PagedSliderLayout. Any other widget there
   * makes the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final PagedSliderLayout pslViewClaimInfoGallery;

  /**
   * This is looked up by rel_view_claim_info, separately from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relViewClaimInfo;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvViewClaimInfoDescription;

  @NonNull
  public final TextView tvViewClaimInfoLocation;

  private PropertyClaimInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout lnClaimOvrInformationCollapse,
      @NonNull PagedSliderLayout pslViewClaimInfoGallery,
      @NonNull RelativeLayout relViewClaimInfo, @NonNull TextView textView33,
      @NonNull TextView tvViewClaimInfoDescription, @NonNull TextView tvViewClaimInfoLocation) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lnClaimOvrInformationCollapse = lnClaimOvrInformationCollapse;
    this.pslViewClaimInfoGallery = pslViewClaimInfoGallery;
    this.relViewClaimInfo = relViewClaimInfo;
    this.textView33 = textView33;
    this.tvViewClaimInfoDescription = tvViewClaimInfoDescription;
    this.tvViewClaimInfoLocation = tvViewClaimInfoLocation;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyClaimInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyClaimInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, because it would then return the parent. bind must get
    // the layout root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.property_claim_information, parent, false);
    // Passing true with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyClaimInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_claim_ovr_information_collapse;
      LinearLayout lnClaimOvrInformationCollapse = rootView.findViewById(R.id.ln_claim_ovr_information_collapse);
      if (lnClaimOvrInformationCollapse == null) {
        break missingId;
      }

      id = R.id.psl_view_claim_info_gallery;
      // This is checked third because lookups follow alphabetical id order, not layout order. If
      // both this view and textView33 are missing, only this id is reported.
      PagedSliderLayout pslViewClaimInfoGallery = rootView.findViewById(R.id.psl_view_claim_info_gallery);
      if (pslViewClaimInfoGallery == null) {
        break missingId;
      }

      id = R.id.rel_view_claim_info;
      RelativeLayout relViewClaimInfo = rootView.findViewById(R.id.rel_view_claim_info);
      if (relViewClaimInfo == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(R.id.textView33);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_description;
      TextView tvViewClaimInfoDescription = rootView.findViewById(R.id.tv_view_claim_info_description);
      if (tvViewClaimInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_view_claim_info_location;
      TextView tvViewClaimInfoLocation = rootView.findViewById(R.id.tv_view_claim_info_location);
      if (tvViewClaimInfoLocation == null) {
        break missingId;
      }

      // All seven lookups have passed by this point, but the cast still requires the root to be a
      // RelativeLayout.
      return new PropertyClaimInformationBinding((RelativeLayout) rootView, ivArrow,
          lnClaimOvrInformationCollapse, pslViewClaimInfoGallery, relViewClaimInfo, textView33,
          tvViewClaimInfoDescription, tvViewClaimInfoLocation);
    }
    // id still holds the value set just before the failing lookup, so the message names that one
    // view. For example, it ends in :id/iv_arrow when the arrow image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
