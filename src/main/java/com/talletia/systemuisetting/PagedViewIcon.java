/*
 * Shows one app as a text view with its icon bitmap drawn above its title, and stores the
 * ApplicationInfo as the view's tag. Checking an icon dims it to 40% opacity, at once or with an
 * animation.
 */
package com.talletia.systemuisetting;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An app in the picker: its icon above its label.
 */
public class PagedViewIcon extends TextView {
    /**
     * Opacity of a checked icon; an unchecked one is fully opaque.
     */
    private static final float CHECKED_ALPHA = 0.4f;

    /**
     * Only stored by setDisplayMode; nothing in this class reads it.
     */
    private int mDisplayMode;
    private boolean mIsChecked;

    public PagedViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps info as the tag, which the picker's click handler reads.
     */
    public void applyFromApplicationInfo(ApplicationInfo info, boolean scaleUp,
            HolographicOutlineHelper holoOutline) {
        setCompoundDrawablesWithIntrinsicBounds(null,
                new BitmapDrawable(getResources(), info.iconBitmap), null, null);
        setText(info.title);
        setTag(info);
    }

    public void setDisplayMode(int mode) {
        mDisplayMode = mode;
    }

    /**
     * A checked icon is dimmed.
     */
    public void setChecked(boolean checked, boolean animate) {
        // Nothing happens when the state is unchanged, so repeated calls do not restart the fade.
        if (mIsChecked != checked) {
            mIsChecked = checked;
            float alpha = checked ? CHECKED_ALPHA : 1.0f;
            if (animate) {
                // Uses the view property animator's default duration.
                animate().alpha(alpha);
            } else {
                setAlpha(alpha);
            }
        }
    }
}
