package com.belsalix.app.Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Assigns and clears the view fields PaymentReceiptActivity uses. Each field is set from the
 * layout id passed beside its label string.
 */
public class PaymentReceiptActivity$$ViewBinder<T extends PaymentReceiptActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Sets every bound field back to null. Any listener that touches them afterwards throws
     * NullPointerException.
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
        target.layhome = (LinearLayout) finder.a(source, "field 'layhome'", R.id.layhome);
        target.layreport = (LinearLayout) finder.a(source, "field 'layreport'", R.id.layreport);
        target.laylive = (LinearLayout) finder.a(source, "field 'laylive'", R.id.laylive);
        target.laynotification = (LinearLayout) finder.a(source, "field 'laynotification'", R.id.laynotification);
        target.layyoutube = (LinearLayout) finder.a(source, "field 'layyoutube'", R.id.layyoutube);
        // The back button's field is relative_back, but its id is R.id.layback, which is the case
        // onClick switches on.
        target.relative_back = (RelativeLayout) finder.a(source, "field 'relative_back'", R.id.layback);
        target.card1 = (CardView) finder.a(source, "field 'card1'", R.id.card1);
        target.card2 = (CardView) finder.a(source, "field 'card2'", R.id.card2);
        target.card3 = (CardView) finder.a(source, "field 'card3'", R.id.card3);
        target.card4 = (CardView) finder.a(source, "field 'card4'", R.id.card4);
        target.txtnotificationcountbottom = (TextView) finder.a(source, "field 'txtnotificationcountbottom'", R.id.txtnotificationcountbottom);
        target.recycleview_installment = (RecyclerView) finder.a(source, "field 'recycleview_installment'", R.id.recycleview_installment);
        target.laycard3 = (NestedScrollView) finder.a(source, "field 'laycard3'", R.id.laycard3);
        target.laycard4 = (NestedScrollView) finder.a(source, "field 'laycard4'", R.id.laycard4);
        target.close_img = (RelativeLayout) finder.a(source, "field 'close_img'", R.id.close_img);
        target.title = (TextView) finder.a(source, "field 'title'", R.id.title);
        target.titleclickB = (TextView) finder.a(source, "field 'titleclickB'", R.id.titleclickB);
        target.recycleview_balsanskar = (RecyclerView) finder.a(source, "field 'recycleview_balsanskar'", R.id.recycleview_balsanskar);
        target.balsanskar_close_img = (RelativeLayout) finder.a(source, "field 'balsanskar_close_img'", R.id.balsanskar_close_img);
    }
}
