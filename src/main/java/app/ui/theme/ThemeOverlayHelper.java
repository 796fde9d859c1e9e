/*
 * Builds a themed Context for a view from its XML attributes. It reads materialThemeOverlay,
 * falling back to defStyleAttr and defStyleRes, and wraps the context in a ContextThemeWrapper
 * with that overlay. It then reapplies any theme set on the view itself. When there is no overlay,
 * or the context already uses it, the original context is returned.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayHelper {
    /**
     * The first id is a platform attribute given as a literal, and the second is the library theme
     * attribute. getThemeResourceId reads them by index in this order.
     */
    public static final int[] themeAttrs = {16842752, R.attr.theme};
    public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

    private ThemeOverlayHelper() {
    }

    @StyleRes
    public static int getThemeResourceId(@NonNull Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = typedArray.getResourceId(0, 0);
        int fallbackResourceId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // Prefers index 0 and falls back to index 1, with 0 meaning unset. For example, ids (0, 5)
        // give 5, while (0, 0) give 0.
        return resourceId == 0 ? fallbackResourceId : resourceId;
    }

    @StyleRes
    public static int getOverlayResourceId(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }

    @NonNull
    public static Context createThemedContext(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int overlayResourceId = getOverlayResourceId(context, attributeSet, defStyleAttr, defStyleRes);
        // If the wrapper already carries the overlay as its theme, applying it again is skipped.
        boolean isSameTheme = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;
        if (overlayResourceId == 0 || isSameTheme) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayResourceId);
        int themeResourceId = getThemeResourceId(context, attributeSet);
        if (themeResourceId != 0) {
            // Passing force true lets the view's own theme attributes override values the overlay
            // set.
            themedContext.getTheme().applyStyle(themeResourceId, true);
        }
        return themedContext;
    }
}
