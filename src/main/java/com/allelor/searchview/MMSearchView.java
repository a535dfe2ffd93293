/*
 * Provides a search bar that slides in over other content, with a toolbar, a back arrow, a clear
 * action and a text field. Each distinct edit to the trimmed text restarts a 300 ms timer. When
 * the timer fires, the registered listeners get either the raw text or a list of matching item
 * positions. Those positions are computed from the registered datasets, using filter flags read
 * from XML attributes. setup must run after construction and before any text is typed, because the
 * clear menu item it looks up is used by the text watcher. Visibility survives state restore
 * through SavedState.
 */
package com.allelor.searchview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;

import info.debatty.java.stringsimilarity.JaroWinkler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

public class MMSearchView extends FrameLayout {

    //Boolean Filter Flags
    public static final int FILTER_IGNORE_CASE = 0x00000001;
    /**
     * Each flag is a distinct bit, so several can be ORed together in the searchFilters attribute
     * and tested one by one with containsFlag.
     */
    public static final int FILTER_IGNORE_SPACES = 0x00000002;
    public static final int FILTER_IGNORE_SPECIAL_CHARACTERS = 0x00000004;
    public static final int FILTER_ALLOW_CONTAINS_ANY_ORDER = 0x00000008;
    public static final int FILTER_BEGINS_WITH = 0x00000010;
    public static final int FILTER_SPLIT_WORDS = 0x00000020;
    public static final int FILTER_SPLIT_PHRASES = 0x00000040;
    public static final int FILTER_SMART_SEARCH = 0x00000080;

    //Search Datasets
    private List<List<String>> searchDatasets = new ArrayList<>();

    //Filters
    private boolean filterIgnoreCase = false;
    /**
     * These booleans are only ever turned on, by getColorAttrs from the searchFilters attribute;
     * no public method changes them.
     */
    private boolean filterIgnoreSpaces = false;
    private boolean filterIgnoreSpecialCharacters = false;
    private boolean filterAllowContainsAnyOrder = false;
    private boolean filterBeginsWith = false;
    private boolean filterSplitWords = false;
    private boolean filterSplitPhrases = false;
    private boolean filterSmartSearch = false;

    //UI
    private EditText etSearch;

    //Search UI
    private Toolbar toolbar;
    /**
     * Used to raise the keyboard in showSearch and to dismiss it in hideSearch.
     */
    private InputMethodManager imm;
    /**
     * Holds the trimmed text of the last distinct edit; the debounced runnable reads it, so it
     * holds whatever was typed when the 300 ms delay ends.
     */
    private String lastSearch;
    private MenuItem searchItem;
    private Drawable svArrow;

    //Close Listener
    private OnCloseListener onCloseListener;

    //Current Search
    private Handler handler = new Handler();

    //Listener
    private ISearchListener listener = null;
    /**
     * Both listeners can be set at once by calling both setup overloads, and the runnable then
     * notifies each of them.
     */
    private ISimpleSearchListener simpleListener = null;

    //Color Attrs
    private int iconColor;

    //Visibility Positioning
    private int cx = -1;
    /**
     * Holds the centre of the circular reveal, fixed on the first animated showSearch and reused
     * by every later show and hide.
     */
    private int cy = -1;

    //Smart Search Attrs
    private double smartSearchRange = 0.0; // 0 to 1, 0 is perfect match

    //Configuration
    private boolean animateSearchBar = true;

    /**
     * Without attributes no colours are applied and every filter stays off, so matching is a
     * case-sensitive substring test.
     */
    public MMSearchView(Context context) {
        super(context);
        init();
    }

