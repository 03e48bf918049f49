package com.belsalix.app.Activity;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Binds each listed view of LoginRegistrationSelection by resource id and clears the same fields
 * in unbind, so both methods must list the same fields.
 */
public class LoginRegistrationSelection$$ViewBinder<T extends LoginRegistrationSelection> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each cast must match the view type the layout declares for that id, or a
        // ClassCastException is thrown. Keep the quoted field text in step with the field name
        // when renaming.
        target.Mone = (TextView) finder.a(source, "field 'Mone'", R.id.Mone);
        target.Mtwo = (TextView) finder.a(source, "field 'Mtwo'", R.id.Mtwo);
        target.Mthree = (TextView) finder.a(source, "field 'Mthree'", R.id.Mthree);
        target.Mfour = (TextView) finder.a(source, "field 'Mfour'", R.id.Mfour);
        target.Mfive = (TextView) finder.a(source, "field 'Mfive'", R.id.Mfive);
        target.Msix = (TextView) finder.a(source, "field 'Msix'", R.id.Msix);
        target.Mseven = (TextView) finder.a(source, "field 'Mseven'", R.id.Mseven);
        target.Meight = (TextView) finder.a(source, "field 'Meight'", R.id.Meight);
        target.Mnine = (TextView) finder.a(source, "field 'Mnine'", R.id.Mnine);
        target.title_pregmonth = (TextView) finder.a(source, "field 'title_pregmonth'", R.id.title_pregmonth);
        target.back = (RelativeLayout) finder.a(source, "field 'back'", R.id.back);
        target.txtdummy = (TextView) finder.a(source, "field 'txtdummy'", R.id.txtdummy);
        target.radioGroup = (RadioGroup) finder.a(source, "field 'radioGroup'", R.id.radioGroup);
        target.radiobtn1 = (RadioButton) finder.a(source, "field 'radiobtn1'", R.id.radiobtn1);
        target.radiobtn2 = (RadioButton) finder.a(source, "field 'radiobtn2'", R.id.radiobtn2);
        target.radiobtn3 = (RadioButton) finder.a(source, "field 'radiobtn3'", R.id.radiobtn3);
        target.titlepreconceive = (TextView) finder.a(source, "field 'titlepreconceive'", R.id.titlepreconceive);
        target.layclosegs = (ImageView) finder.a(source, "field 'layclosegs'", R.id.layclosegs);
        target.layclosepre = (ImageView) finder.a(source, "field 'layclosepre'", R.id.layclosepre);
    }

    /**
     * Nulls every field set in bind so the target drops its view references. Add a line here for
     * every field added to bind.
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
