/*
 * Lays out gallery item views in two vertical columns side by side, placing items alternately left
 * and right. Each item's remove control calls removeItem, which drops the item from the map of
 * items to views and rebuilds both columns from the items that remain. On attach to a window the
 * view builds a scoped Dagger object graph from GalleryContainerModule and has its presenter
 * injected; on detach it drops the graph reference.
 */
package com.selvedex.pioneer_mutual.view.custom.gallery;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selvedex.pioneer_mutual.PioneerApplication;
import com.selvedex.pioneer_mutual.data.model.GalleryItem;
import com.selvedex.pioneer_mutual.utils.DisplayUtils;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class GalleryContainer extends LinearLayout implements IGalleryContainerView
{

    private LinearLayout lnrLeft, lnrRight;
    @Inject IGalleryContainerPresenter galleryContainerPresenter;
    private ObjectGraph objectGraph;
    /**
     * Maps each shown item to its view; the map's size picks the column for the next item, and
     * redraw rebuilds the columns from it.
     */
    HashMap<GalleryItem, GalleryItemView> galleryItemViewHashMap = new HashMap<>();
    /**
     * The same params object, with weight 1, is set on both columns, so they share the row width
     * equally.
     */
    private final LayoutParams layoutParams = new LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f);

    public GalleryContainer(Context context) {
        super(context);
        init();
    }

    public GalleryContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GalleryContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 25dp converted to pixels becomes the right margin of the shared params, and so of both
        // columns.
        int margin = (int) DisplayUtils.dpToPixels(getContext(), 25);
        layoutParams.setMargins(0, 0, margin, 0);
        setOrientation(HORIZONTAL);
        lnrLeft = new LinearLayout(getContext());
        lnrLeft.setLayoutParams(layoutParams);
        lnrLeft.setOrientation(VERTICAL);
        // This padding is in raw pixels, not dp, and only the left column gets it.
        lnrLeft.setPadding(10, 0, 0, 0);
        lnrRight = new LinearLayout(getContext());
        lnrRight.setLayoutParams(layoutParams);
        lnrRight.setOrientation(VERTICAL);
        addView(lnrLeft);
        addView(lnrRight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Timber.i("onAttachedToWindow");
        if (isInEditMode()) {
            return;
        }

        // The module hands this view out as IGalleryContainerView, so the presenter built by the
        // graph holds this container; a new module and graph are built on every attach.
        objectGraph = PioneerApplication.get().createScopedObjectGraph(getModules().toArray());
        objectGraph.inject(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timber.i("onDetachedFromWindow");
        objectGraph = null;
    }

    protected List<Object> getModules() {
        return Arrays.<Object>asList(new GalleryContainerModule(this));
    }

    /**
     * Example: with three items already mapped, size 3 is odd, so the fourth item goes into the
     * right column. The remove callback captures the item itself, so the removal is keyed by the
     * item.
     */
    public void addGalleryItem(GalleryItem galleryItem)
    {
        GalleryItemView itemView = new GalleryItemView(getContext());
        itemView.setUri(galleryItem.getUri());
        itemView.setOnRemovedClick(new GalleryItemView.OnRemovedClick() {
            @Override
            public void removedClick(GalleryItemView view, Uri uri) {
                removeItem(galleryItem);
            }
        });
        // alternate between the two columns
        if (galleryItemViewHashMap.size() % 2 == 0)
            lnrLeft.addView(itemView);
        else
            lnrRight.addView(itemView);

        galleryItemViewHashMap.put(galleryItem,itemView);
    }

    /**
     * Rebuilds both columns from a copy of the map. The map is cleared first so addGalleryItem
     * starts alternating again from the left column, and each item gets a new view. Items are
     * re-added in HashMap iteration order, which need not be the order they were first added.
     */
    private void redraw(){
        lnrLeft.removeAllViews();
        lnrRight.removeAllViews();
        HashMap<GalleryItem,GalleryItemView> oldHashMap = new HashMap<GalleryItem,GalleryItemView>(galleryItemViewHashMap);
        galleryItemViewHashMap.clear();
        for (Map.Entry<GalleryItem, GalleryItemView> item : oldHashMap.entrySet()){
            addGalleryItem(item.getKey());
        }
    }

    @Override
    public void removeItem(GalleryItem galleryItem) {
        lnrLeft.removeView(galleryItemViewHashMap.get(galleryItem));
        lnrRight.removeView(galleryItemViewHashMap.get(galleryItem));
        galleryItemViewHashMap.remove(galleryItem);
        redraw();
    }
}
