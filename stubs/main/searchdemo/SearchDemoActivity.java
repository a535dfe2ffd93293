// The example for the search controls (com.allelor.searchview): an MMSearchView narrowing a list and an
// MMExpandableSearchView with search history, both over the same few items.
package searchdemo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allelor.searchview.MMExpandableSearchView;
import com.allelor.searchview.MMSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchDemoActivity extends AppCompatActivity {
    static final String[] ITEMS = {"Auto policy", "Home policy", "Umbrella policy", "Roadside help", "Auto glass"};

    MMSearchView searchView;
    TextView results;
    MMExpandableSearchView expandableView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        searchView = new MMSearchView(this, null);
        searchView.addSearchDataset(new ArrayList<>(Arrays.asList(ITEMS)));
        searchView.setup(new MMSearchView.ISearchListener() {
            @Override
            public void updateFilteredItems(List<Integer> filteredItems) {
                results.setText(TextUtils.join("\n", filteredItems == null ? Arrays.asList(ITEMS) : pick(filteredItems)));
            }
        });
        results = new TextView(this);
        results.setText(TextUtils.join("\n", ITEMS));

        expandableView = new MMExpandableSearchView(this, null);
        expandableView.addSearchDataset(new ArrayList<>(Arrays.asList(ITEMS)));
        expandableView.enableSearchHistory(getSharedPreferences("search_demo", MODE_PRIVATE), 3, "history");
        expandableView.setup(new MMExpandableSearchView.ISearchListener() {
            @Override
            public void updateFilteredItems(List<Integer> pairs) {
            }

            @Override
            public void onSearchUpdated(List<Integer> pairs) {
                expandableView.setExpandableList(pick(pairs));
            }
        });

        root.addView(searchView);
        root.addView(results);
        root.addView(expandableView);
        setContentView(root);
    }

    private static List<Object> pick(List<Integer> indices) {
        List<Object> items = new ArrayList<>();
        if (indices != null) {
            for (int i : indices) {
                items.add(ITEMS[i]);
            }
        }
        return items;
    }
}
