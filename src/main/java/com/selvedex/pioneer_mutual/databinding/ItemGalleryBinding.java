/*
 * Binds the item_gallery layout, whose root is a FrameLayout, to its two ImageViews. inflate
 * builds the tree and hands it to bind. bind finds both images by id and returns a binding, or
 * throws NullPointerException naming whichever one is absent first.
 */
package com.selvedex.pioneer_mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvedex.pioneer_mutual.R;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemGalleryImage;

  @NonNull
  public final ImageView ivItemGalleryRemove;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemGalleryImage,
      @NonNull ImageView ivItemGalleryRemove) {
    this.rootView = rootView;
    this.ivItemGalleryImage = ivItemGalleryImage;
    this.ivItemGalleryRemove = ivItemGalleryRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is done separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The image is checked before the remove icon, so if both are absent the error names
    // iv_item_gallery_image.
    missingId: {
      id = R.id.iv_item_gallery_image;
      ImageView ivItemGalleryImage = rootView.findViewById(id);
      if (ivItemGalleryImage == null) {
        break missingId;
      }

      id = R.id.iv_item_gallery_remove;
      ImageView ivItemGalleryRemove = rootView.findViewById(id);
      if (ivItemGalleryRemove == null) {
        break missingId;
      }

      // Casting needs a FrameLayout root; any other type ends in ClassCastException.
      return new ItemGalleryBinding((FrameLayout) rootView, ivItemGalleryImage, ivItemGalleryRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
