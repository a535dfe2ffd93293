package com.selvedex.pioneer_mutual.view;

/**
 * What every screen offers its presenter: the progress dialog. BaseFragment implements it.
 */
public interface IBaseView {
    void showProgress();

    void showProgress(int messageResId);

    void hideProgress();

    void setProgressMessage(String message);

    void setProgressMessage(int messageResId);
}
