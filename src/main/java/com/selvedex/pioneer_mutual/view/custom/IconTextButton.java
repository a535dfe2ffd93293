/*
 * Builds a button-styled horizontal row made of an image, a text label and a second image. The
 * label comes from the android:text attribute, and the icons and their paddings come from the
 * IconTextButton styleable. The layout direction is read once in init and decides which physical
 * side holds the start icon. The getters and setters convert start/end to left/right through that
 * stored flag, and each setter then calls refreshDrawables to load both stored ids into the two
 * image views. The paddings become the text view's side margins, so they are fixed once the view
 * is built.
 */
package com.selvedex.pioneer_mutual.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.selvedex.pioneer_mutual.R;

/**
 * A button with an icon on the left and/or right of the text.
 * <p>
 * Supported attributes are the text, a start and an end drawable, and a padding for each drawable.
 */
public class IconTextButton extends LinearLayout {

    /**
     * Resource id that means "no icon"; refreshDrawables clears an image view instead of loading a
     * resource when its id equals this.
     */
    private static final int NO_ICON = 0;
    private final Context context;
    /**
     * Only init sets this, so the start/end mapping in the getters and setters keeps the direction
     * seen at construction.
     */
    private boolean isLeftToRight;
    private ImageView internalLeftImageView;
    private ImageView internalRightImageView;
    private TextView internalTextView;
    /**
     * Left and right are physical sides; the start and end icons are stored here according to
     * isLeftToRight.
     */
    private int leftDrawableId = NO_ICON;
    private int rightDrawableId = NO_ICON;
    /**
     * Pixel offsets that init applies as the text view's left and right margins; no method changes
     * them afterwards.
     */
    private int leftDrawablePadding = 0;
    private int rightDrawablePadding = 0;

    /**
     * The defStyle argument reaches obtainStyledAttributes in init as its defStyleAttr, while the
     * superclass always receives android.R.attr.buttonStyle.
     */
    public IconTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, android.R.attr.buttonStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    public IconTextButton(Context context) {
        this(context, null, android.R.attr.buttonStyle);
    }

    public IconTextButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    /**
     * Resolves all attributes first, then adds the children in the order left image, text, right
     * image; in the horizontal layout that order is what puts the icons on either side of the
     * text.
     */
    private void init(AttributeSet attrs, int defStyle) {

        // Attribute values are looked up in the XML first, then in the defStyle attribute, then in
        // the device default button style.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.IconTextButton, defStyle, android.R.style.Widget_DeviceDefault_Button);

        String text = "";
        // Example: in a right-to-left layout this is false, so the startIcon attribute fills
        // rightDrawableId.
        isLeftToRight = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR;

        try {
            // The label is read as a raw string from the android namespace rather than through the
            // TypedArray; when attrs is null, as for a button made in code, this returns null and
            // the text view gets null text.
            text = getAttributeStringValue(getContext(), attrs, "http://schemas.android.com/apk/res/android", "text", null);

            if (isLeftToRight) {
                leftDrawableId = a.getResourceId(R.styleable.IconTextButton_startIcon, NO_ICON);
                // A missing padding attribute gives 0, which means no margin on that side.
                leftDrawablePadding = a.getDimensionPixelOffset(R.styleable.IconTextButton_startIconPadding, 0);
                rightDrawableId = a.getResourceId(R.styleable.IconTextButton_endIcon, NO_ICON);
                rightDrawablePadding = a.getDimensionPixelOffset(R.styleable.IconTextButton_endIconPadding, 0);
            }
            else { // rtl: start and end are swapped
                leftDrawableId = a.getResourceId(R.styleable.IconTextButton_endIcon, NO_ICON);
                leftDrawablePadding = a.getDimensionPixelOffset(R.styleable.IconTextButton_endIconPadding, 0);
                rightDrawableId = a.getResourceId(R.styleable.IconTextButton_startIcon, NO_ICON);
                rightDrawablePadding = a.getDimensionPixelOffset(R.styleable.IconTextButton_startIconPadding, 0);
            }
        }

        finally {
            // release the TypedArray so that it can be reused.
            a.recycle();
        }

        // set this layout params
        this.setOrientation(HORIZONTAL);

        // add left drawable
        internalLeftImageView = new ImageView(context);
        internalLeftImageView.setImageResource(leftDrawableId);
        this.addView(internalLeftImageView);

        // add inner text view
        internalTextView = new TextView(context, null, android.R.attr.textAppearanceButton);
        internalTextView.setText(text);
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Example: with startIconPadding and a left-to-right layout, that padding becomes the left
        // margin between the left icon and the text.
        params.setMargins(leftDrawablePadding, 0, rightDrawablePadding, 0);
        internalTextView.setLayoutParams(params);
        // Clears any background the button text appearance might supply, so only this layout's own
        // background shows.
        internalTextView.setBackground(null);
        // text view must not consume the focus and click
        internalTextView.setClickable(false);
        internalTextView.setFocusable(false);
        this.addView(internalTextView);

        // add right drawable
        internalRightImageView = new ImageView(context);
        internalRightImageView.setImageResource(rightDrawableId);
        this.addView(internalRightImageView);
    }

    /**
     * Returns the start icon from its physical side: the left field in left-to-right layouts and
     * the right field otherwise.
     */
    public int getStartIconId() {
        return isLeftToRight ? leftDrawableId : rightDrawableId;
    }

    public int getEndIconId() {
        return isLeftToRight ? rightDrawableId : leftDrawableId;
    }

    /**
     * Stores the id on the physical side that is start for the captured direction, then reloads
     * both image views; passing NO_ICON clears that icon.
     */
    public void setStartIconId(int resId) {
        if (isLeftToRight)
            leftDrawableId = resId;
        else
            rightDrawableId = resId;

        refreshDrawables();
    }

    public void setEndIconId(int resId) {
        if (isLeftToRight)
            rightDrawableId = resId;
        else
            leftDrawableId = resId;

        refreshDrawables();
    }

    /**
     * Reapplies both stored ids; a NO_ICON id sets a null drawable so the image view shows
     * nothing.
     */
    private void refreshDrawables() {
        if (leftDrawableId != NO_ICON)
            internalLeftImageView.setImageResource(leftDrawableId);
        else
            internalLeftImageView.setImageDrawable(null);

        if (rightDrawableId != NO_ICON)
            internalRightImageView.setImageResource(rightDrawableId);
        else
            internalRightImageView.setImageDrawable(null);
    }

    private String getAttributeStringValue(final Context context, final AttributeSet attrs,
                                           final String namespace, final String attribute, final String defaultValue) {
        if (attrs == null)
            return defaultValue;

        String value = defaultValue;

        final Resources resources = context.getResources();
        value = attrs.getAttributeValue(namespace, attribute);

        if (value == null)
            value = defaultValue;
        else if ((value.length() > 1) && (value.charAt(0) == '@')) {
            if (value.contains("@string/")) {
                final int id = resources.getIdentifier(context.getPackageName() + ':' + value.substring(1), null, null);

                if (id > 0)
                    value = resources.getString(id);
            }
            else {
                final int id = resources.getIdentifier(value.substring(1), null, null);
                value = resources.getString(id);
            }
        }

        return value;
    }
}
