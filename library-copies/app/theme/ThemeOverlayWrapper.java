package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.torlatra.drivesoberly.R;

import wrapper.ThemedContext;

/**
 * Helps overlay themes for MDC-Android components.
 * Wraps a context with a theme overlay, but does not wrap a context again
 * that already carries the same overlay.
 */
public abstract class ThemeOverlayWrapper {

    /**
     * A style resource-id attribute used to specify a theme that should be
     * applied to the layout of a component as well as any descendant layouts.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };

    /**
     * A theme overlay attribute that can be used as default {@code defStyleAttr}.
     */
    public static final int[] overlayAttrs = {
            R.attr.materialThemeOverlay
    };

    /**
     * Wraps the context based on the styleable attributes from {@code attrs}.
     * If a theme overlay is resolved, this wrapper is applied.
     * @param context the context for which an overlay is requested, cannot be null.
     * @param attrs the set of attributes in which to look for an overlay, may be null.
     * @param defStyleAttr an attribute ID within the active theme that
     *                     containing a reference to a style resource that supplies
     *                     the default values for the view.
     * @param defStyleRes a resource identifier of a style resource that supplies default
     *                    values for the view.
     * @return a {@link ThemedContext} of the given context,
     *                       or the same context if no overlay attribute was found.
     */
    public static Context wrap(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        // A resource id of 0 means no overlay was found, and the context is returned unwrapped.
        TypedArray a = context.obtainStyledAttributes(
                attrs, overlayAttrs, defStyleAttr, defStyleRes
        );
        final int themeOverlayId = a.getResourceId(0, 0);
        a.recycle(); // free them up
        // Skipping a context that already carries the same overlay id keeps repeated calls, for
        // example from nested views, from stacking identical overlays.
        final boolean alreadyWrapped =
                context instanceof ThemedContext &&
                        ((ThemedContext) context).themeResource == themeOverlayId;
        if (themeOverlayId != 0 && !alreadyWrapped) {
            final ThemedContext contextWithOverlay =
                    new ThemedContext(context, themeOverlayId);
            // Only attrs is read here, with no default style. The indices follow themeAttrs: index
            // 0 is android.R.attr.theme and index 1 is R.attr.theme. The value at index 1 is used
            // only when index 0 is unset.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = a.getResourceId(0, 0);
            int androidThemeId = a.getResourceId(1, 0);
            a.recycle();
            if (themeId == 0) {
                themeId = androidThemeId;
            }
            if (themeId != 0) {
                // Applying with force true overwrites values from the overlay, so a theme set on
                // the view takes precedence over it.
                contextWithOverlay.getTheme().applyStyle(themeId, true);
            }
            return contextWithOverlay;
        }
        return context;
    }
}
