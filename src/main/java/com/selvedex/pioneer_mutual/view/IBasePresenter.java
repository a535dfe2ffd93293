package com.selvedex.pioneer_mutual.view;

/**
 * Lifecycle calls every fragment makes on its presenter. BasePresenter implements them.
 */
public interface IBasePresenter {
    /**
     * Registers the presenter on the default EventBus, so its onEvent methods receive answers.
     */
    void onResume();

    void onPause();

    /**
     * Leaves the current screen for the one below it on the back stack.
     */
    void popBackStack();
}
