// Stands in for the azeesoft colour picker dialog (not served by any registry): the colour is typed as hex.
package com.azeesoft.lib.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;

public class ColorPickerDialog extends AlertDialog {

    public interface OnColorPickedListener {
        void onColorPicked(int color, String hexVal);
    }

    private final EditText field;
    private OnColorPickedListener listener;

    private ColorPickerDialog(Context context) {
        super(context);
        field = new EditText(context);
        field.setHint("#AARRGGBB");
        setTitle("Pick a colour");
        setView(field);
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> {
            try {
                // Unlike the library's picker, which reports the colour chosen on its controls,
                // text that Color.parseColor rejects here dismisses the dialog without calling the
                // listener.
                int color = Color.parseColor(field.getText().toString().trim());
                if (listener != null) {
                    listener.onColorPicked(color, hex(color));
                }
            } catch (IllegalArgumentException notAColour) {
                // Nothing is picked
            }
        });
        setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> { });
    }

    public static ColorPickerDialog createColorPickerDialog(Context context) {
        return new ColorPickerDialog(context);
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void setLastColor(int color) {
        field.setText(hex(color));
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
