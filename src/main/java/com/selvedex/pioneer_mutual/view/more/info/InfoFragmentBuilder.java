package com.selvedex.pioneer_mutual.view.more.info;

import android.os.Bundle;

public final class InfoFragmentBuilder {
    /**
     * Holds only "type". build() hands this same bundle to every fragment it creates.
     */
    private final Bundle mArguments;

    /**
     * Creates a builder for a {@link com.selvedex.pioneer_mutual.view.more.info.InfoFragment} instance.

     */
    public InfoFragmentBuilder(int type) {
        mArguments = new Bundle();
        mArguments.putInt("type", type);
    }

    /**
     * Creates a {@link com.selvedex.pioneer_mutual.view.more.info.InfoFragment} instance with the arguments
     * supplied to this builder.
     */
    public static InfoFragment newInfoFragment(int type) {
        return new InfoFragmentBuilder(type).build();
    }

    public Bundle buildBundle() {
        // Returns a copy, so changes made by the caller do not reach the builder.
        return new Bundle(mArguments);
    }

    /**
     * Injects the required fragment arguments from the fragment's arguments bundle.
     */
    public static final void injectArguments(InfoFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Checked first because getInt returns 0 for a missing key, which would show the no_info
        // text.
        if (!arguments.containsKey("type")) {
            throw new IllegalStateException("required argument type is not set");
        }
        fragment.type = arguments.getInt("type");
    }

    /**
     * Creates a {@link com.selvedex.pioneer_mutual.view.more.info.InfoFragment} instance with the arguments
     * supplied to this builder.
     */
    public InfoFragment build() {
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
