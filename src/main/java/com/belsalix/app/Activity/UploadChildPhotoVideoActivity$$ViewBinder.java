package com.belsalix.app.Activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belsalix.app.R;

/**
 * Copies views from the layout into the activity's public fields, one per resource id. Fields not
 * listed here, such as listSpinner, are set elsewhere; onCreate finds listSpinner with
 * findViewById.
 */
public class UploadChildPhotoVideoActivity$$ViewBinder<T extends UploadChildPhotoVideoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.layhome = (LinearLayout) finder.a(R.id.layhome, source, "field 'layhome'");
        target.layreport = (LinearLayout) finder.a(R.id.layreport, source, "field 'layreport'");
        target.laylive = (LinearLayout) finder.a(R.id.laylive, source, "field 'laylive'");
        target.laynotification = (LinearLayout) finder.a(R.id.laynotification, source, "field 'laynotification'");
        target.layyoutube = (LinearLayout) finder.a(R.id.layyoutube, source, "field 'layyoutube'");
        target.add_photo = (LinearLayout) finder.a(R.id.add_photo, source, "field 'add_photo'");
        target.add_video = (LinearLayout) finder.a(R.id.add_video, source, "field 'add_video'");
        target.uploadImage = (Button) finder.a(R.id.uploadImage, source, "field 'uploadImage'");
        target.uploadvideo = (Button) finder.a(R.id.uploadvideo, source, "field 'uploadvideo'");
        // The field name differs from its view id: relative_back holds the view with id back.
        target.relative_back = (LinearLayout) finder.a(R.id.back, source, "field 'relative_back'");
        target.imagepath = (TextView) finder.a(R.id.imagepath, source, "field 'imagepath'");
        target.videopath = (TextView) finder.a(R.id.videopath, source, "field 'videopath'");
        // these views are required by the layout but not kept on the activity
        TextView txthomebottom = (TextView) finder.a(R.id.txthomebottom, source, "field 'txthomebottom'");
        TextView txtlivebottom = (TextView) finder.a(R.id.txtlivebottom, source, "field 'txtlivebottom'");
        TextView txtwebsitebottom = (TextView) finder.a(R.id.txtwebsitebottom, source, "field 'txtwebsitebottom'");
        TextView txtreportbottom = (TextView) finder.a(R.id.txtreportbottom, source, "field 'txtreportbottom'");
        TextView txtyoutubebottom = (TextView) finder.a(R.id.txtyoutubebottom, source, "field 'txtyoutubebottom'");
        TextView txtback = (TextView) finder.a(R.id.txtback, source, "field 'txtback'");
        TextView txt_upload = (TextView) finder.a(R.id.txt_upload, source, "field 'txt_upload'");
        TextView txt_pv = (TextView) finder.a(R.id.txt_pv, source, "field 'txt_pv'");
        TextView addphototxt = (TextView) finder.a(R.id.addphototxt, source, "field 'addphototxt'");
        TextView addvideotxt = (TextView) finder.a(R.id.addvideotxt, source, "field 'addvideotxt'");
        TextView videotxtid = (TextView) finder.a(R.id.videotxtid, source, "field 'videotxtid'");
        TextView phototxtid = (TextView) finder.a(R.id.phototxtid, source, "field 'phototxtid'");
        TextView categorytxt = (TextView) finder.a(R.id.categorytxt, source, "field 'categorytxt'");
        target.listcategory = (RelativeLayout) finder.a(R.id.listcategory, source, "field 'listcategory'");
        target.categoryitemshow = (TextView) finder.a(R.id.categoryitemshow, source, "field 'categoryitemshow'");
        target.txtnotificationcountbottom = (TextView) finder.a(R.id.txtnotificationcountbottom, source, "field 'txtnotificationcountbottom'");
    }

    /**
     * Clears only the fields that bind sets on the activity. The local lookups in bind keep no
     * reference to clear.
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
