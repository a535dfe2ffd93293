package com.selvedex.pioneer_mutual.view.policy;

import android.os.Bundle;

/**
 * Builds MakeChangesFragment with its two required arguments. The bundle keys "authToken" and
 * "url" must match the keys read back in injectArguments.
 */
public final class MakeChangesFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * Sets the required argument {@code authToken} to the fragment arguments
     * @param authToken required argument
     */
    public MakeChangesFragmentBuilder(String authToken, String url) {
        this.mArguments.putString("authToken", authToken);
        this.mArguments.putString("url", url);
    }

    /**
     * Creates a new Fragment of type {@link MakeChangesFragment} and sets all its
     * arguments
     * @param authToken required argument
     * @return A new Fragment of type {@link MakeChangesFragment} and its arguments set. 
     */
    public static MakeChangesFragment newMakeChangesFragment(String authToken, String url) {
        return new MakeChangesFragmentBuilder(authToken, url)
          .build();
    }

    /**
     * Creates a new {@link Bundle} containing all arguments set inside this
     * {@link MakeChangesFragmentBuilder}.
     */
    public Bundle buildBundle() {
        // Returns a copy, so later edits to the returned bundle do not reach this builder.
        return new Bundle(this.mArguments);
    }

    /**
     * Injects all set arguments inside this {@link MakeChangesFragmentBuilder}
     * into the given Fragment.
     * @param fragment The fragment where the arguments should be injected to
     * @throws IllegalStateException if any <b>required</b> argument has not been set inside this Builder
     */
    public static final void injectArguments(MakeChangesFragment fragment) {
        // Both keys must be present or an IllegalStateException is thrown. A key that is present
        // with a null value passes the check and sets the field to null.
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("authToken")) {
            throw new IllegalStateException("required argument authToken is not set");
        }
        fragment.authToken = args.getString("authToken");

        if (!args.containsKey("url")) {
            throw new IllegalStateException("required argument url is not set");
        }
        fragment.url = args.getString("url");
    }

    /**
     * Creates a new Fragment of type {@link MakeChangesFragment} and sets all arguments
     * which have been set in this builder
     */
    public MakeChangesFragment build() {
        MakeChangesFragment fragment = new MakeChangesFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
