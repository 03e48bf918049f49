/*
 * Turns single taps on RecyclerView rows into item clicks. Intercepted touch events go to a
 * GestureDetector, and when it reports a completed single tap over a child view, that row's
 * adapter position goes to OnItemClickListener and the event is consumed.
 */
package com.belsalix.app.Connectivity;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        public void onItemClick(int postion);
    }

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener)
    {
        this.listener = listener;
        // Only a single tap counts as a click
        gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){

             @Override
               public boolean onSingleTapUp(MotionEvent e)
            {
            return true;
            }
        });
    }


        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View childView = rv.findChildViewUnder(e.getX(),e.getY());
            // Because && short-circuits, the detector is fed this event only when a child lies
            // under the touch and a listener exists.
            if(childView != null && listener != null && gestureDetector.onTouchEvent(e)){
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
                // Reports -1 when there is no holder, and getAdapterPosition can itself return -1
                // while the adapter is updating.
                listener.onItemClick(holder != null ? holder.getAdapterPosition() : -1);
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

}
