package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A claim overview section whose body a tap on its header shows or hides. Sections start
 * expanded; subclasses inflate their layout in init(), which every constructor calls.
 */
public class ExpandableView extends FrameLayout {
    protected boolean collapsed = false;

    public ExpandableView(Context context) {
        super(context);
        init();
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
    }

    /**
     * Hides the body when expanded, shows it when collapsed.
     */
    protected void toggle(View v) {
        collapsed = !collapsed;
        v.setVisibility(collapsed ? GONE : VISIBLE);
    }
}
