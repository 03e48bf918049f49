/*
 * Picks how the player view is moved into fullscreen by looking at where it sits in the view tree.
 * A RecyclerView ancestor is checked first, then a ListView ancestor, and otherwise the view is
 * laid out directly in the fullscreen dialog. The chosen layout delegate is combined with a system
 * UI delegate and a device orientation delegate into one ExtensibleFullscreenHandler.
 */
package com.longtailvideo.jwplayer.fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;

import com.jwplayer.core.config.CoreConfig;
import com.jwplayer.pub.api.fullscreen.ExtensibleFullscreenHandler;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.DialogLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.LayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.ListViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.RecyclerViewLayoutDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;

public final class FullscreenHandlerFactory {
    public FullscreenHandlerFactory(CoreConfig coreConfig) {
    }

    public final ExtensibleFullscreenHandler createHandler(Activity activity, Handler handler, Lifecycle lifecycle, View view, FullscreenDialog fullscreenDialog) {
        LayoutDelegate layoutDelegate;
        // System UI is driven through the dialog's decor view, so the dialog must already have a
        // window when this runs.
        SystemUiDelegate systemUiDelegate = new SystemUiDelegate(lifecycle, handler, fullscreenDialog.getWindow().getDecorView());
        DeviceOrientationDelegate deviceOrientationDelegate = new DeviceOrientationDelegate(activity, lifecycle, handler);
        // Layout kind chosen below: 0 means dialog, 1 means ListView, 2 means RecyclerView.
        int i = 0;
        ViewParent parent = view.getParent();
        Class cls = null;
        String str = "androidx.recyclerview.widget.RecyclerView";
        // RecyclerView may be missing at runtime, so it is looked up by name
        for (int i2 = 0; i2 < 2; i2++) {
            try {
                cls = Class.forName(str);
                break;
            } catch (ClassNotFoundException unused) {
            }
        }
        boolean inRecyclerView = false;
        if (cls != null) {
            // Walks up from the direct parent; isInstance also matches subclasses of RecyclerView.
            for (ViewParent viewParent = parent; viewParent != null; viewParent = viewParent.getParent()) {
                if (cls.isInstance(viewParent)) {
                    inRecyclerView = true;
                    break;
                }
            }
        }
        if (inRecyclerView) {
            i = 2;
        } else {
            // A ListView is looked for only when no RecyclerView ancestor exists, so a view with
            // both kinds of ancestor always gets the RecyclerView delegate.
            ViewParent parent2 = view.getParent();
            while (true) {
                if (parent2 == null) {
                    break;
                }
                if (parent2 instanceof ListView) {
                    i = 1;
                    break;
                }
                parent2 = parent2.getParent();
            }
        }
        // For example, i = 1 gives the ListView delegate, i = 2 the RecyclerView delegate, and any
        // other value the dialog delegate; only the RecyclerView delegate receives the Handler.
        layoutDelegate = i != 1
                ? i != 2 ? new DialogLayoutDelegate(view, fullscreenDialog)
                : new RecyclerViewLayoutDelegate(view, handler, fullscreenDialog) : new ListViewLayoutDelegate(view, fullscreenDialog);
        return new ExtensibleFullscreenHandler(layoutDelegate, deviceOrientationDelegate, systemUiDelegate);
    }
}
