package com.selvedex.pioneer_mutual.view;

/**
 * A fragment that shows a flow of steps; the activity hands it the Back key, so Back goes one step
 * back instead of leaving the screen.
 */
public interface IViewContainer {
    void backPressed();
}
