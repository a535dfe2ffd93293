/*
 * Expandable card listing a claim's checks, one ClaimCheckView row each, under a total of their
 * amounts; clicking the header row toggles the list body.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.databinding.ViewClaimChecksBinding;

import java.text.NumberFormat;
import java.util.List;

public class ClaimChecksView extends ExpandableView {
    private ViewClaimChecksBinding binding;
    private final NumberFormat formatter = NumberFormat.getCurrencyInstance();

    public ClaimChecksView(Context context) {
        super(context);
    }

    public ClaimChecksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClaimChecksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The arrow turns to 180 degrees when collapsed is true before the toggle, and to 0 otherwise.
     */
    void onCollapseClick() {
        if (collapsed) {
            binding.ivArrow.setRotation(180f);
        } else {
            binding.ivArrow.setRotation(0f);
        }

        toggle(binding.lnClaimOvrChecksCollapse);
    }

    @Override
    protected void init() {
        super.init();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewClaimChecksBinding.inflate(inflater, this, true);

        binding.rlViewClaimChecks.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onCollapseClick();
            }
        });
    }

    /**
     * Rows are appended to whatever the container already holds, while the total covers only this
     * call's list. For example, amounts 100.0 and 250.5 add up to 350.5, shown as $350.50 under a
     * US English locale. An empty list adds no rows and shows a zero total.
     */
    public void setChecks(List<Check> checks) {
        double total = 0;
        for(Check check: checks) {
            total += check.getAmount();
            ClaimCheckView claimCheck = new ClaimCheckView(getContext(), check);
            binding.lnClaimChecksContainer.addView(claimCheck);
        }
        binding.tvClaimChecksTotals.setText(formatter.format(total));
    }
}
