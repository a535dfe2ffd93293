/*
 * A custom view for the incident step of a claim report. It inflates its layout, forwards submit,
 * camera and gallery taps to the presenter, and keeps a grid of image thumbnails keyed by URI.
 * setup must be given the presenter before any button is tapped, because every handler calls it.
 * Images enter through addImage and leave through removeImage, which the thumbnail's own remove
 * button also reaches through removedClick.
 */
package com.selvedex.pioneer_mutual.view.claim.reportprocess.reportIncident;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.databinding.ClaimReportIncidentViewBinding;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimPresenter;
import com.selvedex.pioneer_mutual.view.claim.reportprocess.IReportClaimStep;
import com.selvedex.pioneer_mutual.view.custom.gallery.GalleryItemView;

import java.util.HashMap;
import java.util.Map;

public class ReportIncidentView extends FrameLayout implements IReportClaimStep, IReportIncidentView, GalleryItemView.OnRemovedClick {
    private ClaimReportIncidentViewBinding binding;
    private IReportClaimPresenter reportClaimPresenter;
    /**
     * Maps each shown image URI to its thumbnail, so a URI appears at most once and its view can
     * be found again for removal.
     */
    private Map<Uri, View> uriToGalleryItemMap = new HashMap<>();
    private InputMethodManager imm;
    public ReportIncidentView(Context context) {
        super(context);
        init();
    }

    public ReportIncidentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportIncidentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout directly as a child of this FrameLayout.
        binding = ClaimReportIncidentViewBinding.inflate(inflater, this, true);
        binding.btnClaimReportSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClick(v);
            }
        });
        binding.btnClaimReportCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCameraClick();
            }
        });
        binding.btnClaimReportGallery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onGalleryClick();
            }
        });
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public final void setup(IReportClaimPresenter reportClaimPresenter){
        this.reportClaimPresenter = reportClaimPresenter;
    }

    void onSubmitClick(View v) {
        // The keyboard is hidden first, using the tapped button's window token, so it is not left
        // over the next step.
        hideKeyboard(v);
        // setDescription returns the presenter, which lets validation run in the same chained call
        // on the text just read.
        reportClaimPresenter.setDescription(binding.etClaimReportIncident.getText().toString())
                .validateAndContinue();
    }

    @Override
    public boolean addImage(Uri imgUri) {
        // A URI that is already shown returns false and adds nothing.
        if(uriToGalleryItemMap.containsKey(imgUri)) return false;
        final GalleryItemView galleryItemView = new GalleryItemView(getContext());
        Resources r = getResources();
        // The thumbnail size comes from this view's current width. For example, a width of 1080
        // with a margin of 32 gives 1016, then 508 for the width and round(609.6) = 610 for the
        // height. Before layout, getWidth() returns 0, so the size depends on the view having been
        // laid out.
        int fragmentWidth = getWidth() - r.getDimensionPixelOffset(R.dimen.inset_fragment_margin) * 2;
        int padding = Math.round(fragmentWidth / 2);
        int height = Math.round(padding * 1.2f);
        galleryItemView.setItemSize(padding, height);
        galleryItemView.setOnRemovedClick(this);

        binding.glClaimGallery.addView(galleryItemView);
        // The map entry is recorded together with the grid child, so removeImage can find the
        // exact view to take out.
        uriToGalleryItemMap.put(imgUri, galleryItemView);
        galleryItemView.setUri(imgUri);

        return true;
    }

    @Override
    public boolean removeImage(Uri uri) {
        if(!uriToGalleryItemMap.containsKey(uri)) return false;
        // Removes the thumbnail from both the map and the grid, then tells the presenter to drop
        // the attachment. An unknown URI returns false before the presenter is called.
        View view = uriToGalleryItemMap.remove(uri);
        binding.glClaimGallery.removeView(view);
        reportClaimPresenter.removeClaimAttachment(uri);

        return true;
    }

    public void onCameraClick(){
        reportClaimPresenter.onCameraClick();
    }

    public void onGalleryClick(){
        reportClaimPresenter.onGalleryClick();
    }

    @Override
    public void showDescriptionError(String error) {
        binding.etClaimReportIncident.setError(error);
    }

    @Override
    public void removedClick(GalleryItemView view, Uri uri) {
        removeImage(uri);
    }

    public final void hideKeyboard(View view){
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public View getView() {
        return this;
    }

}
