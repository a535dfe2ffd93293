/*
 * Robolectric tests that drive MMExpandableSearchView inside a real activity and check what its
 * search and close listeners receive. Each view goes through prepare, which loads a three-item
 * dataset and records the callbacks into this test's fields. Typing sets the search field's text
 * and then advances the main looper so that posted filtering runs. The history tests share one
 * SharedPreferences file between two views to show that entries survive into a new view.
 */
package com.allelor.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMExpandableSearchViewTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Holds the last positions passed to onSearchUpdated, copied so that later changes to the
     * view's list cannot alter it.
     */
    private List<Integer> updated;
    private final List<List<Integer>> selected = new ArrayList<>();
    private boolean closed;

    private MMExpandableSearchView create(AttributeSet attrs) {
        return prepare(new MMExpandableSearchView(activity, attrs));
    }

    private MMExpandableSearchView prepare(MMExpandableSearchView view) {
        // Setting the content view replaces any view created earlier in the same test.
        activity.setContentView(view);
        view.addSearchDataset(new ArrayList<>(Arrays.asList("Auto policy", "Home policy", "Umbrella policy")));
        view.setup(new MMExpandableSearchView.ISearchListener() {
            @Override
            public void updateFilteredItems(List<Integer> pairs) {
                selected.add(pairs);
            }

            @Override
            public void onSearchUpdated(List<Integer> pairs) {
                updated = new ArrayList<>(pairs);
            }
        });
        view.setOnCloseListener(() -> closed = true);
        return view;
    }

    private static void type(MMExpandableSearchView view, String text) {
        ((EditText) view.findViewById(R.id.et_mm_search)).setText(text);
        // Advances the main looper by 300 ms so that work the view posts with a delay up to that
        // length runs before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void smartSearchKeepsItemsWithinRangeClosestFirst() {
        MMExpandableSearchView view = create(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.searchFilters, "smartSearch").addAttribute(R.attr.smartSearchRange, "25").build());

        // With range 25, Home and Umbrella fall inside 0.25 and Auto falls outside, giving
        // positions 1 then 2.
        type(view, "hme policy");

        // Home 0.09, Umbrella 0.24, Auto 0.27 (Jaro-Winkler distances).
        assertEquals(Arrays.asList(1, 2), updated);
    }

    @Test
    public void smartSearchTakesALargerLaterDataset() {
        MMExpandableSearchView view = create(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.searchFilters, "smartSearch").build());
        view.addSearchDataset(new ArrayList<>(Arrays.asList("Car", "House", "Umbrella", "roadside help")));
        view.enableSearchHistory(activity.getSharedPreferences("history", 0), 2, "key");
        view.searchClicked("roadside help", -1);

        type(view, "roadside help");
        view.setExpandableList(new ArrayList<>());

        // 3 is the index of roadside help in the four-item dataset, an index the first three-item
        // dataset does not have.
        assertEquals(Arrays.asList(3), updated);
    }

    @Test
    public void ignoreCaseLeavesTheDatasetAsGiven() {
        MMExpandableSearchView view = create(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.searchFilters, "ignoreCase").build());
        List<String> dataset = new ArrayList<>(Arrays.asList("Car", "House"));
        view.addSearchDataset(dataset);

        type(view, "HOUSE");

        assertEquals(Arrays.asList(1), updated);
        // Matching ignores case without lowercasing the caller's list in place.
        assertEquals(Arrays.asList("Car", "House"), dataset);
    }

    @Test
    public void viewMadeInCodeListsMatches() {
        type(prepare(new MMExpandableSearchView(activity)), "policy");

        // With no attributes set, all three entries contain policy, so indexes 0, 1 and 2 are
        // reported.
        assertEquals(Arrays.asList(0, 1, 2), updated);
    }

    @Test
    public void selectingAnItemReportsItsPositionOnce() {
        create(null).expandableItemSelected("Home policy", 0);

        // The listener receives the dataset index of Home policy (1), not the 0 passed in, and it
        // is called exactly once.
        assertEquals(Arrays.asList(Arrays.asList(1)), selected);
    }

    @Test
    public void historyEntryWithACommaIsReloadedWhole() {
        SharedPreferences prefs = activity.getSharedPreferences("history", 0);
        MMExpandableSearchView view = create(null);
        view.enableSearchHistory(prefs, 2, "key");
        view.searchClicked("Home, Auto", -1);

        MMExpandableSearchView reloaded = create(null);
        reloaded.enableSearchHistory(prefs, 2, "key");
        // The history is stored as one comma-joined string, so this checks that the comma inside
        // the entry is not read as a separator.
        reloaded.setExpandableList(new ArrayList<>());

        List<Object> shown = ((MMExpandableSearchAdapter) ((RecyclerView) reloaded.findViewById(R.id.mm_recycler_view)).getAdapter()).getItems();
        assertEquals(1, shown.size());
        assertEquals("Home, Auto", ((MMSearchHistoryItem) shown.get(0)).getText());
    }

    @Test
    public void historyListsNewestFirstUpToItemCountAndIsReloaded() {
        SharedPreferences prefs = activity.getSharedPreferences("history", 0);
        MMExpandableSearchView view = create(null);
        view.enableSearchHistory(prefs, 2, "key");
        view.searchClicked("a", -1);
        view.searchClicked("b", -1);
        view.searchClicked("c", -1);
        // Searching a again moves it to the end instead of adding a duplicate, which leaves b,c,a,
        // oldest first, with all three stored.
        view.searchClicked("a", -1);
        assertEquals("b,c,a", prefs.getString("key", null));

        MMExpandableSearchView reloaded = create(null);
        reloaded.enableSearchHistory(prefs, 2, "key");
        EditText text = reloaded.findViewById(R.id.et_mm_search);
        // Losing and then regaining focus brings up the history list on the reloaded view.
        text.clearFocus();
        text.requestFocus();

        List<String> shown = new ArrayList<>();
        RecyclerView list = reloaded.findViewById(R.id.mm_recycler_view);
        for (Object item : ((MMExpandableSearchAdapter) list.getAdapter()).getItems()) {
            shown.add(((MMSearchHistoryItem) item).getText());
        }
        // Newest first and cut to the item count of 2, so a comes first and then c; b is stored
        // but not shown.
        assertEquals(Arrays.asList("a", "c"), shown);
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.mm_expanded).getVisibility());
    }

    @Test
    public void typingExpandsAndTapOutsideCollapsesOrClosesWhenAutoClose() {
        MMExpandableSearchView view = create(null);
        View expanded = view.findViewById(R.id.mm_expanded);
        type(view, "Ho");
        assertEquals(View.VISIBLE, expanded.getVisibility());
        expanded.performClick();
        // Without auto close, a tap on the expanded area only collapses it, and the search view
        // stays open.
        assertEquals(View.GONE, expanded.getVisibility());
        assertTrue(view.isShowing());

        MMExpandableSearchView autoClose = create(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.expandableAutoClose, "true").addAttribute(R.attr.animateSearchBar, "false").build());
        type(autoClose, "Ho");
        autoClose.findViewById(R.id.mm_expanded).performClick();
        assertFalse(autoClose.isShowing());
        assertTrue(closed);
    }
}
