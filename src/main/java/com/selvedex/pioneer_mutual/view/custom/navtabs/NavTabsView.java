package com.selvedex.pioneer_mutual.view.custom.navtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.databinding.NavTabViewBinding;

/**
 * The four tabs (My Pioneer, Claims, Payments, More) under a top-level screen's toolbar. The
 * current tab is drawn at full strength, the others faded.
 */
public class NavTabsView extends FrameLayout {

    private final NavTabViewBinding binding;
    private final NavTabsPresenter presenter = new NavTabsPresenter(this);

    public NavTabsView(Context context) {
        this(context, null);
    }

    public NavTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NavTabViewBinding.inflate(LayoutInflater.from(context), this, true);
        setup(binding.myPioneer, NavTabsPresenter.TabType.POLICIES);
        setup(binding.claims, NavTabsPresenter.TabType.CLAIMS);
        setup(binding.payments, NavTabsPresenter.TabType.PAYMENTS);
        setup(binding.more, NavTabsPresenter.TabType.MORE);
        // Registered from the start: the screen posts its tab on resume, before the window
        // attaches its views.
        presenter.onResume();
    }

    private void setup(View tab, final NavTabsPresenter.TabType tabType) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTabClick(tabType);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.onResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        presenter.onPause();
        super.onDetachedFromWindow();
    }

    /**
     * The activity the tabs sit in opens a tapped tab.
     */
    public interface TabOpener {
        void openTab(NavTabsPresenter.TabType tabType);
    }

    public void openTab(NavTabsPresenter.TabType tabType) {
        ((TabOpener) getContext()).openTab(tabType);
    }

    public void setCurrentTab(NavTabsPresenter.TabType tabType) {
        binding.ivNavMyPioneer.setAlpha(tabType == NavTabsPresenter.TabType.POLICIES ? 1f : 0.4f);
        binding.ivNavClaims.setAlpha(tabType == NavTabsPresenter.TabType.CLAIMS ? 1f : 0.4f);
        binding.ivNavPayments.setAlpha(tabType == NavTabsPresenter.TabType.PAYMENTS ? 1f : 0.4f);
        binding.ivNavMore.setAlpha(tabType == NavTabsPresenter.TabType.MORE ? 1f : 0.4f);
    }
}
