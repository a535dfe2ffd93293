/*
 * Wraps a slider view from the daimajia slider library and a text page indicator, both inflated
 * from a view binding. Each add or remove call goes to the slider, adjusts a local slide count and
 * redraws the indicator. The layout also registers itself as a page change listener, so selecting
 * a page redraws the indicator too. The indicator shows the current position plus one and the
 * count, formatted by a string resource, and is hidden when the count is zero.
 */
package com.selvedex.pioneer_mutual.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.ViewPagedSliderLayoutBinding;

public class PagedSliderLayout extends FrameLayout implements ViewPagerEx.OnPageChangeListener {

    private ViewPagedSliderLayoutBinding binding;
    /**
     * Kept here rather than read from the slider; it matches the slider only while every slide is
     * added and removed through this class.
     */
    private int count = 0;

    public PagedSliderLayout(@NonNull Context context) {
        this(context, null);
    }

    public PagedSliderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedSliderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing is inflated and binding stays null.
        if(isInEditMode()) return;

        binding = ViewPagedSliderLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.viewPagedSliderSlider.addOnPageChangeListener(this);
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        binding.viewPagedSliderSlider.addSlider(slider);
        count += 1;
        refreshPageIndicator();
    }

    public void removeSliderAt(int index) {
        binding.viewPagedSliderSlider.removeSliderAt(index);
        count -= 1;
        refreshPageIndicator();
    }

    public void removeAllSliders() {
        binding.viewPagedSliderSlider.removeAllSliders();
        count = 0;
        refreshPageIndicator();
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener onPageChangeListener) {
        binding.viewPagedSliderSlider.addOnPageChangeListener(onPageChangeListener);
    }

    public void removeOnPageChangeListener(ViewPagerEx.OnPageChangeListener onPageChangeListener) {
        binding.viewPagedSliderSlider.removeOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Only a change of selected page affects the indicator, so the scroll callbacks are left
     * empty.
     */
    @Override
    public void onPageSelected(int i) {
        refreshPageIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public int getCount() {
        return count;
    }

    /**
     * Example: on the second of three slides, position 1 becomes 2, and the format string receives
     * 2 and 3.
     */
    private void refreshPageIndicator() {
        if(count == 0) binding.viewPagedSliderIndicator.setVisibility(View.GONE);
        else {
            binding.viewPagedSliderIndicator.setVisibility(View.VISIBLE);
            binding.viewPagedSliderIndicator.setText(
                    getResources().getString(R.string.page_indicator_formatting,
                            (binding.viewPagedSliderSlider.getCurrentPosition() + 1),
                            count)
            );
        }
    }
}
