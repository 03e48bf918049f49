/*
 * Binds a LogoView to LiveData from its LogoViewModel, using the mode fixed at construction. Modes
 * 0 and 1 combine the delivered flag with the model's other visibility flag, so the logo shows
 * only when both allow it. On true, the default mode loads the image from LogoConfig, converts the
 * configured margin from dp to pixels and anchors the image to one corner of the parent through a
 * ConstraintSet. On false it only hides the image.
 */
package app.ui.bind;

import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import app.image.ImageLoadTask;

import com.jwplayer.pub.api.configuration.LogoConfig;
import com.jwplayer.ui.views.LogoView;

public final class LogoViewObserver implements Observer {
    public final int mode;
    public final LogoView view;

    public LogoViewObserver(LogoView logoView, int i) {
        this.mode = i;
        this.view = logoView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int mode = this.mode;
        LogoView logoView = this.view;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                Boolean d = ((com.jwplayer.ui.controls.LogoViewModel) logoView.I).enabled.getValue();
                boolean booleanValue = d != null ? d.booleanValue() : false;
                // Null visible counts as shown and null enabled counts as hidden. For example,
                // visible true with enabled still null leaves the logo gone.
                if (bool != null ? bool.booleanValue() : true) {
                    logoView.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                    return;
                } else {
                    logoView.setVisibility(View.GONE);
                    return;
                }
            case 1:
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : false;
                Boolean d2 = ((com.jwplayer.ui.controls.LogoViewModel) logoView.I).visible.getValue();
                logoView.setVisibility((d2 != null ? d2.booleanValue() : true) && booleanValue2 ? View.VISIBLE : View.GONE);
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                LogoConfig logoConfig = ((com.jwplayer.ui.controls.LogoViewModel) logoView.I).logoConfig;
                // Unlike modes 0 and 1, a null flag throws on unboxing here.
                if (bool3.booleanValue()) {
                    ((com.jwplayer.ui.a.d) logoView.K).getClass();
                    // Posting queues the image load on H's message queue, so it runs later on the
                    // UI thread rather than inside this callback.
                    logoView.H.post(new ImageLoadTask(logoConfig.a, logoView.H, 0));
                    Integer num = logoConfig.c;
                    if (num == null) {
                        num = 8;
                    }
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. For example, the default 8 on a
                    // screen with density 2.0 becomes 16 px, applied to all four sides, and the
                    // int cast drops any fraction.
                    int applyDimension = (int) TypedValue.applyDimension(1, num.intValue(), logoView.getContext().getResources().getDisplayMetrics());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) logoView.H.getLayoutParams();
                    layoutParams.setMargins(applyDimension, applyDimension, applyDimension, applyDimension);
                    // The four parent constraints are reset and written back through setLayoutParams before
                    // the ConstraintSet work below.
                    layoutParams.topToTop = -1;
                    layoutParams.bottomToBottom = -1;
                    layoutParams.leftToLeft = -1;
                    layoutParams.rightToRight = -1;
                    logoView.H.setLayoutParams(layoutParams);
                    // The set is cloned from the layout after setLayoutParams, so it starts from
                    // the cleared parent constraints. Only the two connections chosen below are
                    // added before applyTo.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(logoView);
                    String str = logoConfig.d;
                    if (str == null) {
                        str = "topLeft";
                    }
                    // 0 = bottomLeft, 1 = topLeft, 2 = bottomRight, anything else = top right
                    int corner = -1;
                    // This is a string switch: the hash narrows the candidates and equals confirms
                    // the match. An unknown or differently cased name, such as TopLeft, leaves
                    // corner at -1 and ends in the top-right branch.
                    int hashCode = str.hashCode();
                    if (hashCode != -1682792238) {
                        if (hashCode != -1140120836) {
                            if (hashCode == -621290831 && str.equals("bottomRight")) {
                                corner = 2;
                            }
                        } else if (str.equals("topLeft")) {
                            corner = 1;
                        }
                    } else if (str.equals("bottomLeft")) {
                        corner = 0;
                    }
                    if (corner != 0) {
                        if (corner != 1) {
                            if (corner != 2) {
                                // The side arguments are ConstraintSet values: 1 left, 2 right, 3
                                // top, 4 bottom; 0 is the parent.
                                constraintSet.connect(logoView.H.getId(), 3, 0, 3);
                                constraintSet.connect(logoView.H.getId(), 2, 0, 2);
                            } else {
                                constraintSet.connect(logoView.H.getId(), 4, 0, 4);
                                constraintSet.connect(logoView.H.getId(), 2, 0, 2);
                            }
                        } else {
                            constraintSet.connect(logoView.H.getId(), 3, 0, 3);
                            constraintSet.connect(logoView.H.getId(), 1, 0, 1);
                        }
                    } else {
                        constraintSet.connect(logoView.H.getId(), 1, 0, 1);
                        constraintSet.connect(logoView.H.getId(), 4, 0, 4);
                    }
                    // Nothing changes on screen until applyTo pushes the set back onto the layout.
                    constraintSet.applyTo(logoView);
                }
                // This runs for both values. On false the image is only hidden, and its
                // constraints and margins stay as they were last applied.
                logoView.H.setVisibility(bool3.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