    /**
     * init must come first, because getColorAttrs colours the toolbar and text field that init
     * looks up.
     */
    public MMSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getColorAttrs(attrs);
    }

    /**
     * Call one setup overload before showing the view; the nav icon, menu and clear item are only
     * wired up here.
     */
    public final void setup(ISearchListener listener) {
        this.listener = listener;
        setup();
    }

    public final void setup(ISimpleSearchListener listener) {
        this.simpleListener = listener;
        setup();
    }

    /**
     * Returns a distance where lower is better: 0 for equal strings, a tiny length-based value for
     * a substring hit, otherwise the Jaro-Winkler distance.
     */
    private static double getFuzzyValue(String s1, String s2) {

            if (s2.equals(s1))
                return 0;
            else if (s2.toLowerCase().contains(s1.toLowerCase()))
                return s2.length()*.00001;
            else {
                return (new JaroWinkler()).distance(s1, s2);
            }
    }


    /**
     * Puts the arrow on the toolbar here, after getColorAttrs has already tinted it, so an
     * attribute icon colour reaches the arrow.
     */
    private void setup() {
        //Setup toolbar
        toolbar.setNavigationIcon(svArrow);
        toolbar.setNavigationOnClickListener(navigationOnClickListener);
        toolbar.inflateMenu(R.menu.menu_mm_search);
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        if (iconColor != 0)
            colorMenuIcon(toolbar.getMenu().findItem(R.id.action_clear));

        // The clear item starts out tracked here; showClear and hideClear toggle it as the text
        // changes.
        searchItem = toolbar.getMenu().findItem(R.id.action_clear);
    }

    /**
     * point, if given, is the x coordinate of the reveal centre; otherwise the centre sits 30 dp
     * in from the right edge, halfway down.
     */
    public final void showSearch(Integer point) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && animateSearchBar) {
            // The centre is worked out only once, so a point passed to a later call is ignored.
            if (cx == -1 || cy == -1) {
                cx = point != null ? point : getWidth() - pxFromDp(30);
                cy = getHeight() / 2;
            }

            // The radius is the distance from the centre to the top-left corner. For example, cx
            // 990 and cy 84 give about 993.6 px, which covers a bar whose centre is near the right
            // edge.
            Animator animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0, (float) Math.hypot(cx, cy));

            //Make my viewgroup visibule
            setVisibility(View.VISIBLE);
            //finally start the animator
            animator.start();
        } else {
            setVisibility(View.VISIBLE);
        }
        // Focus must be in the field before showSoftInput, or the keyboard has no target.
        etSearch.requestFocus();
        imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Runs the reveal in reverse; the view goes invisible and onClose fires only when the
     * animation ends, or at once when not animating.
     */
    public final void hideSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && animateSearchBar) {
            Animator animator = ViewAnimationUtils.createCircularReveal(this, cx, cy, (float) Math.hypot(cx, cy), 0);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(View.INVISIBLE);
                    if (onCloseListener != null) {
                        onCloseListener.onClose();
                    }
                }
            });

            //start the animation
            animator.start();
        } else {
            setVisibility(View.INVISIBLE);
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        }

        // Clearing the text runs the text watcher with an empty string, so about 300 ms later
        // ISearchListener gets null and the simple listener gets an empty string.
        clearText();
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * During the closing animation the view is still VISIBLE, so this reports true until the
     * animation ends.
     */
    public final boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public final void setBarColorRes(int res) {
        colorToolbar(ContextCompat.getColor(getContext(), res));
    }

    /**
     * Stores the colour as well, so a later setup also tints the clear icon; this call needs the
     * menu inflated by setup.
     */
    public final void setIconColorRes(int res) {
        iconColor = ContextCompat.getColor(getContext(), res);
        colorNavIcon(iconColor);
        colorMenuIcon(toolbar.getMenu().findItem(R.id.action_clear));
    }

    public final void setTextColorRes(int res) {
        colorText(ContextCompat.getColor(getContext(), res));
    }

    public final void setHintColorRes(int res) {
        colorHint(ContextCompat.getColor(getContext(), res));
    }

    public final void setHintText(int res) {
        hintText(getContext().getString(res));
    }

    public final void setHintText(String text) {
        hintText(text);
    }

    private void init() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflates the layout as children of this view, so the findViewById calls below search
        // this view's own subtree.
        View rootView = inflate(getContext(), R.layout.view_mm_search, this);

        //Get UI
        ButterKnife.bind(rootView, this);
        toolbar = findViewById(R.id.tb_mm_search);
        etSearch = findViewById(R.id.et_mm_search);
        // The arrow is kept in a field so colorNavIcon can tint it before setup puts it on the
        // toolbar.
        svArrow = getResources().getDrawable(R.drawable.sv_arrow);

        setListeners();
    }

    private void setListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means a trailing space typed after a word counts as no change and
                // starts no new search.
                String text = s.toString().trim();

                if (text.equals(lastSearch)) return;
                if (TextUtils.isEmpty(text)) {
                    hideClear();
                } else {
                    showClear();
                }
                lastSearch = text;

                // Cancelling the pending run first makes this a debounce: only an edit followed by
                // 300 ms without another edit reaches the listeners.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 300L);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getColorAttrs(AttributeSet attrs) {
        // Reads the MMSearchView styleable attributes through the theme, so values set in a style
        // also count.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MMSearchView, 0, 0);

        int barColor;
        int textColor;
        int hintColor;
        int filters;
        int smartSearchRangePercent;

        try {
            //Get values
            barColor = a.getColor(R.styleable.MMSearchView_barColor, 0);
            iconColor = a.getColor(R.styleable.MMSearchView_iconColor, 0);
            textColor = a.getColor(R.styleable.MMSearchView_textColor, 0);
            hintColor = a.getColor(R.styleable.MMSearchView_hintColor, 0);
            filters = a.getInt(R.styleable.MMSearchView_searchFilters, 0);
            // The range is given in percent, defaulting to 35, and is turned into a 0–1 fraction
            // below.
            smartSearchRangePercent = a.getInt(R.styleable.MMSearchView_smartSearchRange, 35);
            animateSearchBar = a.getBoolean(R.styleable.MMSearchView_animateSearchBar, true);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

        // A colour of 0 means the attribute was not set, so fully transparent black cannot be
        // applied through XML.
        if (barColor != 0)
            colorToolbar(barColor);
        if (iconColor != 0)
            colorNavIcon(iconColor);
        if (textColor != 0)
            colorText(textColor);
        if (hintColor != 0)
            colorHint(hintColor);

        // For example, filters 0x11 turns on both ignore-case and begins-with.
        if (containsFlag(filters, FILTER_IGNORE_CASE))
            filterIgnoreCase = true;
        if (containsFlag(filters, FILTER_IGNORE_SPACES))
            filterIgnoreSpaces = true;
        if (containsFlag(filters, FILTER_IGNORE_SPECIAL_CHARACTERS))
            filterIgnoreSpecialCharacters = true;
        if (containsFlag(filters, FILTER_ALLOW_CONTAINS_ANY_ORDER))
            filterAllowContainsAnyOrder = true;
        if (containsFlag(filters, FILTER_BEGINS_WITH))
            filterBeginsWith = true;
        if (containsFlag(filters, FILTER_SPLIT_WORDS))
            filterSplitWords = true;
        if (containsFlag(filters, FILTER_SPLIT_PHRASES))
            filterSplitPhrases = true;
        if (containsFlag(filters, FILTER_SMART_SEARCH))
            filterSmartSearch = true;

        // For example, the default 35 becomes 0.35, the largest fuzzy distance a smart-search
        // match may have.
        smartSearchRange = smartSearchRangePercent/100.0;
    }
    
    private void colorToolbar(int color)
    {
        toolbar.setBackgroundColor(color);
    }

    private void colorNavIcon(int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        svArrow = svArrow.mutate();
        svArrow = DrawableCompat.wrap(svArrow);
        DrawableCompat.setTint(svArrow, color);
    }

    private void colorMenuIcon(MenuItem searchItem) {
        Drawable drawable = searchItem.getIcon();
        drawable = DrawableCompat.wrap(drawable);
        drawable = drawable.mutate();
        DrawableCompat.setTint(drawable, iconColor);
    }

    private void colorText(int color) {
        etSearch.setTextColor(color);
    }

    private void colorHint(int color) {
        etSearch.setHintTextColor(color);
    }

    private void hintText(String text) {
        etSearch.setHint(text);
    }

    private void showClear() {
        if (!searchItem.isVisible()) {
            searchItem.setVisible(true);
        }
    }

    private void hideClear() {
        searchItem.setVisible(false);
    }

    private void clearText() {
        etSearch.setText(null);
        hideClear();
    }

    /**
     * Truncates rather than rounds: 30 dp at density 2.625 is 78.75 and becomes 78 px.
     */
    private int pxFromDp(final float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public final void setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
    }

    /**
     * The list is stored by reference; smart search reads it directly, while the other filters
     * work on copies.
     */
    public final void addSearchDataset(List<String> dataset) {
        this.searchDatasets.add(dataset);
    }

    public final void resetSearchDatasets() {
        this.searchDatasets.clear();
    }

    /**
     * Takes a fraction from 0 to 1, unlike the XML attribute, which is in percent.
     */
    public void setSmartSearchRange(double smartSearchRange) {
        this.smartSearchRange = smartSearchRange;
    }

    public void setAnimateSearchBar(Boolean animateSearchBar) {
        this.animateSearchBar = animateSearchBar;
    }

    /**
     * The back arrow closes the bar, clearing the text and hiding the keyboard.
     */
    private View.OnClickListener navigationOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            hideSearch();
        }
    };

    /**
     * Any item in the toolbar menu clears the text, and returning true marks the click as handled.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            clearText();
            return true;
        }
    };

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the visibility is saved; the typed text is not part of this state.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.state = getVisibility() == View.VISIBLE;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState above; anything else throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setVisibility(savedState.state ? View.VISIBLE : View.INVISIBLE);
    }

    private static class SavedState extends BaseSavedState {
        Boolean state;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the flag in the same place writeToParcel wrote it, after the superclass state.
            state = in.readInt() == 1;

        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // A boolean is written as 1 or 0, since it is stored as an int here.
            out.writeInt(state ? 1 : 0);
        }

        /**
         * Android rebuilds the saved state from a Parcel through this static CREATOR field.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Runs on the handler's thread once typing pauses, so the filtering below is done there.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.updateFilteredItems(getFilteredList());
            }
            if (simpleListener != null) {
                simpleListener.onSearchUpdated(lastSearch);
            }
        }
    };

    private List<Integer> getFilteredList() {
        // Empty text returns null rather than an empty list, so listeners must tell "no search"
        // apart from "no matches".
        if (lastSearch == null || lastSearch.isEmpty()) return null;

        //Get search tokens
        ArrayList<String> searchTokens = new ArrayList<>();
        // If both split flags are set, word splitting wins and commas stay inside the tokens.
        if (filterSplitWords) {
            try {
                // Because lastSearch is trimmed, "red  apple" splits into "red" and "apple" with
                // no empty leading token.
                searchTokens.addAll(Arrays.asList(lastSearch.split("\\s+")));
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            }
        } else if (filterSplitPhrases) {
            try {
                // "red, blue" splits into "red" and " blue"; the leading space stays unless spaces
                // are ignored.
                searchTokens.addAll(Arrays.asList(lastSearch.split(",")));
            } catch (PatternSyntaxException e) {
                e.printStackTrace();
            }
        } else {
            searchTokens.add(lastSearch);
        }

        //Set off search on the search tokens
        List<Integer> tempMatches = new ArrayList<>();
        List<List<Integer>> tokenMatches = new ArrayList<>();
        for (String searchToken : searchTokens) {

            tempMatches.clear();

            if(filterSmartSearch) {

                // Smart-search indices are flattened as dataset * size + position, where size is
                // the largest dataset's size. With two datasets of 10, item 3 of the second dataset
                // is index 13. Each index is added beside its score, so both lists stay the same size.
                int size = 0;
                // Takes the largest dataset size so that every flattened index decodes to a single
                // dataset and position.
                for (List<String> dataset : searchDatasets) {
                    size = Math.max(size, dataset.size());
                }

                List<Double> values = new ArrayList<>();
                for (int i = 0; i < searchDatasets.size(); i++) {
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        tempMatches.add(i*size + j);
                        values.add(getFuzzyValue(searchToken.toLowerCase(), searchDatasets.get(i).get(j).toLowerCase()));
                    }
                }


                // Bubble-sorts scores ascending and swaps indices in step; it swaps only when
                // strictly greater, so equal scores keep dataset order.
                boolean repeat = true;
                while (repeat) {
                    repeat = false;
                    for (int i = 0; i < values.size() - 1; i++) {
                        if (values.get(i) > values.get(i + 1)) {

                            double dtemp = values.get(i);
                            values.set(i, values.get(i+1));
                            values.set(i+1, dtemp);

                            int itemp = tempMatches.get(i);
                            tempMatches.set(i, tempMatches.get(i+1));
                            tempMatches.set(i+1, itemp);

                            repeat = true;
                        }
                    }
                }

                // Walks backwards so removing an entry does not shift the ones still to be
                // checked.
                for (int i = tempMatches.size() - 1; i > -1; i--) {
                    if (values.get(i) > smartSearchRange) {
                        tempMatches.remove(i);
                    }
                }

                for (int i = 0; i < tempMatches.size(); i++) {
                    // Subtracting size until the value is below it turns a flattened index into a
                    // position; with size 10, 23 becomes 13 and then 3.
                    while (tempMatches.get(i) > size - 1) {
                        //We've wrapped onto a different dataset, correct value
                        tempMatches.set(i, tempMatches.get(i) - size);
                    }
                }

                // Removes later copies of a position, keeping its first and best-scoring
                // occurrence; removals run from the end so j stays valid.
                for (int i = 0; i < tempMatches.size() - 1; i++) {
                    for (int j = tempMatches.size() - 1; j > i; j--) {
                        if (tempMatches.get(i).equals(tempMatches.get(j))) {
                            tempMatches.remove(j);
                        }
                    }
                }

                tokenMatches.add(new ArrayList<Integer>(tempMatches));
                continue; //Continue to next token
            }


            // Works on copies so the datasets passed in are never changed.
            List<List<String>> searchDatasets = new ArrayList<>();
            for (List<String> dataset : this.searchDatasets) {
                searchDatasets.add(new ArrayList<>(dataset));
            }

            //Should results be case-sensitive or not
            if (filterIgnoreCase) {
                //Lower-case everything to ensure case doesn't matter
                searchToken = searchToken.toLowerCase();
                // The token is lowered along with the items; lowering only one side would make
                // mixed-case tokens miss.
                for (int i = 0; i < searchDatasets.size(); i++) {
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        searchDatasets.get(i).set(j, searchDatasets.get(i).get(j).toLowerCase());
                    }
                }
            }
            //Should spaces in results be counted or not
            if (filterIgnoreSpaces) {
                //Remove all spaces to ensure spaces don't matter
                for (int i = 0; i < searchDatasets.size(); i++) {
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        searchDatasets.get(i).set(j, searchDatasets.get(i).get(j).replaceAll("\\s", ""));
                    }
                }
                // Spaces are removed from both sides, so "ice cream" matches "icecream".
                searchToken = searchToken.replaceAll("\\s", "");
            }
            //Should special characters in results be counted or not
            if (filterIgnoreSpecialCharacters) {
                //Remove all special characters to ensure they don't matter
                for (int i = 0; i < searchDatasets.size(); i++) {
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        searchDatasets.get(i).set(j, searchDatasets.get(i).get(j).replaceAll("[^A-Za-z0-9]", ""));
                    }
                }
                // A token made only of non-alphanumeric characters ends up empty here and then
                // matches every item.
                searchToken = searchToken.replaceAll("[^A-Za-z0-9]", "");
            }

            //Should results begin with search token or just contain search token
            if (filterBeginsWith) {
                // Return all items that begin with search token
                for (int i = 0; i < searchDatasets.size(); i++) {
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        //Does String have potential to contain our token
                        if (searchDatasets.get(i).get(j).length() >= searchToken.length()) {

                            boolean containsToken = true;
                            // Compares the leading characters one by one: token "ap" matches
                            // "apple" but not "grape".
                            for (int k = 0; k < searchToken.length(); k++) {
                                if (searchDatasets.get(i).get(j).charAt(k) != searchToken.charAt(k)) {
                                    containsToken = false;
                                }
                            }

                            // Only the position j is kept, not the dataset, so a hit at the same
                            // position in two datasets is counted once.
                            if (containsToken) {
                                //Are we trying to add the same match twice
                                if (!tempMatches.contains(j))
                                    tempMatches.add(j);
                            }
                        }
                    }
                }
            } else {
                //Should items that contain the search token in any order be returned too
                if (filterAllowContainsAnyOrder) {
                    // This adds items that contain every token character anywhere, and the
                    // substring pass below still runs afterwards.
                    for (int i = 0; i < searchDatasets.size(); i++) {
                        for (int j = 0; j < searchDatasets.get(i).size(); j++) {

                            if (!tempMatches.contains(j)) {
                                boolean containsToken = true;
                                // Characters are not counted, so "tac" matches "cat" and "oo"
                                // matches "dog".
                                for (int k = 0; k < searchToken.length(); k++) {
                                    if (searchDatasets.get(i).get(j).indexOf(searchToken.charAt(k)) == -1) {
                                        containsToken = false;
                                    }
                                }
                                if (containsToken) {
                                    tempMatches.add(j);
                                }
                            }
                        }
                    }
                }

                //Contains in order, go through entire dataset and find all matches
                for (int i = 0; i < searchDatasets.size(); i++) {
                    // This substring pass runs whether or not the any-order pass did, and
                    // contains(j) keeps the positions unique.
                    for (int j = 0; j < searchDatasets.get(i).size(); j++) {
                        if (searchDatasets.get(i).get(j).contains(searchToken)) {
                            if (!tempMatches.contains(j))
                                tempMatches.add(j);
                        }
                    }
                }
            }

            //Add search tokens matches to token results
            tokenMatches.add(new ArrayList<Integer>(tempMatches));
        }

        //Merge the matches of all search tokens
        tempMatches.clear();
        // Merges as a union in token order: positions found by the first token come first, then
        // new ones from later tokens.
        for (List<Integer> matches : tokenMatches) {
            for (int index : matches) {
                //Add each index only once
                if (!tempMatches.contains(index))
                    tempMatches.add(index);
            }
        }

        // Returns positions within a dataset, which line up with the caller's list only if
        // datasets share ordering.
        return tempMatches;
    }

    private boolean containsFlag(int flags, int flag) {
        // True only when every bit of flag is already set in flags; for example 0x11 | 0x10 equals
        // 0x11, so begins-with is present.
        return (flags | flag) == flags;
    }

    /**
     * Receives the merged positions after each debounced edit, or null when the text is empty.
     */
    public interface ISearchListener {
        //Receives a list of index values that should be shown from our original list
        void updateFilteredItems(List<Integer> filteredItems);
    }

    /**
     * Receives the trimmed search text after each debounced edit without any filtering.
     */
    public interface ISimpleSearchListener {
        void onSearchUpdated(String searchTerms);
    }

    /**
     * hideSearch calls this when the bar becomes invisible, after the animation when animating.
     */
    public interface OnCloseListener {
        //Callback for when our search view closes
        void onClose();
    }
}
