/*
 * Binds a NextUpView to LiveData from its model f, using a mode fixed at construction. Modes 0 and
 * 1 combine the delivered flag with the model's other flag, so the view is visible only when both
 * are true. Mode 2 queues an image load into b and mode 3 shows a title with its HTML markup
 * stripped. The default mode writes text built from a number into d.
 */
package app.ui.bind;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.image.ImageLoadTask;

import com.jwplayer.ui.views.NextUpView;

public final class NextUpViewObserver implements Observer {
    public final int mode;
    public final NextUpView view;

    public NextUpViewObserver(NextUpView nextUpView, int i) {
        this.mode = i;
        this.view = nextUpView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        NextUpView nextUpView = this.view;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean d = nextUpView.f.a.getValue();
                boolean booleanValue = d != null ? d.booleanValue() : false;
                // A missing a value counts as false and a missing delivered flag counts as true.
                // For example, a null delivery while a is still null keeps the view gone.
                if (bool != null ? bool.booleanValue() : true) {
                    nextUpView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    nextUpView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                Boolean d2 = nextUpView.f.b_3.getValue();
                nextUpView.setVisibility((d2 != null ? d2.booleanValue() : true) && booleanValue2 ? View.VISIBLE : View.GONE);
                return;
            case 2:
                String str = (String) obj;
                ((com.jwplayer.ui.a.d) nextUpView.e).getClass();
                ImageView imageView = nextUpView.b;
                imageView.post(new ImageLoadTask(str, imageView, 1));
                return;
            case 3:
                String str2 = (String) obj;
                // Html.fromHtml(...).toString() drops tags and decodes entities, so A &amp;
                // <b>B</b> shows as A & B, and null shows as empty.
                nextUpView.c.setText(str2 != null ? Html.fromHtml(str2).toString() : "");
                return;
            default:
                Integer num = (Integer) obj;
                String obj2 = num != null ? num.toString() : "";
                // When N is set, the fixed text i is shown whatever the number is. Otherwise h
                // formats obj2, which is an empty string for null.
                if (nextUpView.f.N) {
                    nextUpView.d.setText(nextUpView.i);
                    return;
                } else {
                    nextUpView.d.setText(String.format(nextUpView.h, obj2));
                    return;
                }
        }
    }
}
