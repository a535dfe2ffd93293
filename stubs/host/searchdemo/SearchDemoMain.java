// Runs the search-view example (SearchDemoActivity) under Robolectric and prints what the screen shows.
package searchdemo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.allelor.searchview.MMSearchHistoryItem;
import com.allelor.searchview.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchDemoMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(SearchDemoMain.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        SearchDemoActivity activity = Robolectric.buildActivity(SearchDemoActivity.class).setup().get();

        type(activity.searchView, "Auto");
        System.out.println("MMSearchView, typed 'Auto': " + activity.results.getText().toString().replace('\n', '|'));

        EditText text = type(activity.expandableView, "Ho");
        System.out.println("MMExpandableSearchView, typed 'Ho': group open " + open(activity) + ", list " + list(activity));
        text.setText("Umb");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        System.out.println("searched 'Umb': group open " + open(activity) + ", saved history '"
                + activity.getSharedPreferences("search_demo", Context.MODE_PRIVATE).getString("history", "") + "'");
        text.setText("U");
        idle();
        System.out.println("typed 'U': group open " + open(activity) + ", list " + list(activity));
    }

    private static EditText type(View control, String search) {
        EditText text = control.findViewById(R.id.et_mm_search);
        text.requestFocus();
        text.setText(search);
        idle();
        return text;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static boolean open(SearchDemoActivity activity) {
        return activity.expandableView.findViewById(R.id.mm_expanded).getVisibility() == View.VISIBLE;
    }

    private static List<String> list(SearchDemoActivity activity) {
        RecyclerView recycler = activity.expandableView.findViewById(R.id.mm_recycler_view);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            Object item = ((com.allelor.searchview.MMExpandableSearchAdapter) recycler.getAdapter()).getItems()
                    .get(recycler.getChildAdapterPosition(row));
            String text = ((android.widget.TextView) row.findViewById(android.R.id.text1)).getText().toString();
            shown.add(item instanceof MMSearchHistoryItem ? "history: " + text : text);
        }
        return shown;
    }
}
