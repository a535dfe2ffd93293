/*
 * Icepick state saver for ReportClaimFragment. It writes photoPath after the superclass's fields
 * and reads it back before restoring them, so the camera output path survives the fragment being
 * recreated.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.os.Bundle;

import com.selvedex.pioneer_mutual.view.BaseFragment$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "deprecation" })
public class ReportClaimFragment$$Icepick<T extends ReportClaimFragment> extends BaseFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.selvedex.pioneer_mutual.view.claim.reportprocess.ReportClaimFragment$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the superclass is not called either.
    if (state == null) return;
    target.photoPath = H.getString(state, "photoPath");
    super.restore(target, state);
  }
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "photoPath", target.photoPath);
  }
}
