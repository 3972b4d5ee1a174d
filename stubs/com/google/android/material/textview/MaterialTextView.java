package com.google.android.material.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the material text view: a plain TextView. */
public class MaterialTextView extends TextView {
    /**
     * Extends TextView, not AppCompatTextView as the library's MaterialTextView does.
     */
    public MaterialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
