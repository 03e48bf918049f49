/*
 * Copies view references from an inflated layout into the public fields of
 * UploadChildPhotoVideoActivity, then clears them again. bind looks up each id through the
 * ButterKnife Finder, casts it to the field's type and assigns it. A few ids are only looked up
 * and never stored, so a layout without them still fails the bind. unbind nulls exactly the fields
 * that bind assigned, so the activity no longer holds views from that layout.
 */
package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * The bound T lets one binder serve UploadChildPhotoVideoActivity and any subclass, because it
 * touches only fields declared on that activity.
 */
public class UploadChildPhotoVideoActivity$$ViewBinder<T extends UploadChildPhotoVideoActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is whatever the Finder searches, such as the activity or a view. findRequiredView
     * throws when an id is absent, and the quoted description names the field in that error. A
     * layout missing any listed id therefore fails the bind instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.layhome = (LinearLayout) finder.findRequiredView(source, R.id.layhome, "field 'layhome'");
        target.layreport = (LinearLayout) finder.findRequiredView(source, R.id.layreport, "field 'layreport'");
        target.laylive = (LinearLayout) finder.findRequiredView(source, R.id.laylive, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.findRequiredView(source, R.id.laynotification, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.findRequiredView(source, R.id.layyoutube, "field 'layyoutube'");
        target.add_photo = (LinearLayout) finder.findRequiredView(source, R.id.add_photo, "field 'add_photo'");
        target.add_video = (LinearLayout) finder.findRequiredView(source, R.id.add_video, "field 'add_video'");
        target.uploadImage = (Button) finder.findRequiredView(source, R.id.uploadImage, "field 'uploadImage'");
        target.uploadvideo = (Button) finder.findRequiredView(source, R.id.uploadvideo, "field 'uploadvideo'");
        // The field relative_back is bound to R.id.back, not to an id of the same name, so
        // renaming either side means changing this line.
        target.relative_back = (LinearLayout) finder.findRequiredView(source, R.id.back, "field 'relative_back'");
        target.imagepath = (TextView) finder.findRequiredView(source, R.id.imagepath, "field 'imagepath'");
        target.videopath = (TextView) finder.findRequiredView(source, R.id.videopath, "field 'videopath'");
        // these views are required by the layout but not kept on the activity
        TextView txthomebottom = (TextView) finder.findRequiredView(source, R.id.txthomebottom, "field 'txthomebottom'");
        TextView txtlivebottom = (TextView) finder.findRequiredView(source, R.id.txtlivebottom, "field 'txtlivebottom'");
        TextView txtwebsitebottom = (TextView) finder.findRequiredView(source, R.id.txtwebsitebottom, "field 'txtwebsitebottom'");
        TextView txtreportbottom = (TextView) finder.findRequiredView(source, R.id.txtreportbottom, "field 'txtreportbottom'");
        TextView txtyoutubebottom = (TextView) finder.findRequiredView(source, R.id.txtyoutubebottom, "field 'txtyoutubebottom'");
        TextView txtback = (TextView) finder.findRequiredView(source, R.id.txtback, "field 'txtback'");
        TextView txt_upload = (TextView) finder.findRequiredView(source, R.id.txt_upload, "field 'txt_upload'");
        TextView txt_pv = (TextView) finder.findRequiredView(source, R.id.txt_pv, "field 'txt_pv'");
        TextView addphototxt = (TextView) finder.findRequiredView(source, R.id.addphototxt, "field 'addphototxt'");
        TextView addvideotxt = (TextView) finder.findRequiredView(source, R.id.addvideotxt, "field 'addvideotxt'");
        TextView videotxtid = (TextView) finder.findRequiredView(source, R.id.videotxtid, "field 'videotxtid'");
        TextView phototxtid = (TextView) finder.findRequiredView(source, R.id.phototxtid, "field 'phototxtid'");
        TextView categorytxt = (TextView) finder.findRequiredView(source, R.id.categorytxt, "field 'categorytxt'");
        // These three fields are assigned after the lookup-only views. If a lookup-only id is
        // missing, the exception comes first and these fields stay unset.
        target.listcategory = (RelativeLayout) finder.findRequiredView(source, R.id.listcategory, "field 'listcategory'");
        target.categoryitemshow = (TextView) finder.findRequiredView(source, R.id.categoryitemshow, "field 'categoryitemshow'");
        target.txtnotificationcountbottom = (TextView) finder.findRequiredView(source, R.id.txtnotificationcountbottom, "field 'txtnotificationcountbottom'");
    }

    /**
     * Call this once the views are no longer needed. It nulls the fifteen fields that bind sets;
     * the lookup-only views were never stored and need nothing.
     */
    public void unbind(T target) {
        target.layhome = null;
        target.layreport = null;
        target.laylive = null;
        target.laynotification = null;
        target.layyoutube = null;
        target.add_photo = null;
        target.add_video = null;
        target.uploadImage = null;
        target.uploadvideo = null;
        target.relative_back = null;
        target.imagepath = null;
        target.videopath = null;
        target.listcategory = null;
        target.categoryitemshow = null;
        target.txtnotificationcountbottom = null;
    }
}
