/*
 * Contract for one registration step: it supplies its view and receives the presenter.
 */
package com.selvedex.pioneer_mutual.view.auth.registerprocess;

import android.view.View;

public interface IRegisterStep {
    View getView();

    void setup(IRegisterPresenter presenter);
}
