/*
 * Binds view_paged_slider_layout, whose two views, an indicator TextView and a SliderLayout from
 * the daimajia slider library, are inflated straight into a parent the caller supplies. The only
 * inflate overload requires that parent, and the parent itself becomes the root. bind fails with a
 * NullPointerException that names the first missing ID.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.SliderLayout;
import com.selvedex.pioneer_mutual.R;

public final class ViewPagedSliderLayoutBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind; after inflate it is the caller's parent, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewPagedSliderIndicator;

  @NonNull
  public final SliderLayout viewPagedSliderSlider;

  private ViewPagedSliderLayoutBinding(@NonNull View rootView,
      @NonNull TextView viewPagedSliderIndicator, @NonNull SliderLayout viewPagedSliderSlider) {
    this.rootView = rootView;
    this.viewPagedSliderIndicator = viewPagedSliderIndicator;
    this.viewPagedSliderSlider = viewPagedSliderSlider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagedSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails fast with the parameter
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's children to parent, and the returned view is
    // ignored; bind then searches the whole parent, not only the new children.
    inflater.inflate(R.layout.view_paged_slider_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPagedSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The indicator is looked up first, so if both views are absent the message names
      // view_paged_slider_indicator.
      id = R.id.view_paged_slider_indicator;
      TextView viewPagedSliderIndicator = rootView.findViewById(id);
      if (viewPagedSliderIndicator == null) {
        break missingId;
      }

      id = R.id.view_paged_slider_slider;
      SliderLayout viewPagedSliderSlider = rootView.findViewById(id);
      if (viewPagedSliderSlider == null) {
        break missingId;
      }

      return new ViewPagedSliderLayoutBinding(rootView, viewPagedSliderIndicator,
          viewPagedSliderSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
