package com.selvedex.pioneer_mutual.view.more.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.selvedex.pioneer_mutual.R;
import com.selvedex.pioneer_mutual.view.BaseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The map opened from the roadside and auto glass location rows. No map renderer runs on this
 * host, so the layout holds a plain stand-in view where the map would be.
 */
public class MapFragment extends BaseFragment implements IMapView {

    @Inject
    IMapPresenter mapPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map, container, false);
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.map_title);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapPresenter.popBackStack();
            }
        });
        return root;
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new MapModule(this));
    }
}
