/*
 * Shows one gallery image with a remove control, inflated from a view binding into this frame.
 * setUri stores the image uri and loads it through ImageUtils at a fixed size. A click on the
 * remove image calls removeItem, which passes this view and the stored uri to the registered
 * callback, if one is set. The size and scale type can be changed after creation.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvedex.pioneer_mutual.databinding.ItemGalleryBinding;
import com.selvedex.pioneer_mutual.utils.DisplayUtils;
import com.selvedex.pioneer_mutual.utils.ImageUtils;

public class GalleryItemView extends FrameLayout {

    /**
     * Fixed size value given to ImageUtils.showImage on every load.
     */
    private static final int DEFAULT_SIZE = 300;

    public interface OnRemovedClick {
        void removedClick(GalleryItemView view, Uri imageUri);
    }

    private ItemGalleryBinding binding;
    private Uri imageUri;
    private OnRemovedClick onRemovedClick;

    public GalleryItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public GalleryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GalleryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // LinearLayout params because the item is added to a column LinearLayout; setItemSize
        // later replaces them with this frame's params type.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = ItemGalleryBinding.inflate(LayoutInflater.from(getContext()), this,true);
        binding.ivItemGalleryRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                removeItem();
            }
        });
    }

    public void setUri(Uri uri){
        imageUri = uri;
        ImageUtils.showImage(imageUri, binding.ivItemGalleryImage, DEFAULT_SIZE);
    }

    public void setItemSize(int width, int height){
        // no width given: half the screen width minus a margin, with a 1.2 aspect ratio
        if(width <= 0) {
            int margin = (int) DisplayUtils.dpToPixels(getContext(), 16);
            // Example: on a 1080-pixel-wide screen, if 16dp converts to 48 pixels, width is 540 -
            // 48 = 492 and height is (int)(492 * 1.2) = 590.
            width = DisplayUtils.getScreenWidthInPixels(getContext()) / 2 - margin;
            height = (int) (width * 1.2);
        }
        // A positive width keeps the caller's height as given; only a width of zero or less
        // triggers the computed size.
        LayoutParams layoutParams = new LayoutParams(width, height);
        setLayoutParams(layoutParams);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        binding.ivItemGalleryImage.setScaleType(scaleType);
    }

    public void setOnRemovedClick(OnRemovedClick removedClick) {
        this.onRemovedClick = removedClick;
    }

    /**
     * Does nothing when no callback is set; it is public, so code can trigger the removal without
     * a click.
     */
    public void removeItem() {
        if(onRemovedClick != null) onRemovedClick.removedClick(this, imageUri);
    }
}
