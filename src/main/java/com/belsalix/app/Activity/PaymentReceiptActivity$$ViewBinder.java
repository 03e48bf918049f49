/*
 * Connects each view field of a PaymentReceiptActivity to its view in the inflated layout, and
 * disconnects them again. bind looks up every id through the ButterKnife finder's findRequiredView
 * and casts the result to the field's declared type. unbind sets the same nineteen fields back to
 * null. PaymentReceiptActivity.onCreate calls ButterKnife.bind(this) right after setContentView,
 * so the layout is already inflated when bind runs.
 */
package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

public class PaymentReceiptActivity$$ViewBinder<T extends PaymentReceiptActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Nulls exactly the fields that bind assigns, so the activity holds no view references
     * afterwards; calling a method on any of them after this point throws NullPointerException.
     */
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.relative_back = null;
        target.card1 = null;
        target.card2 = null;
        target.card3 = null;
        target.card4 = null;
        target.txtnotificationcountbottom = null;
        target.recycleview_installment = null;
        target.laycard3 = null;
        target.laycard4 = null;
        target.close_img = null;
        target.title = null;
        target.titleclickB = null;
        target.recycleview_balsanskar = null;
        target.balsanskar_close_img = null;
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        // relative_back is bound to R.id.layback, not to an id of its own name; onClick switches
        // on layback for the back control.
        target.relative_back = (RelativeLayout) finder.findRequiredView(source, R.id.layback, "field 'relative_back'");
        target.card1 = (CardView) finder.findRequiredView(source, R.id.card1, "field 'card1'");
        target.card2 = (CardView) finder.findRequiredView(source, R.id.card2, "field 'card2'");
        target.card3 = (CardView) finder.findRequiredView(source, R.id.card3, "field 'card3'");
        target.card4 = (CardView) finder.findRequiredView(source, R.id.card4, "field 'card4'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
        target.recycleview_installment = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_installment, "field 'recycleview_installment'");
        // laycard3 and laycard4 are scroll panels that the card3 and card4 clicks show and the two
        // close controls hide.
        target.laycard3 = (NestedScrollView) finder.findRequiredView(source, R.id.laycard3, "field 'laycard3'");
        target.laycard4 = (NestedScrollView) finder.findRequiredView(source, R.id.laycard4, "field 'laycard4'");
        target.close_img = (RelativeLayout) finder.findRequiredView(source, R.id.close_img, "field 'close_img'");
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.titleclickB = (TextView) finder.findRequiredView(source, R.id.titleclickB, "field 'titleclickB'");
        target.recycleview_balsanskar = (RecyclerView) finder.findRequiredView(source, R.id.recycleview_balsanskar, "field 'recycleview_balsanskar'");
        target.balsanskar_close_img = (RelativeLayout) finder.findRequiredView(source, R.id.balsanskar_close_img, "field 'balsanskar_close_img'");
    }
}
