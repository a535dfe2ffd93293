package com.selvedex.pioneer_mutual.view;

import android.os.Bundle;

import icepick.Injector;

/**
 * BaseFragment saves no fields of its own; subclasses' $$Icepick classes chain up through here.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public class BaseFragment$$Icepick<T extends BaseFragment> extends Injector.Object<T> {
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    super.restore(target, state);
  }
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
  }
}
