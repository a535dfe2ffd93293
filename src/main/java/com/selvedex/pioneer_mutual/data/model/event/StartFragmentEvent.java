/*
 * Carries a Fragment, a noBackStack flag and four ints named in, out, popIn and popOut, all in
 * public fields. Three constructors and two of() factories build it.
 */
package com.selvedex.pioneer_mutual.data.model.event;

import androidx.fragment.app.Fragment;

public class StartFragmentEvent {
    public Fragment fragment;
    public boolean noBackStack;
    /**
     * These four stay 0 unless the six-argument constructor sets them; neither of() factory can
     * supply them.
     */
    public int in, out, popIn, popOut;

    public StartFragmentEvent(Fragment fragment) {
        this.fragment = fragment;
        this.noBackStack = false;
    }

    public StartFragmentEvent(Fragment fragment, boolean noBackStack) {
        this.fragment = fragment;
        this.noBackStack = noBackStack;
    }

    public StartFragmentEvent(Fragment fragment, boolean noBackStack, int in, int out, int popIn, int popOut) {
        this.fragment = fragment;
        this.noBackStack = noBackStack;
        this.in = in;
        this.out = out;
        this.popIn = popIn;
        this.popOut = popOut;
    }

    /**
     * Shorthand for the one-argument constructor, so noBackStack is false and all four ints are 0.
     */
    public static StartFragmentEvent of(Fragment fragment) {
        return new StartFragmentEvent(fragment);
    }

    public static StartFragmentEvent of(Fragment fragment, boolean noBackStack) {
        return new StartFragmentEvent(fragment, noBackStack);
    }
}
