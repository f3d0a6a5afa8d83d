/*
 * Exercises AppCustomFontLoader's static cache of typefaces keyed by font name, and the two entry
 * points that fill it. loadFont reads the name and extension from view attributes, while
 * setTypeFace takes them directly; both end with the view using the cached entry's typeface. The
 * cases cover an attribute-driven load, a missing name that leaves the font alone, a blank
 * extension that falls back to otf, and a repeat name served from the cache.
 */
package com.bellefen.customviews.fonts;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.bellefen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The test assets hold only fonts/Serif.ttf and fonts/Mono.otf. */
@RunWith(RobolectricTestRunner.class)
public class AppCustomFontLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearCache() {
        // The cache is static and outlives each test, so a Serif entry left by one test could let
        // another pass without reading any asset file.
        AppCustomFontLoader.types.clear();
    }

    @Test
    public void loadFontAppliesTheFontNamedByTheAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.name, "Serif")
                .addAttribute(R.attr.extension, "ttf")
                .build();
        TextView view = new TextView(context);

        AppCustomFontLoader.loadFont(view, attrs);

        assertSame(AppCustomFontLoader.types.get("Serif").typeface, view.getTypeface());
    }

    @Test
    public void loadFontWithoutANameKeepsTheViewsFont() {
        TextView view = new TextView(context);
        Typeface before = view.getTypeface();

        AppCustomFontLoader.loadFont(view, Robolectric.buildAttributeSet().build());

        assertSame(before, view.getTypeface());
    }

    @Test
    public void setTypeFaceLoadsOtfForABlankExtension() {
        EditText view = new EditText(context);

        // A single space counts as blank here, so success shows the loader fell back to the otf
        // extension.
        AppCustomFontLoader.setTypeFace(view, "Mono", " ");

        assertSame(AppCustomFontLoader.types.get("Mono").typeface, view.getTypeface());
    }

    @Test
    public void aCachedNameIsReusedWithoutItsFile() {
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        AppCustomFontLoader.setTypeFace(first, "Serif", "ttf");

        // There is no fonts/Serif.otf: only the cache can serve this.
        AppCustomFontLoader.setTypeFace(second, "Serif", null);

        // The cache is keyed by name alone, so the null extension never matters once Serif is
        // stored.
        assertSame(first.getTypeface(), second.getTypeface());
    }
}
