/*
 * Main screen: onCreate inflates a fixed layout with no parent, throws a NullPointerException if
 * inflation gives null, and sets that root, cast to ConstraintLayout, as the content view.
 */
package com.velnono.voiceecho.activities;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import compat.CompatActivity;

public final class MainActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558429, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((ConstraintLayout) view);
    }
}
