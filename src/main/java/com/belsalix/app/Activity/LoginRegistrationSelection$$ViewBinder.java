/*
 * Copies nineteen views out of a source into fields of a LoginRegistrationSelection, and later
 * drops them again. bind looks up each view by its id through ButterKnife's Finder and casts it to
 * the field's widget type. unbind sets those same fields to null so the target stops holding the
 * views. bind has to run before the activity or its callbacks read any of these fields, and after
 * unbind they are null again.
 */
package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class LoginRegistrationSelection$$ViewBinder<T extends LoginRegistrationSelection> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the field when an id is absent from the source,
     * so every one of these ids must exist in the inflated layout. A view of a different class
     * fails at the cast instead.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.Mone = (TextView) finder.findRequiredView(source, R.id.Mone, "field 'Mone'");
        target.Mtwo = (TextView) finder.findRequiredView(source, R.id.Mtwo, "field 'Mtwo'");
        target.Mthree = (TextView) finder.findRequiredView(source, R.id.Mthree, "field 'Mthree'");
        target.Mfour = (TextView) finder.findRequiredView(source, R.id.Mfour, "field 'Mfour'");
        target.Mfive = (TextView) finder.findRequiredView(source, R.id.Mfive, "field 'Mfive'");
        target.Msix = (TextView) finder.findRequiredView(source, R.id.Msix, "field 'Msix'");
        target.Mseven = (TextView) finder.findRequiredView(source, R.id.Mseven, "field 'Mseven'");
        target.Meight = (TextView) finder.findRequiredView(source, R.id.Meight, "field 'Meight'");
        target.Mnine = (TextView) finder.findRequiredView(source, R.id.Mnine, "field 'Mnine'");
        target.title_pregmonth = (TextView) finder.findRequiredView(source, R.id.title_pregmonth, "field 'title_pregmonth'");
        target.back = (RelativeLayout) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.txtdummy = (TextView) finder.findRequiredView(source, R.id.txtdummy, "field 'txtdummy'");
        target.radioGroup = (RadioGroup) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
        // radiobtn1 to radiobtn3 receive the first three pregnancy case titles from the
        // check-mobile response, so they must be bound before that response is handled.
        target.radiobtn1 = (RadioButton) finder.findRequiredView(source, R.id.radiobtn1, "field 'radiobtn1'");
        target.radiobtn2 = (RadioButton) finder.findRequiredView(source, R.id.radiobtn2, "field 'radiobtn2'");
        target.radiobtn3 = (RadioButton) finder.findRequiredView(source, R.id.radiobtn3, "field 'radiobtn3'");
        target.titlepreconceive = (TextView) finder.findRequiredView(source, R.id.titlepreconceive, "field 'titlepreconceive'");
        target.layclosegs = (ImageView) finder.findRequiredView(source, R.id.layclosegs, "field 'layclosegs'");
        target.layclosepre = (ImageView) finder.findRequiredView(source, R.id.layclosepre, "field 'layclosepre'");
    }

    /**
     * Clears the same nineteen fields that bind sets; a field added to bind needs a matching line
     * here.
     */
    @Override  public void unbind(T target) {
        target.Mone = null;
        target.Mtwo = null;
        target.Mthree = null;
        target.Mfour = null;
        target.Mfive = null;
        target.Msix = null;
        target.Mseven = null;
        target.Meight = null;
        target.Mnine = null;
        target.title_pregmonth = null;
        target.back = null;
        target.txtdummy = null;
        target.radioGroup = null;
        target.radiobtn1 = null;
        target.radiobtn2 = null;
        target.radiobtn3 = null;
        target.titlepreconceive = null;
        target.layclosegs = null;
        target.layclosepre = null;
    }
}
