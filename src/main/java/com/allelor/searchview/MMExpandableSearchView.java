package com.allelor.searchview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.allelor.searchview.delegates.ExpandableListItemDelegate;
import com.allelor.searchview.delegates.SearchHistoryItemDelegate;

import info.debatty.java.stringsimilarity.JaroWinkler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

/**
 * Search bar with an expandable list below the search text to facilitate quick filtering/selection of listed items.
 * <p>
 * Calls onSearchUpdated of the provided listener while the search text changes, and updateFilteredItems when a search is
 * submitted or an item is selected.
 */

@SuppressWarnings("ALL")
public class MMExpandableSearchView extends FrameLayout
{
    private MMExpandableSearchAdapter mSearchAdapter;

    private InputMethodManager mImm;
    private Drawable mSVArrow;
    private Handler mHandler = new Handler();

    private EditText mEtSearch;

    private ViewGroup mVgExpanded;
    private Toolbar mToolbar;
    private MenuItem mSearchItem;
    private RecyclerView mRecyclerView;

    private String mLastSearch;

    private int mIconColor;

    private boolean mAutoClose;
    private boolean mAlwaysOpen;

    private OnCloseListener mOnCloseListener;
    private OnBackListener mOnBackListener;

    private ISearchListener mListener;
    private ISimpleSearchListener mSimpleListener;

    /* Circular Reveal Animation Setup */
    private int mCx = -1;
    private int mCy = -1;

    private SharedPreferences mSharedPreferences;
    private boolean mSaveSearchHistory;
    private String mPreferenceKey;
    private int mHistoryItemCount = 0;
    private SharedPreferences.Editor mEditor;

    private boolean mItemSelecting;

    private double mSmartSearchRange = 0;

    private boolean mFilterIgnoreCase = false;
    private boolean mFilterIgnoreSpaces = false;
    private boolean mFilterIgnoreSpecialCharacters = false;
    private boolean mFilterAllowContainsAnyOrder = false;
    private boolean mFilterBeginsWith = false;
    private boolean mFilterSplitWords = false;
    private boolean mFilterSplitPhrases = false;
    private boolean mFilterSmartSearch = false;
    private int mExpandableTextColor;
    private int mExpandableItemLimit = -1;

    private List<List<String>> mSearchDataset = new ArrayList<>();
    private List<String> mSearchHistoryItems = new ArrayList<>();
    private List<Integer> mIndices = new ArrayList<>();
    private boolean mAnimateSearchBar = true;

    private SearchHistoryItemDelegate mDefaultHistoryItemDelegate;
    private ExpandableListItemDelegate mDefaultListItemDelegate;

