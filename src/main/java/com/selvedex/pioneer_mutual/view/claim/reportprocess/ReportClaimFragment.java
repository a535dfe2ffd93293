/*
 * Hosts the claim report steps and does the Android work the presenter asks for. It inflates a
 * container whose child is the current step's view, forwards lifecycle, save/restore and back or
 * cancel clicks to the injected IReportClaimPresenter, and answers gallery and camera events from
 * EventBus, which it receives only while registered between onResume and onPause. A camera request
 * checks the write-storage permission, then the camera permission, then creates a temporary JPEG
 * in app-specific picture storage and launches the camera with a FileProvider URI. The file's path
 * is kept in photoPath so that onActivityResult can pass it to the presenter once the photo is
 * taken.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.data.model.Policy;
import com.selvedex.pioneer_mutual.data.model.event.GetCameraImageEvent;
import com.selvedex.pioneer_mutual.data.model.event.GetGalleryImageEvent;
import com.selvedex.pioneer_mutual.databinding.FragmentClaimReportContainerBinding;
import com.selvedex.pioneer_mutual.view.BaseFragment;
import com.selvedex.pioneer_mutual.view.IViewContainer;
import com.rollbar.android.Rollbar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class ReportClaimFragment extends BaseFragment implements IReportClaimView, IViewContainer
{
    /**
     * Set in onCreateView; every view method below goes through it, so none may run before the
     * view exists.
     */
    private FragmentClaimReportContainerBinding binding;
    /**
     * Absolute path of the file last made by createImageFile; the Icepick saver keeps it across
     * recreation.
     */
    protected String photoPath;

    @Inject IReportClaimPresenter reportClaimPresenter;
    @Inject Application app;

    /**
     * Request codes that link each start call to its callback: the first two are matched in
     * onActivityResult, the last two in onRequestPermissionsResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_IMAGE_CAPTURE = 2;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 3;
    private static final int REQUEST_CAMERA_PERMISSION = 4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupProgressDialog(R.string.progress_loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = FragmentClaimReportContainerBinding.inflate(inflater, container, false);
        setupToolbar();

        // Saved state reaches the presenter before startProcess is called, so these two calls must
        // stay in this order.
        if(savedInstanceState != null) {
            reportClaimPresenter.onRestoreInstanceState(savedInstanceState);
        }

        reportClaimPresenter.startProcess(container.getContext());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events posted while the fragment is paused are not delivered to it.
        EventBus.getDefault().register(this);
        reportClaimPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        reportClaimPresenter.onPause();
    }

    @Override
    protected List<Object> getModules()
    {
        return Arrays.asList(new ReportClaimModule(this, policy));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The presenter writes into the same bundle after the superclass has written its own
        // state.
        reportClaimPresenter.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public final void showView(IReportClaimStep viewContainer)
    {
        // Each call replaces child 0 with the new step's view; into an empty container the view is
        // simply added.
        if(binding.claimContainer.getChildCount() > 0) {
            binding.claimContainer.removeViewAt(0);
        }

        binding.claimContainer.addView(viewContainer.getView());
    }

    @Override
    public void backPressed() {
        reportClaimPresenter.onBackPressed();
    }

    /**
     * Policy the claim is for; getModules passes it to ReportClaimModule.
     */
    Policy policy;

    @Override
    public void showMessage() {
        // Uses the application context, so the toast does not depend on the fragment being
        // attached.
        Toast.makeText(app, "Confirmation sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateStepTitleText(String text) {
        binding.tvClaimStepTitle.setText(text);
    }

    @Override
    public void updateStepNumberText(String stepCount) {
        binding.tvClaimStepNumber.setText(stepCount);
    }

    @Override
    public void hideStepText() {
        binding.rlClaimSteps.setVisibility(View.GONE);
    }

    @Override
    public void showStepText() {
        binding.rlClaimSteps.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Uses the activity as context, so the fragment must be attached when this is called.
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Add Images locations to presenter
        if(resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are handled. A gallery pick carries its content URI in the
            // result intent, and the null checks skip results without one.
            if (requestCode == REQUEST_PICK_IMAGE && data != null && data.getData() != null) {
                reportClaimPresenter.addGalleryItem(data.getData(), true);
            }
            else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                // The photo was written to photoPath before the camera started; if photoPath is
                // null, Uri.parse throws and the exception is reported along with the path instead
                // of crashing.
                try {
                    reportClaimPresenter.addGalleryItem(Uri.parse(photoPath), true);
                } catch (Exception e) {
                    Rollbar.reportException(e, "critical", "path: " + photoPath);
                }
            }
        }
    }

    @Override
    public void toolbarShowCancel(boolean show) {
        // Showing restores the back arrow, its click handler and the cancel item; hiding clears
        // all three.
        if(show) {
            binding.toolbar.setNavigationIcon(R.drawable.back_arrow);
            binding.toolbar.setNavigationOnClickListener(onNavClickListener);
            binding.toolbar.getMenu().findItem(R.id.action_cancel).setVisible(true);
        } else {
            binding.toolbar.setNavigationIcon(null);
            binding.toolbar.setNavigationOnClickListener(null);
            binding.toolbar.getMenu().findItem(R.id.action_cancel).setVisible(false);
        }
    }

    // region - Private

    private View.OnClickListener onNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Hide keyboard, handle click on back arrow
            hideKeyboard(view);
            // The toolbar arrow ends in the same presenter call as backPressed.
            reportClaimPresenter.onBackPressed();
        }
    };

    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Any menu item click is handled as a cancel through the presenter
            reportClaimPresenter.onCancelClick();
            return false;
        }
    };

    public final void onEventMainThread(GetGalleryImageEvent event)
    {
        // Start the intent to get an image
        Timber.i( "Gallery Intent Send");
        // Only images are offered, and CATEGORY_OPENABLE limits results to URIs that can be opened
        // as a stream.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Determine which method to use based on OS version
        if(Build.VERSION.SDK_INT >= 19)
        {
            // ACTION_OPEN_DOCUMENT exists from API 19; older versions get ACTION_GET_CONTENT.
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        else
        {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        startActivityForResult(Intent.createChooser(intent,"Select Picture"), REQUEST_PICK_IMAGE);
    }

    public final void onEventMainThread(GetCameraImageEvent event)
    {
        // The permission chain goes write storage, then camera, then useCamera. Each grant is
        // picked up in onRequestPermissionsResult, which moves on to the next step, and a denial
        // ends the chain.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            requestCameraPermission();
        }
    }

    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            useCamera();
        }
    }

    private void useCamera()
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // On failure the user sees an error and photoFile stays null, so the camera is not
                // started.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Timber.e(ex, "Image file creation failed");
                showError("Unable to create image file");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.selvedex.pioneer_mutual.provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The camera writes to photoFile, so the result is found through photoPath rather
                // than through the returned intent.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // The pattern gives eight date digits, an underscore and six time digits; createTempFile
        // appends random digits before .jpg, so two calls in the same second still get different
        // files.
        String imageFileName = "JPEG_" + timeStamp;
        // This can be null when storage is unavailable, and then createTempFile falls back to the
        // system temp directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES); // app-specific
        File image = File.createTempFile(imageFileName,  ".jpg", storageDir);

        // onActivityResult reads this path after the camera returns, and each new call overwrites
        // it.
        photoPath = image.getAbsolutePath();
        return image;
    }

    private void setupToolbar() {
        // Setup the Toolbar
        binding.toolbar.setTitle("Report a Claim");
        // toolbarShowCancel finds the cancel item by id, so this menu must be inflated first.
        binding.toolbar.inflateMenu(R.menu.pioneer_menu_cancel);
        binding.toolbar.setNavigationIcon(R.drawable.back_arrow);

        // Set up buttons on the toolbar
        binding.toolbar.setNavigationOnClickListener(onNavClickListener);
        binding.toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The request codes differ, so at most one branch runs. Only the first result is checked,
        // since each request asks for a single permission.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        }
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            useCamera();
        }
    }
    // endregion
}
