/*
 * A single row showing one check's number, recipient, payee, date and amount; the constructor that
 * takes a Check inflates the row and fills it in one step.
 */
package com.selvedex.pioneer_mutual.view.claim.claimovr.claimviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.selvedex.pioneer_mutual.data.model.Check;
import com.selvedex.pioneer_mutual.databinding.ViewClaimCheckBinding;
import com.selvedex.pioneer_mutual.utils.TimeUtils;

import java.text.NumberFormat;

public class ClaimCheckView extends FrameLayout {
  private ViewClaimCheckBinding binding;
  /**
   * Currency format of the device's default locale, shared by every setCheck call on this row.
   */
  private final NumberFormat formatter = NumberFormat.getCurrencyInstance();

  public ClaimCheckView(Context context) {
    super(context);
    init();
  }

  public ClaimCheckView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ClaimCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public ClaimCheckView(Context context, Check check) {
    super(context);
    init();
    setCheck(check);
  }

  protected void init() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    binding = ViewClaimCheckBinding.inflate(inflater, this, true);
  }

  /**
   * Needs init to have run, since every field is set through binding. The amount goes through
   * formatter, so 1234.5 shows as $1,234.50 under a US English default locale.
   */
  public void setCheck(Check check) {
    binding.tvClaimCheckNumber.setText(check.getNumber());
    binding.tvClaimCheckSentTo.setText(check.getSendTo());
    binding.tvClaimCheckPayee.setText(check.getPayee());
    binding.tvClaimCheckDate.setText(TimeUtils.convertDateTimeFromServer(check.getDate()));
    binding.tvClaimCheckAmount.setText(formatter.format(check.getAmount()));
  }
}
