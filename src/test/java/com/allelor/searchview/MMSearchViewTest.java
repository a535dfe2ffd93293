/*
 * Robolectric tests for MMSearchView filtering, each configured through the searchFilters
 * attribute. A test builds the view in a fresh activity, registers a listener that stores the
 * reported indexes in the shared filtered field, types into the view's EditText and then runs the
 * main looper before asserting on that field.
 */
package com.allelor.searchview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMSearchViewTest {
    /**
     * Written by the listener from each setup call and read by the asserts; JUnit makes a new
     * instance per test, so it starts as null in each one.
     */
    private List<Integer> filtered;

    @Test
    public void splitWordsIgnoringCaseReturnsEachWordsMatchesInOrder() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Both flags are set, so the query is split into words and compared without regard to
        // case.
        MMSearchView view = new MMSearchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.searchFilters, "ignoreCase|splitWords").build());
        view.addSearchDataset(new ArrayList<>(Arrays.asList("Auto policy", "Home policy", "Auto glass")));
        // Filtering happens only when the text changes, so the listener has to be in place before
        // setText.
        view.setup((MMSearchView.ISearchListener) items -> filtered = items);

        ((EditText) view.findViewById(R.id.et_mm_search)).setText("GLASS home");
        // Moves the main looper's clock on by 300 ms so that any filtering posted there with a
        // delay runs before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // "glass" matches only index 2 ("Auto glass") and "home" only index 1 ("Home policy"), so
        // the result follows the order of the query's words, not the dataset's order.
        assertEquals(Arrays.asList(2, 1), filtered);
    }

    @Test
    public void smartSearchTakesNoDatasetAndDatasetsOfDifferentSizes() {
        MMSearchView view = create("smartSearch");
        type(view, "roadside");
        // With no dataset added yet, a search reports an empty list rather than null or an
        // exception.
        assertEquals(Arrays.asList(), filtered);

        view.addSearchDataset(new ArrayList<>(Arrays.asList("Auto policy", "Home policy")));
        view.addSearchDataset(new ArrayList<>(Arrays.asList("Car", "House", "Umbrella", "Roadside help")));
        // The two datasets hold 2 and 4 items, and the only match is "Roadside help" at index 3 of
        // the longer one.
        type(view, "roadside help");
        assertEquals(Arrays.asList(3), filtered);
    }

    @Test
    public void ignoreCaseLeavesTheDatasetAsGiven() {
        MMSearchView view = create("ignoreCase");
        List<String> dataset = new ArrayList<>(Arrays.asList("Auto policy", "Home policy"));
        view.addSearchDataset(dataset);

        type(view, "HOME");

        assertEquals(Arrays.asList(1), filtered);
        // The caller's list must still hold its original capitals after a case-insensitive search,
        // so the filter may not rewrite the dataset in place.
        assertEquals(Arrays.asList("Auto policy", "Home policy"), dataset);
    }

    /**
     * Registers the listener but adds no dataset; each test adds its own.
     */
    private MMSearchView create(String filters) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MMSearchView view = new MMSearchView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.searchFilters, filters).build());
        view.setup((MMSearchView.ISearchListener) items -> filtered = items);
        return view;
    }

    /**
     * Same text-then-300-ms sequence as the first test, so every search has run when this returns.
     */
    private static void type(MMSearchView view, String text) {
        ((EditText) view.findViewById(R.id.et_mm_search)).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
