/*
 * Fragment for the "more" settings overview. It inflates a view binding, sets the toolbar logo and
 * wires six text rows to click handlers. Each handler forwards to the injected
 * ISettingsOvrPresenter, which decides what to open. For logout, the presenter calls back into
 * logout here, which wipes stored credentials and restarts on the login screen. The presenter,
 * application and the two token preferences are field-injected; getModules supplies the module
 * that binds this fragment as the presenter's view.
 */
package com.selvedex.pioneer_mutual.view.more.overview;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.domain.auth.login.AuthToken;
import com.selvedex.pioneer_mutual.data.domain.auth.login.SessionToken;
import com.selvedex.pioneer_mutual.databinding.FragmentSettingsBinding;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.utils.prefs.StringPreference;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SettingsOvrFragment extends BaseFragment implements ISettingsOvrView {

    @Inject
    ISettingsOvrPresenter settingsOvrPresenter;

    @Inject
    Application app;

    /**
     * The qualifier selects which StringPreference binding is injected; this one and sessionToken
     * are both cleared on logout.
     */
    @AuthToken
    @Inject
    StringPreference authInfo;

    @SessionToken
    @Inject
    StringPreference sessionToken;

    /**
     * Valid only between onCreateView and onDestroyView; setupToolbar and setupListeners rely on
     * it being set first.
     */
    private FragmentSettingsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is prepared once per fragment instance, before any view exists.
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);

        setupToolbar();
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Forwarded after super so the presenter runs its own resume step, which posts the tab
        // selection event.
        settingsOvrPresenter.onResume();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected List<Object> getModules() {
        // The module wraps this fragment, so the ISettingsOvrView binding, and the view given to
        // the presenter, resolve to this same instance.
        return Arrays.asList(
                new SettingsOvrModule(this)
        );
    }

    public final void accountClick() {

        settingsOvrPresenter.onAccountClick();
    }

    public final void roadClick() {

        settingsOvrPresenter.onRoadsideClick();
    }

    public final void autoGlassClick() {

        settingsOvrPresenter.onAutoGlassClick();
    }

    public final void accidentClick() {

        settingsOvrPresenter.onAccidentClick();
    }

    public final void privacyClick() {

        settingsOvrPresenter.onPrivacyClick();
    }

    public final void logoutClick() {

        settingsOvrPresenter.onLogoutClick();
    }

    @Override
    public void logout() {

        // Credentials and the viewing account are removed before the login screen starts, so
        // nothing from the old session is left in storage.
        authInfo.delete();
        sessionToken.delete();
        ViewingAccountHolder.clearViewingAccount();

        Intent loginIntent = new Intent(getActivity(), AuthActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so after logout Back cannot
        // return to a screen of the signed-in session.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        // Finishing the host activity as well removes it even if the flags leave it running.
        getActivity().finish();
    }

    private void setupToolbar() {
        binding.toolbar.setLogo(R.drawable.logo_titlebar);
        // The logo description gives the toolbar logo an accessible label.
        binding.toolbar.setLogoDescription(R.string.toolbar_title_more);
    }

    private void setupListeners() {

        // Each row forwards only to its matching click method; the presenter decides what happens
        // next.
        binding.tvMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountClick();
            }
        });

        binding.tvRoadside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roadClick();
            }
        });

        binding.tvAutoGlass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoGlassClick();
            }
        });

        binding.tvAccident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accidentClick();
            }
        });

        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyClick();
            }
        });

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout goes through the presenter, which calls back into logout on this view.
                logoutClick();
            }
        });
    }
}
