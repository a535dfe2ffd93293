/*
 * Binds the view_claim_primary layout, which has an arrow, a contact container, a collapsible
 * container and text views for name, title, two address lines, city, state, zip code, email and
 * when and where to contact. The two inflate overloads build the layout and pass its root to bind.
 * bind resolves all fourteen children by id and then calls the private constructor. The result
 * holds final references into one tree, with getRoot returning the top RelativeLayout. If any id
 * is absent, bind throws instead of returning a partial binding.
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
 * Instances come only from bind, so every one of the fourteen child fields is non-null when a
 * caller receives the binding.
 */
public final class ViewClaimPrimaryBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, the type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because lookups follow declaration order, contact_container is checked first, and its absence
   * is reported ahead of any other missing id.
   */
  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lnClaimOvrPrimaryCollapse;

  @NonNull
  public final RelativeLayout rlViewClaimPrimary;

  @NonNull
  public final TextView tvClaimOvrInsuredAddress1;

  @NonNull
  public final TextView tvClaimOvrInsuredAddress2;

  @NonNull
  public final TextView tvClaimOvrInsuredCity;

  @NonNull
  public final TextView tvClaimOvrInsuredEmail;

  /**
   * tv_claim_ovr_insured_name is also bound by the insured layout's binding, but findViewById
   * searches only this root, so this field always belongs to this layout's tree.
   */
  @NonNull
  public final TextView tvClaimOvrInsuredName;

  @NonNull
  public final TextView tvClaimOvrInsuredState;

  @NonNull
  public final TextView tvClaimOvrInsuredTitle;

  @NonNull
  public final TextView tvClaimOvrInsuredWhenToContact;

  @NonNull
  public final TextView tvClaimOvrInsuredWhereToContact;

  @NonNull
  public final TextView tvClaimOvrInsuredZipCode;

  /**
   * Takes the fourteen views in the same order that bind finds them and stores each one unchanged.
   */
  private ViewClaimPrimaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lnClaimOvrPrimaryCollapse, @NonNull RelativeLayout rlViewClaimPrimary,
      @NonNull TextView tvClaimOvrInsuredAddress1, @NonNull TextView tvClaimOvrInsuredAddress2,
      @NonNull TextView tvClaimOvrInsuredCity, @NonNull TextView tvClaimOvrInsuredEmail,
      @NonNull TextView tvClaimOvrInsuredName, @NonNull TextView tvClaimOvrInsuredState,
      @NonNull TextView tvClaimOvrInsuredTitle, @NonNull TextView tvClaimOvrInsuredWhenToContact,
      @NonNull TextView tvClaimOvrInsuredWhereToContact,
      @NonNull TextView tvClaimOvrInsuredZipCode) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.ivArrow = ivArrow;
    this.lnClaimOvrPrimaryCollapse = lnClaimOvrPrimaryCollapse;
    this.rlViewClaimPrimary = rlViewClaimPrimary;
    this.tvClaimOvrInsuredAddress1 = tvClaimOvrInsuredAddress1;
    this.tvClaimOvrInsuredAddress2 = tvClaimOvrInsuredAddress2;
    this.tvClaimOvrInsuredCity = tvClaimOvrInsuredCity;
    this.tvClaimOvrInsuredEmail = tvClaimOvrInsuredEmail;
    this.tvClaimOvrInsuredName = tvClaimOvrInsuredName;
    this.tvClaimOvrInsuredState = tvClaimOvrInsuredState;
    this.tvClaimOvrInsuredTitle = tvClaimOvrInsuredTitle;
    this.tvClaimOvrInsuredWhenToContact = tvClaimOvrInsuredWhenToContact;
    this.tvClaimOvrInsuredWhereToContact = tvClaimOvrInsuredWhereToContact;
    this.tvClaimOvrInsuredZipCode = tvClaimOvrInsuredZipCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attachToRoot false makes
    // the call return the layout's root rather than the parent, which bind needs to search.
    View root = inflater.inflate(R.layout.view_claim_primary, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimPrimaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup assigns id first, so a break out of this labeled block leaves id naming the
    // view that was not found, and the return below never runs.
    missingId: {
      id = R.id.contact_container;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ln_claim_ovr_primary_collapse;
      LinearLayout lnClaimOvrPrimaryCollapse = rootView.findViewById(id);
      if (lnClaimOvrPrimaryCollapse == null) {
        break missingId;
      }

      id = R.id.rl_view_claim_primary;
      RelativeLayout rlViewClaimPrimary = rootView.findViewById(id);
      if (rlViewClaimPrimary == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_address1;
      TextView tvClaimOvrInsuredAddress1 = rootView.findViewById(id);
      if (tvClaimOvrInsuredAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_address2;
      TextView tvClaimOvrInsuredAddress2 = rootView.findViewById(id);
      if (tvClaimOvrInsuredAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_city;
      TextView tvClaimOvrInsuredCity = rootView.findViewById(id);
      if (tvClaimOvrInsuredCity == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_email;
      TextView tvClaimOvrInsuredEmail = rootView.findViewById(id);
      if (tvClaimOvrInsuredEmail == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_name;
      TextView tvClaimOvrInsuredName = rootView.findViewById(id);
      if (tvClaimOvrInsuredName == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_state;
      TextView tvClaimOvrInsuredState = rootView.findViewById(id);
      if (tvClaimOvrInsuredState == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_title;
      TextView tvClaimOvrInsuredTitle = rootView.findViewById(id);
      if (tvClaimOvrInsuredTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_when_to_contact;
      TextView tvClaimOvrInsuredWhenToContact = rootView.findViewById(id);
      if (tvClaimOvrInsuredWhenToContact == null) {
        break missingId;
      }

      id = R.id.tv_claim_ovr_insured_where_to_contact;
      TextView tvClaimOvrInsuredWhereToContact = rootView.findViewById(id);
      if (tvClaimOvrInsuredWhereToContact == null) {
        break missingId;
      }

      // The zip-code view is checked last, so it is reported only when all thirteen earlier
      // lookups succeed.
      id = R.id.tv_claim_ovr_insured_zip_code;
      TextView tvClaimOvrInsuredZipCode = rootView.findViewById(id);
      if (tvClaimOvrInsuredZipCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new ViewClaimPrimaryBinding((RelativeLayout) rootView, contactContainer, ivArrow,
          lnClaimOvrPrimaryCollapse, rlViewClaimPrimary, tvClaimOvrInsuredAddress1,
          tvClaimOvrInsuredAddress2, tvClaimOvrInsuredCity, tvClaimOvrInsuredEmail,
          tvClaimOvrInsuredName, tvClaimOvrInsuredState, tvClaimOvrInsuredTitle,
          tvClaimOvrInsuredWhenToContact, tvClaimOvrInsuredWhereToContact, tvClaimOvrInsuredZipCode);
    }
    // getResourceName maps the integer id back to its full resource name, so the message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
