/*
 * Debounced listener that the binder attaches to the video header; each click it accepts calls
 * onvideoHeaderClick on the activity it was built with.
 */
package com.belsalix.app.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExperienceOfBelsaLixUserVideoHeaderClickListener extends DebouncingOnClickListener
{
    public final ExperienceOfBelsaLixUser target;
    
    public ExperienceOfBelsaLixUserVideoHeaderClickListener(final ExperienceOfBelsaLixUser target) {
        this.target = target;
    }
    
    @Override
    public final void doClick(final View view) {
        this.target.onvideoHeaderClick(view);
    }
}
