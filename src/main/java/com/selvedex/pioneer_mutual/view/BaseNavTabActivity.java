package com.selvedex.pioneer_mutual.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.event.LogoutEvent;
import com.selvedex.pioneer_mutual.data.model.event.PopStackEvent;
import com.selvedex.pioneer_mutual.data.model.event.StartFragmentEvent;
import com.selvedex.pioneer_mutual.databinding.ActivityBaseBinding;
import com.selvedex.pioneer_mutual.utils.LogoutManager;
import com.selvedex.pioneer_mutual.utils.ViewingAccountHolder;
import com.selvedex.pioneer_mutual.view.auth.AuthActivity;
import com.selvedex.pioneer_mutual.view.claim.ClaimActivity;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsPresenter;
import com.selvedex.pioneer_mutual.view.custom.navtabs.NavTabsView;
import com.selvedex.pioneer_mutual.view.more.MoreActivity;
import com.selvedex.pioneer_mutual.view.payment.PaymentActivity;
import com.selvedex.pioneer_mutual.view.policy.PolicyActivity;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;

/**
 * One activity per tab. Each shows fragments in frame_container and, while resumed, swaps them on
 * the events the presenters post.
 */
public class BaseNavTabActivity extends AppCompatActivity implements NavTabsView.TabOpener {

    protected ActivityBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        LogoutManager.checkForLogout(DateTime.now());
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        LogoutManager.setBackgroundTime(DateTime.now());
        super.onPause();
    }

    /**
     * Shows the activity's first screen, with nothing beneath it on the back stack.
     */
    protected void startFragment(Fragment fragment) {
        onEventMainThread(new StartFragmentEvent(fragment, true));
    }

    /**
     * A signed-in screen without a viewing account (the process was restarted) logs out.
     */
    protected void emptyCheck() {
        if (!ViewingAccountHolder.isViewingAccountSet()) {
            onEventMainThread(new LogoutEvent());
        }
    }

    public void onEventMainThread(StartFragmentEvent event) {
        // Above other screens, one opened without a back-stack entry takes the place of the one
        // showing (the combined overview's policy chooser): back then skips the replaced screen.
        boolean replaces = event.noBackStack && getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (replaces) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(event.in, event.out, event.popIn, event.popOut)
                .replace(R.id.frame_container, event.fragment);
        if (!event.noBackStack || replaces) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void onEventMainThread(PopStackEvent event) {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Opens a tapped tab. The TabNavigationEvent a screen posts on resume only lights its tab.
     */
    @Override
    public void openTab(NavTabsPresenter.TabType tabType) {
        Class<?> tabActivity = activityOf(tabType);
        if (tabActivity != null && tabActivity != getClass()) {
            Intent intent = new Intent(this, tabActivity);
            // Each tab keeps its own screens; an open tab comes back as it was left.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        ViewingAccountHolder.clearViewingAccount();
        Intent intent = new Intent(this, AuthActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (current instanceof IViewContainer) {
            ((IViewContainer) current).backPressed();
        } else {
            super.onBackPressed();
        }
    }

    private static Class<?> activityOf(NavTabsPresenter.TabType tabType) {
        if (tabType == null) {
            return null;
        }
        switch (tabType) {
            case POLICIES:
                return PolicyActivity.class;
            case CLAIMS:
                return ClaimActivity.class;
            case PAYMENTS:
                return PaymentActivity.class;
            default:
                return MoreActivity.class;
        }
    }
}
