package app.ui.bind;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.image.ImageLoadTask;

import com.jwplayer.ui.views.OverlayView;

public final class OverlayViewObserver implements Observer {
    public final int mode;
    public final OverlayView view;

    public OverlayViewObserver(OverlayView overlayView, int i) {
        this.mode = i;
        this.view = overlayView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.mode;
        OverlayView overlayView = this.view;
        switch (i) {
            case 0:
                // Both modes keep the argument order fixed, the visible flag first and the enabled
                // flag second, so each delivered value lands in its own slot of s.
                overlayView.s((Boolean) obj, ((com.jwplayer.ui.controls.ControlsListenerBase) overlayView.K).enabled.getValue());
                return;
            case 1:
                overlayView.s(((com.jwplayer.ui.controls.ControlsListenerBase) overlayView.K).visible.getValue(), (Boolean) obj);
                return;
            case 2:
                String str = (String) obj;
                TextView textView = overlayView.I;
                textView.setText(str == null ? "" : Html.fromHtml(str).toString());
                // The string is parsed twice so that the text and the content description match,
                // and null gives an empty string for both.
                textView.setContentDescription(str != null ? Html.fromHtml(str).toString() : "");
                return;
            case 3:
                // Unlike the text modes, which handle null, a null flag throws on unboxing here.
                overlayView.I.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            case 4:
                String str2 = (String) obj;
                TextView textView2 = overlayView.H;
                textView2.setText(str2 == null ? "" : Html.fromHtml(str2).toString());
                textView2.setContentDescription(str2 != null ? Html.fromHtml(str2).toString() : "");
                return;
            case 5:
                overlayView.H.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return;
            default:
                String str3 = (String) obj;
                ImageView imageView = overlayView.J;
                // When J is null the delivered URL is dropped and nothing is loaded.
                if (imageView != null) {
                    ((com.jwplayer.ui.a.d) overlayView.M).getClass();
                    imageView.post(new ImageLoadTask(str3, imageView, 0));
                    return;
                }
                return;
        }
    }
}