    public MMExpandableSearchView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public MMExpandableSearchView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
        parseAttributes(attrs);
    }

    /**
     * Must be called to initialize the search view and provide access to a common Interface used to handle search events
     *
     * @param listener
     */
    public final void setup(ISearchListener listener)
    {
        mListener = listener;
        setup();
    }

    /**
     * Must be called to initialize the search view and provide access to a common Interface used to handle search events (Simple
     * Implementation, less methods to override)
     *
     * @param listener
     */
    public final void setup(ISimpleSearchListener listener)
    {
        mSimpleListener = listener;
        setup();
    }

    private void setup()
    {
        mToolbar.setNavigationIcon(mSVArrow);
        mToolbar.setNavigationOnClickListener(mNavigationOnClickListener);
        mToolbar.inflateMenu(R.menu.menu_mm_search);
        mToolbar.setOnMenuItemClickListener(menuItemClickListener);

        // Tinting the clear icon needs the inflated menu, which is why it happens here rather than
        // in parseAttributes.
        if (mIconColor != 0)
            colorMenuIcon(mToolbar.getMenu().findItem(R.id.action_clear));

        // mSearchItem stays null until setup runs. showClear, hideClear, clearText and therefore
        // typing and hideSearch depend on it.
        mSearchItem = mToolbar.getMenu().findItem(R.id.action_clear);
    }

    /**
     * Reveal the search bar.
     *
     * @param x Coordinates to begin reveal animation. Will use toolbar icon if null.
     */
    public final void showSearch(@Nullable Integer x)
    {
        if (Build.VERSION.SDK_INT >= 21 && mAnimateSearchBar)
        {
            // Check if the runtime version is at least Lollipop
            // get the center for the clipping circle

            if (mCx == -1 || mCy == -1)
            {
                // The reveal centre is fixed on the first call and reused afterwards, and
                // hideSearch uses the same centre. Later x values are ignored. With a density of
                // 2, the default centre is 60 px in from the right edge.
                mCx = x != null ? x : mToolbar.getWidth() - pxFromDp(30);
                mCy = mToolbar.getHeight() / 2;
            }

            // get the final radius for the clipping circle
            float finalRadius = (float) Math.hypot(mCx, mCy);
            Animator anim = ViewAnimationUtils.createCircularReveal(mToolbar, mCx, mCy, 0, finalRadius);
            anim.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    mVgExpanded.setVisibility(View.VISIBLE);
                }
            });

            // The view must be visible before the reveal starts. The expanded list appears only
            // after the animation ends.
            this.setVisibility(View.VISIBLE);
            anim.start();
        } else
        {
            this.setVisibility(View.VISIBLE);
            mVgExpanded.setVisibility(View.VISIBLE);
        }

        mEtSearch.requestFocus();
        mImm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Hide the search bar. This also calls the onClose callback (if set) and clears text
     */
    public final void hideSearch()
    {
        // When always open, only the list collapses. The bar, its text and onClose are left
        // untouched.
        if (mAlwaysOpen)
        {
            mVgExpanded.setVisibility(GONE);
            return;
        }

        if (Build.VERSION.SDK_INT >= 21 && mAnimateSearchBar)
        {
            // Check if the runtime version is at least Lollipop
            // get the center for the clipping circle

            // get the final radius for the clipping circle
            float finalRadius = (float) Math.hypot(mCx, mCy);
            Animator anim = ViewAnimationUtils.createCircularReveal(mToolbar, mCx, mCy, finalRadius, 0);
            anim.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationEnd(Animator animation)
                {
                    super.onAnimationEnd(animation);
                    MMExpandableSearchView.this.setVisibility(View.INVISIBLE);
                    mVgExpanded.setVisibility(GONE);
                    if (mOnCloseListener != null) mOnCloseListener.onClose();
                }
            });
            anim.start();
        } else
        {
            this.setVisibility(View.INVISIBLE);
            mVgExpanded.setVisibility(GONE);
            if (mOnCloseListener != null) mOnCloseListener.onClose();
        }

        // Runs straight away, before the hide animation has finished.
        clearText();
        hideKeyboard();
    }

    public final void hideExpanded()
    {
        mVgExpanded.setVisibility(GONE);
    }

    /**
     * Returns if the search view is open
     *
     * @return true if open
     */
    public final boolean isShowing()
    {
        return this.getVisibility() == View.VISIBLE;
    }

    /**
     * Return true if search view text has been entered
     */
    public final boolean hasSearchText()
    {
        return !TextUtils.isEmpty(mEtSearch.getText().toString());
    }


    /**
     * Color search views Toolbar
     *
     * @param colorRes The color to color the background
     */
    public final void setBarColorRes(int colorRes)
    {
        colorToolbar(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Color the nav icon and the search icon (when active)
     *
     * @param colorRes The color to color the icons
     */
    public final void setIconColorRes(int colorRes)
    {
        mIconColor = ContextCompat.getColor(getContext(), colorRes);
        colorNavIcon(mIconColor);
        colorMenuIcon(mToolbar.getMenu().findItem(R.id.action_clear));
    }

    /**
     * Set the text color of the search view
     *
     * @param colorRes The color for the text
     */
    public final void setTextColorRes(int colorRes)
    {
        colorText(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Set the hint color of the search views EditText
     *
     * @param colorRes the color for the hint text
     */
    public final void setHintColorRes(int colorRes)
    {
        colorHint(ContextCompat.getColor(getContext(), colorRes));
    }

    public final void setHintText(int stringRes)
    {
        hintText(getContext().getString(stringRes));
    }

    public final void setHintText(String text)
    {
        hintText(text);
    }

    public final void setAutoClose(boolean close)
    {
        mAutoClose = close;
    }

    public final void setAlwaysOpen(boolean alwaysOpen)
    {
        mAlwaysOpen = alwaysOpen;
    }

    public final void setOnCloseListener(OnCloseListener listener)
    {
        mOnCloseListener = listener;
    }

    public final void setOnBackListener(OnBackListener listener)
    {
        mOnBackListener = listener;
    }

    /**
     * Sets the items displayed in the search list, preceded by the history items matching the current search text
     */
    public final void setExpandableList(List<Object> list)
    {
        // History items come first and depend on mLastSearch and mIndices from the latest filter
        // run.
        List<Object> items = new ArrayList<>(getRelevantHistoryItems());
        items.addAll(list);
        mSearchAdapter.setItems(items);
    }

    //Called when the search bar has been hidden
    public interface OnCloseListener
    {
        void onClose();
    }

    //Called when a back arrow is clicked and alwaysOpen or autoClose is false
    public interface OnBackListener
    {
        void onBack();
    }

    /**
     * Handler for receiving search updates
     */
    public interface ISearchListener
    {
        /**
         * Notifies the handler that a search was submitted or an item was selected, provides list of filtered indices to bind with
         * your other data object!
         *
         * @param pairs Filtered indices, may be null
         */
        void updateFilteredItems(final List<Integer> pairs);

        /**
         * Called shortly after the search text has changed.
         *
         * @param pairs Filtered indices for the current search text, may be null
         */
        void onSearchUpdated(final List<Integer> pairs);
    }

    /**
     * Handler for receiving search updates
     */
    public interface ISimpleSearchListener
    {
        /**
         * Notifies the handler that a search was submitted or an item was selected.
         *
         * @param filter Filter to filter on
         */
        void updateFilteredItems(final String filter);

        /**
         * Called shortly after the search text has changed.
         *
         * @param item Current search text
         */
        void onSearchUpdated(final String item);
    }

    //Click listener for back button
    private View.OnClickListener mNavigationOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // When always open or not auto-closing, back keeps the bar. It hands off to onBack if
            // set, and otherwise only hides the keyboard and the list.
            if (mAlwaysOpen || !mAutoClose)
            {
                if (mOnBackListener != null)
                {
                    mToolbar.requestFocus();
                    hideKeyboard();
                    mOnBackListener.onBack();
                } else
                {
                    mToolbar.requestFocus();
                    hideKeyboard();
                    mVgExpanded.setVisibility(GONE);
                }
            } else
                hideSearch();
        }
    };

    //Click listener for Clear Text button ("X")
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener()
    {
        @Override
        public boolean onMenuItemClick(MenuItem item)
        {

            clearText();
            return true;
        }
    };

    private void init()
    {
        mImm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_mm_expandable_search, this);

        ButterKnife.bind(view, this);

        //Grab views from parsed layout
        mVgExpanded = findViewById(R.id.mm_expanded);
        mEtSearch = findViewById(R.id.et_mm_search);
        mRecyclerView = findViewById(R.id.mm_recycler_view);

        mSVArrow = getResources().getDrawable(R.drawable.sv_arrow);
        mToolbar = findViewById(R.id.tb_mm_search);

        setListeners();

        mSearchAdapter = new MMExpandableSearchAdapter();
        mDefaultListItemDelegate = new ExpandableListItemDelegate(mOnListItemClickListener, null);
        mSearchAdapter.addDelegate(mDefaultListItemDelegate);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mSearchAdapter);
    }

    private void setListeners()
    {
        mEtSearch.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
                // Set while hideVG or the list click writes text programmatically, so that this
                // change does not start a new filtered search.
                if (mItemSelecting) return;
                String search = sequence.toString().trim();

                if (mVgExpanded.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(search))
                    mVgExpanded.setVisibility(View.VISIBLE);

                // Text that is unchanged after trimming sends no callback. For example, adding a
                // trailing space does nothing.
                if (search.equals(mLastSearch)) return;

                if (TextUtils.isEmpty(search))
                    hideClear();
                else
                    showClear();

                mLastSearch = search;

                // Debounce: each change cancels the pending run, so only the text that stays still
                // for 300 ms reaches the listeners.
                mHandler.removeCallbacks(runnable);
                mHandler.postDelayed(runnable, 300);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        // A tap on the expanded area outside the list collapses it the same way a back press does.
        mVgExpanded.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mVgExpanded.setVisibility(GONE);
                if (mAlwaysOpen || !mAutoClose)
                {
                    mItemSelecting = true;
                    mToolbar.requestFocus();
                    hideKeyboard();
                    mVgExpanded.setVisibility(GONE);
                    mItemSelecting = false;
                } else hideSearch();
            }
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
            {
                // History is saved for any editor action, not only search, using the trimmed last
                // text.
                if (mSaveSearchHistory && mLastSearch != null)
                    updateSearchHistory(mLastSearch);


                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    searchClicked(textView.getText().toString(), -1);
                    return true;
                }
                return false;
            }
        });

        // This runs from init, before parseAttributes or any setter, so both flags still hold
        // their defaults and the focus listener is always attached.
        if (mAlwaysOpen || !mAutoClose)
        {
            mEtSearch.setOnFocusChangeListener(new OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View view, boolean focused)
                {
                    if (!focused) return;
                    if (mSaveSearchHistory)
                    {
                        List<Object> list = new ArrayList<>();
                        // Shows up to mHistoryItemCount entries, newest first. For example,
                        // history [a, b, c] with a count of 2 shows c and then b.
                        for (int i = 0; i < mHistoryItemCount; i++)
                        {
                            if (mSearchHistoryItems.size() > i)
                                list.add(i, new MMSearchHistoryItem(mSearchHistoryItems.get(mSearchHistoryItems.size() - (i+1))));
                        }

                        mSearchAdapter.setItems(list);
                    }
                    mVgExpanded.setVisibility(View.VISIBLE);

                }
            });
        }

        mOnListItemClickListener = new OnListItemClickListener()
        {
            @Override
            public void onClick(String string, int pos)
            {
                if (mSaveSearchHistory)
                    updateSearchHistory(string);

                expandableItemSelected(string, pos);
            }
        };

        mOnHistoryItemClickListener = new OnHistoryItemClickListener()
        {

            @Override
            public void onClick(String string, int pos)
            {
                // mLastSearch is set so that getFilteredList filters on the chosen entry. It is
                // reset to "" afterwards, so the next typed text never matches it and is filtered.
                hideVG(string);

                mLastSearch = string;
                updateSearchHistory(string);

                if (mListener != null)
                    mListener.updateFilteredItems(getFilteredList());

                if (mSimpleListener != null)
                    mSimpleListener.updateFilteredItems(mLastSearch);

                mLastSearch = "";
            }
        };
    }

    /*Goes through each dataset the user adds on initialization, checks if the selected item matches any of those datasets
      And passes the result to any callback listeners
     */

    public final void expandableItemSelected(String string, int pos)
    {
        // Matches the selected text against every dataset case-insensitively and reports the
        // item position i. The simple listener receives mLastSearch, not the selected string.
        hideVG(string);

        boolean found = false;
        for (int j = 0; j < mSearchDataset.size(); j++)
        {
            for (int i = 0; i < mSearchDataset.get(j).size(); i++)
            {
                if (mSearchDataset.get(j).get(i).toLowerCase().equals(string.toLowerCase()))
                {
                    List<Integer> indices = new ArrayList<>();
                    indices.add(i);

                    if (mListener != null)
                        mListener.updateFilteredItems(indices);

                    if (mSimpleListener != null)
                        mSimpleListener.updateFilteredItems(mLastSearch);

                    found = true;
                    // Leaves only the inner loop, so later datasets are still checked.
                    break;
                }
            }
        }

        if (!found)
        {
            // Sent once when no entry matched the selection.
            if (mListener != null)
                mListener.updateFilteredItems(null);

            if (mSimpleListener != null)
                mSimpleListener.updateFilteredItems(mLastSearch);
        }
    }

    /*Applies the given search text and passes the filtered results to the listeners*/

    public final void searchClicked(String string, int pos)
    {
        hideVG(string);

        mLastSearch = string;

        if(mSaveSearchHistory)
            updateSearchHistory(mLastSearch);

        if (mListener != null)
            mListener.updateFilteredItems(getFilteredList());

        if (mSimpleListener != null)
            mSimpleListener.updateFilteredItems(mLastSearch);

        // Reset so that the next text change is not skipped as a repeat.
        mLastSearch = "";
    }

    /*Adds a divider with the default drawable to the recycler view*/

    public final void enableDivider()
    {
        /*Set recycler view divider*/
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);
    }

    /*Adds a divider with the given drawable to the recycler view*/
    public final void enableDivider(int drawable)
    {
        /*Set recycler view divider*/
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = getResources().getDrawable(drawable);
        decoration.setDrawable(divider);
        mRecyclerView.addItemDecoration(decoration);
    }

    public final void setListItemLayout(int res)
    {
        mSearchAdapter.removeDelegate(mDefaultListItemDelegate);
        mSearchAdapter.addDelegate(new ExpandableListItemDelegate(mOnListItemClickListener, res));
    }

    public final void clearSearchDatasets()
    {
        mSearchDataset.clear();
    }

    /**
     * Adds a dataset the search text is filtered against, this is also used for determining
     * if a expandableItem is selected
     *
     * @param dataset Strings
     */
    public final void addSearchDataset(List<String> dataset)
    {
        mSearchDataset.add(dataset);

        // An unset limit takes the size of the first dataset added. Later datasets do not change
        // it.
        if (mExpandableItemLimit == -1)
            mExpandableItemLimit = dataset.size();
    }

    public final void resetSearchDatasets()
    {
        mSearchDataset.clear();
    }

    public final void addDelegate(AdapterDelegate<List<Object>> delegate)
    {
        mSearchAdapter.addDelegate(delegate);
    }

    /**
     * Use this method to enable a list of history items in expandable view below text
     * @param sharedPreferences Application shared preferences
     * @param itemCount History items to show
     * @param key Shared preference key
     */
    public final void enableSearchHistory(SharedPreferences sharedPreferences, int itemCount, String key)
    {
        this.mSaveSearchHistory = true;
        this.mPreferenceKey = key;
        this.mHistoryItemCount = itemCount;

        this.mSharedPreferences = sharedPreferences;
        this.mEditor = mSharedPreferences.edit();

        mDefaultHistoryItemDelegate = new SearchHistoryItemDelegate(mOnHistoryItemClickListener, null);
        addDelegate(mDefaultHistoryItemDelegate);
        loadSearchHistory();
    }
    public final void enableSearchHistory(SharedPreferences sharedPreferences, int itemCount, String key, int layout)
    {
        this.mSaveSearchHistory = true;
        this.mPreferenceKey = key;
        this.mHistoryItemCount = itemCount;

        this.mSharedPreferences = sharedPreferences;
        this.mEditor = mSharedPreferences.edit();

        mDefaultHistoryItemDelegate = new SearchHistoryItemDelegate(mOnHistoryItemClickListener, layout);
        addDelegate(mDefaultHistoryItemDelegate);
        loadSearchHistory();
    }

    public void setSmartSearchRange(double range)
    {
        mSmartSearchRange = range;
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.state = getVisibility() == View.VISIBLE;

        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // A view that was not showing comes back INVISIBLE. Only bar visibility is kept, not the
        // list or the text.
        setVisibility(ss.state ? VISIBLE : INVISIBLE);
    }

    private void parseAttributes(AttributeSet attributeSet)
    {
        int bar, text, hint, background;
        int filterFlags;
        int percent;
        boolean material, divider;
        int dividerResource;

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.MMExpandableSearchView, 0, 0);

        try
        {
            bar = typedArray.getColor(R.styleable.MMExpandableSearchView_barColor, 0);

            mIconColor = typedArray.getColor(R.styleable.MMExpandableSearchView_iconColor, 0);
            text = typedArray.getColor(R.styleable.MMExpandableSearchView_textColor, 0);
            hint = typedArray.getColor(R.styleable.MMExpandableSearchView_hintColor, 0);
            background = typedArray.getColor(R.styleable.MMExpandableSearchView_expandableBackgroundColor, 0);
            mAlwaysOpen = typedArray.getBoolean(R.styleable.MMExpandableSearchView_expandableAlwaysOpen, false);
            mAutoClose = typedArray.getBoolean(R.styleable.MMExpandableSearchView_expandableAutoClose, false);
            filterFlags = typedArray.getInt(R.styleable.MMExpandableSearchView_searchFilters, 0);
            mExpandableItemLimit = typedArray.getInt(R.styleable.MMExpandableSearchView_expandableItemLimit, -1);
            // A whole percentage. The default 35 becomes a range of 0.35.
            percent = typedArray.getInt(R.styleable.MMExpandableSearchView_smartSearchRange, 35);
            material = typedArray.getBoolean(R.styleable.MMExpandableSearchView_materialDropDownEnabled, false);
            divider = typedArray.getBoolean(R.styleable.MMExpandableSearchView_expandableDividerEnabled, false);
            dividerResource = typedArray.getResourceId(R.styleable.MMExpandableSearchView_expandableDividerResource, 0);
            mAnimateSearchBar = typedArray.getBoolean(R.styleable.MMExpandableSearchView_animateSearchBar, true);

        } finally
        {
            typedArray.recycle();
        }

        if (bar != 0) colorToolbar(bar);
        if (mIconColor != 0) colorNavIcon(mIconColor);
        if (text != 0) colorText(text);
        if (hint != 0) colorHint(hint);
        if (background != 0) mRecyclerView.setBackgroundColor(background);
        if (containsFlag(filterFlags, FILTER_IGNORE_CASE)) mFilterIgnoreCase = true;
        if (containsFlag(filterFlags, FILTER_IGNORE_SPACES)) mFilterIgnoreSpaces = true;
        if (containsFlag(filterFlags, FILTER_IGNORE_SPECIAL_CHARACTERS)) mFilterIgnoreSpecialCharacters = true;
        if (containsFlag(filterFlags, FILTER_ALLOW_CONTAINS_ANY_ORDER)) mFilterAllowContainsAnyOrder = true;
        if (containsFlag(filterFlags, FILTER_BEGINS_WITH)) mFilterBeginsWith = true;
        if (containsFlag(filterFlags, FILTER_SPLIT_WORDS)) mFilterSplitWords = true;
        if (containsFlag(filterFlags, FILTER_SPLIT_PHRASES)) mFilterSplitPhrases = true;
        if (containsFlag(filterFlags, FILTER_SMART_SEARCH)) mFilterSmartSearch = true;
        if (material)
        {
            CardView cardView = findViewById(R.id.cv_material_container);
            cardView.setCardBackgroundColor(Color.WHITE);

            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
            // The top margin of -5 is raw pixels, not dp.
            layoutParams.setMargins(pxFromDp(8), -5, pxFromDp(8), 0);
        }

        // A divider resource takes precedence over the plain divider flag.
        if (dividerResource != 0)
        {
            enableDivider(dividerResource);
        } else if (divider) enableDivider();

        mSmartSearchRange = percent / 100d;
    }

    private void colorToolbar(@ColorInt int color)
    {
        mToolbar.setBackgroundColor(color);
    }

    private void colorNavIcon(@ColorInt int color)
    {
        // Mutating first keeps the tint from spreading to other users of the same drawable.
        mSVArrow = mSVArrow.mutate();
        mSVArrow = DrawableCompat.wrap(mSVArrow);

        DrawableCompat.setTint(mSVArrow, color);
    }

    private void colorMenuIcon(MenuItem menuItem)
    {
        Drawable icon = menuItem.getIcon();
        icon = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTint(icon, mIconColor);
    }

    private void colorText(@ColorInt int color)
    {
        mEtSearch.setTextColor(color);
    }

    private void colorHint(@ColorInt int color)
    {
        mEtSearch.setHintTextColor(color);
    }

    private void hintText(String hint)
    {
        mEtSearch.setHint(hint);
    }

    private void showClear()
    {
        if (!mSearchItem.isVisible())
        {
            mSearchItem.setVisible(true);
        }
    }

    private void hideClear()
    {
        mSearchItem.setVisible(false);
    }

    private void clearText()
    {
        mEtSearch.setText(null);
        hideClear();
    }

    private int pxFromDp(float dp)
    {
        // The result is truncated toward zero. For example, 30 dp at a density of 1.5 gives 45 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    //Hide keyboard
    private void hideVGPlaceholderUnused()
    {
    }

    private void hideKeyboard()
    {
        mImm.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    //Hide the recycler view and keyboard, or the whole search bar when it auto closes
    private void hideVG(String string)
    {
        mVgExpanded.setVisibility(GONE);
        if (mAlwaysOpen || !mAutoClose)
        {
            mItemSelecting = true;
            mEtSearch.setText(string);
            mToolbar.requestFocus();
            hideKeyboard();
            mVgExpanded.setVisibility(GONE);
            mItemSelecting = false;
        } else
            hideSearch();
    }

    private List<Integer> getFilteredList()
    {
        // A null or empty search reaches the listeners as null, not as an empty list.
        if(mLastSearch == null || mLastSearch.isEmpty()) return null;

        ArrayList<String> searchTerms = new ArrayList<>();

        // Splitting on words takes priority over splitting on phrases when both flags are set.
        if (mFilterSplitWords)
        {
            try
            {
                // Splits on runs of whitespace. For example, "red  car" gives "red" and "car".
                searchTerms.addAll(Arrays.asList(mLastSearch.split("\\s+")));
            } catch (PatternSyntaxException ex)
            {
                ex.printStackTrace();
            }
        } else if (mFilterSplitPhrases)
        {
            try
            {
                // Terms are not trimmed, so "a, b" yields "a" and " b".
                searchTerms.addAll(Arrays.asList(mLastSearch.split(",")));
            } catch (PatternSyntaxException ex)
            {
                ex.printStackTrace();
            }
        } else
        {
            searchTerms.add(mLastSearch);
        }

        List<List<Integer>> indices = new ArrayList<>();
        for (String term : searchTerms)
        {
            mIndices.clear();
            if (mFilterSmartSearch)
            {
                // Smart search numbers every entry as one flat index, dataset by dataset: index =
                // j * maxSize + i, where maxSize is the size of the largest dataset. With two
                // datasets of 3 items, the indices run from 0 to 5. Each index is added beside its
                // score in fuzzyValues, so both lists stay the same size.
                int maxSize = 0;
                for (List<String> dataset : mSearchDataset)
                    maxSize = Math.max(maxSize, dataset.size());

                List<Double> fuzzyValues = new ArrayList<>();
                for (int j = 0; j < mSearchDataset.size(); j++)
                {
                    for (int i = 0; i < mSearchDataset.get(j).size(); i++)
                    {
                        mIndices.add(j * maxSize + i);
                        fuzzyValues.add(getFuzzyValue(term.toLowerCase(), mSearchDataset.get(j).get(i).toLowerCase()));
                    }
                }

                // Bubble sort on fuzzyValues in ascending order, since lower means a better match.
                // mIndices is swapped in step so each flat index stays paired with its score.
                boolean swapped = true;
                while (swapped)
                {
                    swapped = false;
                    for (int i = 0; i < fuzzyValues.size() - 1; i++)
                    {
                        if (fuzzyValues.get(i) > fuzzyValues.get(i + 1))
                        {
                            double temp1 = fuzzyValues.get(i);
                            fuzzyValues.set(i, fuzzyValues.get(i + 1));
                            fuzzyValues.set(i + 1, temp1);

                            int temp2 = mIndices.get(i);
                            mIndices.set(i, mIndices.get(i + 1));
                            mIndices.set(i + 1, temp2);

                            swapped = true;
                        }
                    }
                }

                // Walks backwards so that removing an entry does not shift the ones still to be
                // checked. Drops scores above mSmartSearchRange, which is 0.35 unless changed by
                // the attribute or setSmartSearchRange.
                for (int i = mIndices.size() - 1; i > -1; i--)
                {
                    if (fuzzyValues.get(i) > mSmartSearchRange)
                    {
                        mIndices.remove(i);
                    }
                }

                // Turns a flat index back into a position within one dataset by subtracting the
                // largest dataset's size until it fits. For example, with a size of 3, flat index 5
                // becomes 2.
                for (int i = 0; i < mIndices.size(); i++)
                {
                    while (mIndices.get(i) > maxSize - 1)
                    {
                        mIndices.set(i, mIndices.get(i) - maxSize);
                    }
                }

                // The same position can now come from several datasets. Only the first occurrence
                // is kept, which is the best ranked one, and the inner loop runs backwards so
                // removals are safe.
                for (int i = 0; i < mIndices.size() - 1; i++)
                {
                    for (int j = mIndices.size() - 1; j > i; j--)
                    {
                        if (mIndices.get(i).equals(mIndices.get(j)))
                        {
                            mIndices.remove(j);
                        }
                    }
                }

                // A copy is needed because mIndices is cleared and reused for the next term and
                // for the final merge.
                indices.add(new ArrayList<>(mIndices));

            } else
            {
                // These normalisations rewrite local copies of the dataset strings, so the stored
                // datasets keep their original text.
                List<List<String>> mSearchDataset = new ArrayList<>();
                for (List<String> dataset : this.mSearchDataset)
                    mSearchDataset.add(new ArrayList<>(dataset));

                if (mFilterIgnoreCase)
                {
                    term = term.toLowerCase();

                    for (int k = 0; k < mSearchDataset.size(); k++)
                    {
                        for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                        {
                            mSearchDataset.get(k).set(i, mSearchDataset.get(k).get(i).toLowerCase());
                        }
                    }
                }

                if (mFilterIgnoreSpaces)
                {
                    for (int k = 0; k < mSearchDataset.size(); k++)
                    {
                        for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                        {
                            mSearchDataset.get(k).set(i, mSearchDataset.get(k).get(i).replaceAll("\\s", ""));
                        }
                    }

                    term = term.replaceAll("\\s", "");
                }
                if (mFilterIgnoreSpecialCharacters)
                {
                    for (int k = 0; k < mSearchDataset.size(); k++)
                    {
                        for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                        {
                            // Keeps only ASCII letters and digits, so accented letters and other
                            // non-ASCII characters are removed as well.
                            mSearchDataset.get(k).set(i, mSearchDataset.get(k).get(i).replaceAll("[^A-Za-z0-9]", ""));
                        }
                    }

                    term = term.replaceAll("[^A-Za-z0-9]", "");
                }

                // Prefix match done character by character. Entries shorter than the term can
                // never match. The stored index is the position within a dataset, so the same
                // position in two datasets is counted once.
                if (mFilterBeginsWith)
                {
                    for (int k = 0; k < mSearchDataset.size(); k++)
                    {
                        for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                        {
                            if (mSearchDataset.get(k).get(i).length() >= term.length())
                            {
                                boolean contains = true;
                                for (int j = 0; j < term.length(); j++)
                                {
                                    if (mSearchDataset.get(k).get(i).charAt(j) != term.charAt(j))
                                    {
                                        contains = false;
                                    }
                                }

                                if (contains)
                                {
                                    if (!mIndices.contains(i))
                                    {
                                        mIndices.add(i);
                                    }
                                }
                            }
                        }
                    }
                } else
                {
                    // Matches when every character of the term occurs somewhere in the entry, in
                    // any order and ignoring repeats. For example, "aab" matches "ab".
                    if (mFilterAllowContainsAnyOrder)
                    {
                        for (int k = 0; k < mSearchDataset.size(); k++)
                        {
                            for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                            {
                                if (!mIndices.contains(i))
                                {
                                    boolean contains = true;
                                    for (int j = 0; j < term.length(); j++)
                                    {
                                        if (mSearchDataset.get(k).get(i).indexOf(term.charAt(j)) == -1)
                                        {
                                            contains = false;
                                        }
                                    }

                                    if (contains)
                                    {
                                        mIndices.add(i);
                                    }
                                }
                            }
                        }
                    }

                    // The plain substring pass always runs in non-begins-with mode, after any
                    // any-order hits. Its new positions are appended after those hits.
                    for (int k = 0; k < mSearchDataset.size(); k++)
                    {

                        for (int i = 0; i < mSearchDataset.get(k).size(); i++)
                        {
                            if (mSearchDataset.get(k).get(i).contains(term))
                            {
                                if (!mIndices.contains(i))
                                {
                                    mIndices.add(i);
                                }
                            }
                        }
                    }
                }

                indices.add(new ArrayList<>(mIndices));
            }
        }

        // Merges the results of all terms into one union, keeping the order in which indices were
        // first seen.
        mIndices.clear();

        for (List<Integer> integers : indices)
        {
            for (Integer index : integers)
            {
                if (!mIndices.contains(index)) mIndices.add(index);
            }
        }

        // Keeps only the first mExpandableItemLimit indices. If the limit is still -1 because no
        // dataset was added, every index is removed.
        for (int i = mIndices.size() - 1; i > -1; i--)
        {
            if (i >= mExpandableItemLimit)
                mIndices.remove(i);
        }

        // Returns the field itself, not a copy. The next call clears and refills it, and
        // getRelevantHistoryItems reads it.
        return mIndices;
    }

    private void updateSearchHistory(String query)
    {
        // Empty queries are never stored. A repeated query is moved to the end, so the list runs
        // from oldest to newest. For example, [a, b] plus "a" becomes [b, a].
        if (query.isEmpty()) return;
        if (mSearchHistoryItems.contains(query)) mSearchHistoryItems.remove(query);

        mSearchHistoryItems.add(query);
        // The whole list is rewritten under the key on every update.
        mEditor.putString(mPreferenceKey, listToString(mSearchHistoryItems));
        mEditor.apply();
    }

    private String listToString(List<String> list)
    {
        List<String> items = new ArrayList<>();
        for (String item : list)
            items.add(item.contains(",") ? "\"" + item + "\"" : item);
        return TextUtils.join(",", items);
    }

    private void loadSearchHistory()
    {
        String searchHistory = mSharedPreferences.getString(mPreferenceKey, "");

        // Splits on commas that are followed by an even number of double quotes, so commas inside
        // a quoted part do not split. The limit of -1 keeps trailing empty pieces, which are then
        // skipped. Entries containing a comma are saved in double quotes, which are removed
        // again here.
        for (String item : searchHistory.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1))
        {
            if (item.length() > 1 && item.startsWith("\"") && item.endsWith("\"") && item.contains(","))
                item = item.substring(1, item.length() - 1);
            if (!item.isEmpty()) mSearchHistoryItems.add(item);
        }
    }

    /**
     * Walks from newest to oldest and keeps entries that start with mLastSearch, compared
     * case-sensitively. A null mLastSearch counts as empty, so every entry matches.
     */
    private List<Object> getRelevantHistoryItems()
    {
        List<Object> searchList = new ArrayList<>();
        int count = 0;
        String lastSearch = mLastSearch != null ? mLastSearch : "";
        for (int i = mSearchHistoryItems.size() - 1; i > -1; i--)
        {
            if (mSearchHistoryItems.get(i).length() >= lastSearch.length())
            {
                boolean contains = true;
                for (int j = 0; j < lastSearch.length(); j++)
                {
                    if (mSearchHistoryItems.get(i).charAt(j) != lastSearch.charAt(j))
                    {
                        contains = false;
                    }
                }

                if (contains)
                {
                    boolean hasFiltered = true;
                    for (int index : mIndices)
                    {
                        // Skips history entries equal to an item of the first dataset at a
                        // currently filtered index, so they are not listed twice. An index past the
                        // first dataset's end comes from a larger later dataset and is not compared.
                        if (index < mSearchDataset.get(0).size() && mSearchDataset.get(0).get(index).equals(mSearchHistoryItems.get(i)))
                            hasFiltered = false;
                    }
                    if (hasFiltered)
                    {
                        searchList.add(new MMSearchHistoryItem(mSearchHistoryItems.get(i)));
                        count++;

                        // A mHistoryItemCount of 0 never equals count after the increment, so in
                        // that case there is no cap.
                        if (count == mHistoryItemCount) break;
                    }
                }
            }
        }

        return searchList;
    }

    /* Following methods are for smart search mode */

    /* Lower is a better match: 0 if equal, a small value growing with length if contained, otherwise the Jaro-Winkler distance */
    private static double getFuzzyValue(String search, String string)
    {
        // Lower is better. A containing string scores its length times 0.00001, so a 12-character
        // match scores 0.00012 and shorter matches rank ahead. Otherwise the Jaro-Winkler
        // distance, between 0 and 1, is used.
        if (string.equals(search)) return 0;

        if (string.toLowerCase().contains(search.toLowerCase()))
            return string.length() * .00001;

        return new JaroWinkler().distance(search, string);
    }

    /**
     * Filter flags, combinable as a bit set in the searchFilters attribute
     */

    public static final int FILTER_IGNORE_CASE = 1;
    public static final int FILTER_IGNORE_SPACES = 2;
    public static final int FILTER_IGNORE_SPECIAL_CHARACTERS = 4;
    public static final int FILTER_ALLOW_CONTAINS_ANY_ORDER = 8;
    public static final int FILTER_BEGINS_WITH = 16;
    public static final int FILTER_SPLIT_WORDS = 32;
    public static final int FILTER_SPLIT_PHRASES = 64;
    public static final int FILTER_SMART_SEARCH = 128;

    private boolean containsFlag(int flagSet, int flag)
    {
        // True only when every bit of flag is set in flagSet. For example, flagSet 9 (IGNORE_CASE
        // | ALLOW_CONTAINS_ANY_ORDER) with flag 8 gives 9|8 = 9, which is true; flag 2 gives 11,
        // which is false. A flag of 0 is always true.
        return (flagSet | flag) == flagSet;
    }

    //Keeps whether the search bar was showing
    private static class SavedState extends BaseSavedState
    {
        Boolean state;

        SavedState(Parcelable superState)
        {
            super(superState);
        }

        private SavedState(Parcel in)
        {
            super(in);
            // 1 means the bar was visible.
            state = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags)
        {
            super.writeToParcel(out, flags);
            out.writeInt(state ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>()
        {
            @Override
            public SavedState createFromParcel(Parcel source)
            {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size)
            {
                return new SavedState[size];
            }
        };
    }

    public interface OnHistoryItemClickListener
    {
        void onClick(String string, int pos);
    }

    private OnHistoryItemClickListener mOnHistoryItemClickListener;

    public interface OnListItemClickListener
    {
        void onClick(String string, int pos);
    }

    private OnListItemClickListener mOnListItemClickListener;
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mListener != null) mListener.onSearchUpdated(getFilteredList());
            if (mSimpleListener != null) mSimpleListener.onSearchUpdated(mLastSearch);
        }
    };
}
