/*
 * Reads a font family name and a file extension from the CustomTextView XML attributes and applies
 * the matching font from the assets "fonts" folder to a TextView or EditText. loadFont parses the
 * attributes and hands the two strings to setTypeFace, which can also be called directly. Loaded
 * typefaces are kept in a static map shared by every call, so each font file is read from assets
 * once and then reused.
 */
package com.bellefen.customviews.fonts;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bellefen.R;

import java.util.HashMap;

public class AppCustomFontLoader {

    public AppCustomFontLoader() {
    }

    /**
     * Cache keyed by the font name alone, as returned by getTypefaceHashName. A name first loaded
     * with one extension is therefore reused later even when a different extension is asked for.
     */
    public static HashMap<String, OverwatchTypeface> types = new HashMap<String, OverwatchTypeface>();

    public static void loadFont(View view, AttributeSet attrs) {
        int textStyle;
        String name = null;
        String type = null;
        if (view instanceof TextView) {
            TextView txtView = (TextView) view;
            if (txtView.getTypeface() != null) {
                textStyle = txtView.getTypeface().getStyle();
            }
            TypedArray arr = txtView.getContext().
                    obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            arr.recycle();
        } else if (view instanceof EditText) {
            EditText editText = (EditText) view;
            if (editText.getTypeface() != null) {
                textStyle = editText.getTypeface().getStyle();
            }
        }

        TypedArray array = view.getContext().
                obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // getIndexCount and getIndex visit only the attributes actually set in XML, so a missing
        // attribute leaves name or type null.
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                // index 0: font family name
                case 0:
                    name = array.getString(attr);
                    break;
                // index 1: font file extension
                case 1:
                    type = array.getString(attr);
                    break;
            }
        }
        // Recycling here is fine because the strings have already been copied out of the array.
        array.recycle();
        setTypeFace(view, name, type);
    }

    private static String getTypefaceHashName(String font) {
        return font;
    }

    /**
     * Loads name from the assets "fonts" folder, or reuses the cached copy, and applies it.
     * A null name leaves the view's font as it is.
     */
    public static void setTypeFace(View view, String name, String type) {
        if (name == null)
            return;
        String hashFontName = getTypefaceHashName(name);
        OverwatchTypeface owTypeface = null;
        if (types.containsKey(hashFontName)) {
            owTypeface = types.get(hashFontName);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(owTypeface.typeface);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(owTypeface.typeface);
            }
        } else {
            // A missing or blank extension falls back to otf; for example name "Title" with type
            // null loads fonts/Title.otf.
            if (type == null || type.trim().length() == 0)
                type = "otf";

            // createFromAsset throws if the asset is not found, so the put below is skipped and
            // the next call tries again.
            Typeface typeface = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/" + name + "." + type);

            owTypeface = new OverwatchTypeface(typeface);
            types.put(hashFontName, owTypeface);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(owTypeface.typeface);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(owTypeface.typeface);
            }
        }
    }

    /**
     * Wraps the cached Typeface; the constructor sets only typeface, which leaves style at 0.
     */
    public static final class OverwatchTypeface {

        public Typeface typeface;
        public int style;

        public OverwatchTypeface(Typeface face) {
            this.typeface = face;
        }
    }
}
