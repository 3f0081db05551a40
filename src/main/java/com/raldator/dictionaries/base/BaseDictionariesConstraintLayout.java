/*
 * Inflates the resource a subclass returns from getLayout into this layout on construction, then
 * binds ButterKnife views.
 */
package com.raldator.dictionaries.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

public abstract class BaseDictionariesConstraintLayout extends ConstraintLayout {

    public BaseDictionariesConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs inside this constructor, before subclass field initializers, so it must
        // return a constant rather than read instance state.
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    @LayoutRes
    public abstract int getLayout();
}
