/*
 * Fragment for roadside assistance. It shows the policy number and the current address, and offers
 * actions to dial for help, open the map, or open location settings. Taps go to the injected
 * presenter, which calls back through the IRoadsideView methods to update the address, the spinner
 * and the disabled message. While no address is known, onResume checks for fine-location
 * permission and either requests it or starts a lookup; onRequestPermissionsResult handles the
 * answer. The address is kept in a field so a recreated view can show it again, but the binding
 * lives only from onCreateView to onDestroyView.
 */
package com.selvedex.pioneer_mutual.view.more.roadside;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.databinding.FragmentRoadsideAssistanceBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RoadsideFragment extends BaseFragment implements IRoadsideView {


    //region Fields

    @Inject
    Application app;
    @Inject
    IRoadsidePresenter roadsidePresenter;

    /**
     * RoadsideFragmentBuilder.injectArguments fills this from the arguments; if it stays null,
     * onCreateView hides the policy row.
     */
    Policy policy;

    /**
     * Holds the last address from setLocationText and outlives the binding; while it is null, each
     * onResume tries to get a location.
     */
    private String location;

    private FragmentRoadsideAssistanceBinding binding;

    /**
     * The request code used when asking for permission. onRequestPermissionsResult matches it with
     * the literal case 1, so the two values must stay equal for results to be handled.
     */
    private int REQUEST_ACCESS_FINE_LOCATION = 1;

    /**
     * Set when the permission is refused, so the resume that follows the answer does not ask
     * again; later resumes do.
     */
    private boolean locationPermissionDenied;

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            roadsidePresenter.popBackStack();
        }
    };

    //endregion


    //region Fragment Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRoadsideAssistanceBinding.inflate(inflater, container, false);
        setupToolbar();
        setupListeners();

        // The policy number appears only when a policy argument was supplied; otherwise the whole
        // container is hidden.
        if(policy != null ){
            binding.tvRoadsidePolicyNumber.setText(policy.getNumber());

        } else {
            binding.policyContainer.setVisibility(View.GONE);
        }

        // Shows an address found earlier again after the view is recreated.
        if(location != null){
            binding.tvRoadsideLocation.setEnabled(true);
            binding.tvRoadsideLocation.setText(location);
        }



        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter gets onResume before this method can call getLocation.
        roadsidePresenter.onResume();

        // Request location permission
        if(location == null) {
            // Runs only while no address is known. getActivity() is dereferenced, and that holds
            // while the fragment is resumed.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // The resume that follows a denial skips the request, so the dialog does not pop
                // up again right after it closes.
                if (!locationPermissionDenied) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_ACCESS_FINE_LOCATION);
                }
                // The flag is cleared on every pass through this branch. Trace: a denial sets it,
                // the next resume skips the dialog and clears it, and the resume after that asks
                // again.
                locationPermissionDenied = false;
            } else {
                // Permission is already held, so the lookup starts immediately.
                roadsidePresenter.getLocation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        roadsidePresenter.onPause();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    //endregion


    //region IRoadsideView Interface Implementation

    @Override
    public final void callAssistanceNumber() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is taken from the text shown on screen, so what the user sees is what gets
        // dialed.
        intent.setData(Uri.parse("tel:"+binding.tvRoadsideNumber.getText().toString()));
        // resolveActivity returns null when no installed app handles the intent; a toast replaces
        // the dial in that case.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            getActivity().startActivity(intent);
        }
        else {
            Toast.makeText(getActivity(), "No dialer on device",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void setLocationText(final String location) {
        // The address is stored so onCreateView can restore it. The method writes to the binding,
        // so it must only be called while the view exists.
        this.location = location;
        binding.tvRoadsideLocation.setEnabled(true);
        // Swaps the error message out and shows the address view.
        showLocationDisabled(false);
        binding.tvRoadsideLocation.setText(location);
    }

    @Override
    public final void showLocationDisabled() {
        showLocationDisabled(true);
    }

    @Override
    public final void hideLocationDisabled() {
        showLocationDisabled(false);
    }

    @Override
    public final void showLocationProgress() {
        binding.pbRoadsideLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLocationProgress() {
        binding.pbRoadsideLocation.setVisibility(View.GONE);
    }


    //endregion


    //region BaseFragment Implementation

    @Override
    protected List<Object> getModules() {
        // Each call creates a fresh module that holds this fragment as the view it provides.
        return Arrays.<Object>asList(new RoadsideModule(this));
    }

    //endregion


    //region Click Actions

    public final void servicesClick(){ roadsidePresenter.onServicesClick(); }

    public final void noCoverageClick() { roadsidePresenter.onNoCoverageClick(); }

    public final void onPhoneClicked() { roadsidePresenter.dialAssistanceNumber(); }

    public final void onLocationErrorClick() {
        // Opens the system location settings so the user can turn location on; if no activity
        // handles that intent, nothing happens.
        PackageManager packageManager = getActivity().getPackageManager();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        }
    }

    public final void onLocationClick() { roadsidePresenter.showMap(); }

    //endregion


    //region Internal Helpers

    private void setupToolbar(){
        // The title text and its white color are set in code, not taken from resources.
        binding.toolbar.setTitle("Roadside Assistance");
        binding.toolbar.setTitleTextColor(Color.WHITE);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
    }

    private void setupListeners(){
        // Each tappable view sends its click to one of the click-action methods. Four of them pass
        // to the presenter, but the location error opens settings directly.
        binding.relRoadsideServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                servicesClick();
            }
        });

        binding.relRoadsideNoCoverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noCoverageClick();
            }
        });

        binding.ivAutoglassPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhoneClicked();
            }
        });

        binding.tvRoadsideLocationError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLocationErrorClick();
            }
        });

        binding.tvRoadsideLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLocationClick();
            }
        });
    }

    /**
     * At any time exactly one of the address view and the error view is visible; GONE also takes
     * the hidden one out of the layout.
     */
    private void showLocationDisabled(boolean disabled) {
        if(disabled){
            binding.tvRoadsideLocation.setVisibility(View.GONE);
            binding.tvRoadsideLocationError.setVisibility(View.VISIBLE);
        } else {
            binding.tvRoadsideLocationError.setVisibility(View.GONE);
            binding.tvRoadsideLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1 is handled; results for any other code are ignored.
        switch (requestCode) {
            case 1: {
                if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
                    // Only the first entry is read, because only one permission is requested. An
                    // empty array, as from an interrupted request, counts as a denial: location
                    // stays unset and the disabled-location message shows.
                    if (grantResults.length > 0 && grantResults[0]
                            == PackageManager.PERMISSION_GRANTED) {
                        roadsidePresenter.getLocation();
                    } else {
                        locationPermissionDenied = true;
                        // The error view is tappable and leads to location settings.
                        showLocationDisabled(true);
                    }
                }
            }
        }
    }

    //endregion
}
