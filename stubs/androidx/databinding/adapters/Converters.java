/*
 * Stand-in for the data-binding adapters library's Converters (the registry does not serve that
 * library): turns a color int into the ColorStateList a generated binding passes on.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
