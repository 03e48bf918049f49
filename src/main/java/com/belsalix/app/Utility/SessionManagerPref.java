/*
 * Stores the app's user session as strings and booleans in one private SharedPreferences file and
 * reads them back. The constructor opens the file and takes a single Editor that every writer
 * shares. Each setter stages one value and commits at once, so the value is on disk when the
 * setter returns. Getters read the file on every call and fall back to a default, mostly "", when
 * a key is absent. Several getters read keys that no method here writes; those return their
 * default until something stores them through prefs or editor.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManagerPref {

    /**
     * Public, so callers can read or stage keys that the named methods do not cover; anything
     * staged through editor is saved only by a later commit or apply on it.
     */
    public final SharedPreferences prefs;
    /**
     * There is one Editor for the whole object, so a commit from any method also writes whatever
     * else was staged on it, including changes another caller left pending.
     */
    public final SharedPreferences.Editor editor;

    public SessionManagerPref(Context context) {
        // MODE_PRIVATE limits the file to this app. Android hands back one shared preferences
        // object per file name, so every instance opened on this name sees the same data.
        prefs = context.getSharedPreferences("Krishna", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * commit blocks the calling thread until the file is written, and its boolean result is
     * ignored.
     */
    private void put(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A missing key comes back as "", so callers cannot tell a stored empty string from an absent
     * key.
     */
    private String get(String key) {
        return prefs.getString(key, "");
    }

    public final void setEndDate(String value) {
        editor.putString("end_date", value);
        editor.commit();
    }

    /**
     * False until setLogin(true) has been committed, and false again once clear() removes the key.
     */
    public final boolean isLogin() {
        return prefs.getBoolean("islogin", false);
    }

    /**
     * Stores false under a key whose reader defaults to true, so isFirstTimeLaunch returns true
     * only until this runs, and again after clear().
     */
    public final void setFirstTimeLaunchDone() {
        editor.putBoolean("IsFirstTimeLaunch", false);
        editor.commit();
    }

    public final void setLogin(boolean login) {
        editor.putBoolean("islogin", login);
        editor.commit();
    }

    public final void setTrailCourseType(String value) {
        editor.putString("trail_course_type", value);
        editor.commit();
    }


    public final void setMobileNo(String value) {
        editor.putString("mobile_no", value);
        editor.commit();
    }


    public final void setMotherName(String value) {
        editor.putString("mothername", value);
        editor.commit();
    }


    public final void setLanguage(String value) {
        editor.putString("language", value);
        editor.commit();
    }


    public final void setPlanId(String value) {
        editor.putString("plan_id", value);
        editor.commit();
    }


    public final void setProfile(String value) {
        editor.putString("profile", value);
        editor.commit();
    }


    public final void setRday(String value) {
        editor.putString("rday", value);
        editor.commit();
    }


    public final void setProfilePic(String value) {
        editor.putString("profile_pic", value);
        editor.commit();
    }


    public final void setSupportEmail(String value) {
        editor.putString("support_email", value);
        editor.commit();
    }


    public final void setSupportNo(String value) {
        editor.putString("support_no", value);
        editor.commit();
    }


    public final void setMonthPack(String value) {
        editor.putString("month_pack", value);
        editor.commit();
    }

    public final void setJustJoin(String value) {
        editor.putString("just_join", value);
        editor.commit();
    }

    public final void setMonthFilter(String value) {
        editor.putString("month_filter", value);
        editor.commit();
    }


    public final void setMonthFilterColor(String value) {
        editor.putString("month_filter_color", value);
        editor.commit();
    }


    public final void setUserType(String value) {
        editor.putString("user_type", value);
        editor.commit();
    }


    public final void setZoomActivityId(String value) {
        editor.putString("zoom_activity_id", value);
        editor.commit();
    }


    /**
     * The count is kept as a string, so getNotificationCount returns "" rather than "0" before the
     * first write.
     */
    public final void setNotificationCount(String value) {
        editor.putString("notification_count", value);
        editor.commit();
    }


    public final void setCountryName(String value) {
        editor.putString("country_name", value);
        editor.commit();
    }


    public final void setCountryCode(String value) {
        editor.putString("country_code", value);
        editor.commit();
    }


    public final void setFatherDob(String value) {
        editor.putString("father_dob", value);
        editor.commit();
    }


    public final void setFatherTob(String value) {
        editor.putString("father_tob", value);
        editor.commit();
    }


    public final void setMotherDob(String value) {
        editor.putString("mother_dob", value);
        editor.commit();
    }


    public final void setMotherTob(String value) {
        editor.putString("mother_tob", value);
        editor.commit();
    }

    /**
     * getPregnancyMonth reads back this same curr_month key.
     */
    public final void setCurrMonth(String value) {
        editor.putString("curr_month", value);
        editor.commit();
    }


    public final void setEmailId(String value) {
        editor.putString("email_id", value);
        editor.commit();
    }


    /**
     * Removes every key in the file, not only the ones this class names. Afterwards isLogin is
     * false, isFirstTimeLaunch is true, getLanguage is "EN" and getUserId is "default".
     */
    public final void clear() {
        editor.clear();
        editor.commit();
    }

    public final String getNotificationCount() {
        return prefs.getString("notification_count", "");
    }

    public final String getCountryName() {
        return prefs.getString("country_name", "");
    }

    public final String getCountryCode() {
        return prefs.getString("country_code", "");
    }

    public final String getEmailId() {
        return prefs.getString("email_id", "");
    }

    public final String getTrailCourseType() {
        return prefs.getString("trail_course_type", "");
    }


    public final String getMobileNo() {
        return prefs.getString("mobile_no", "");
    }


    public final String getMotherName() {
        return prefs.getString("mothername", "");
    }


    public final String getLanguage() {
        // The default is "EN" rather than "" when no language has been stored.
        return prefs.getString("language", "EN");
    }


    /**
     * The user's plan: the login answer's my_plan, then the paid home's plan id. The pricing
     * screens pick their plan list and price request by it ("1".."12", "999".."1001").
     */
    public final String getPlanId() {
        return prefs.getString("plan_id", "");
    }


    public final String getPlanType() {
        return prefs.getString("plan_type", "");
    }


    /** The home answer's preconceive_status: "Y" for a subscribed preconception user. */
    public final String getPreUserType() {
        return prefs.getString("pre_user_type", "");
    }


    /**
     * The paid user's photo check (is_profile_pic_verified): "Y" opens the courses and the live
     * tab, "N" blocks them; otherwise getRday decides.
     */
    public final String getProfile() {
        return prefs.getString("profile", "");
    }


    /** Days left to verify the photo (pp_remaining_days); "1" or "2" still opens. */
    public final String getRday() {
        return prefs.getString("rday", "");
    }


    public final String getSupportNo() {
        return prefs.getString("support_no", "");
    }


    /**
     * Returns "" until a token is stored; no setter in this class writes the token key.
     */
    public final String getToken() {
        return prefs.getString("token", "");
    }


    public final String getMonthFilter() {
        return prefs.getString("month_filter", "");
    }


    /** The membership the login and home answers give: "free" or "paid". */
    public final String getUserType() {
        return prefs.getString("user_type", "");
    }


    public final String getUserId() {
        // The default is "default" rather than "", so an absent id still yields a non-empty
        // string.
        return prefs.getString("user_id", "default");
    }


    public final boolean isFirstTimeLaunch() {
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }



    /**
     * From here on, setters go through put, so each one commits on its own, just as the setters
     * above do.
     */
    public final void setPlanMonth(String value) {
        put("plan_month", value);
    }

    public final void setChangedMonthNumber(String value) {
        put("changed_month_number", value);
    }

    public final void setMonthLabel(String value) {
        put("month_label", value);
    }

    public final void setSevenDayStatus(String value) {
        put("seven_day_status", value);
    }

    /**
     * getSubMobileNo reads the subs_no key that setSubsNo writes.
     */
    public final void setSubsEmail(String value) {
        put("subs_email", value);
    }

    public final void setSubsNo(String value) {
        put("subs_no", value);
    }

    public final void setDateOrTime(String value) {
        put("date_or_time", value);
    }

    public final void setCategoryOrTime(String value) {
        put("category_or_time", value);
    }

    public final void setTypeValue(String value) {
        put("type_value", value);
    }

    public final void setMemberId(String value) {
        put("member_id", value);
    }

    public final void setMeetingCode(String value) {
        put("meeting_code", value);
    }

    /**
     * Every getter from here to getStatus uses get, so each returns "" for an absent key. Keys
     * such as free_app_status, trial_id and balance are not written by any method here.
     */
    public final String getFreeAppStatus() {
        return get("free_app_status");
    }

    public final String getSubMobileNo() {
        return get("subs_no");
    }

    public final String getSupportTime() {
        return get("support_time");
    }

    public final String getPlanMonth() {
        return get("plan_month");
    }

    public final String getPregnancyMonth() {
        // Reads curr_month, the key setCurrMonth writes.
        return get("curr_month");
    }

    public final String getMonthLabel() {
        return get("month_label");
    }

    public final String getNotificationId() {
        return get("notification_id");
    }

    public final String getPhotoRejectReason() {
        return get("photo_reject_reason");
    }

    public final String getTrialStatus() {
        // Reads seven_day_status, the key setSevenDayStatus writes.
        return get("seven_day_status");
    }

    public final String getTrialId() {
        return get("trial_id");
    }

    public final String getGoldAccount() {
        return get("gold_account");
    }

    public final String getPlanningStatus() {
        return get("pre_planning");
    }

    public final String getPlanBasis() {
        return get("plan_basis");
    }

    public final String getPlanDays() {
        return get("plan_days");
    }

    public final String getBalance() {
        return get("balance");
    }

    public final String getBarcode() {
        return get("barcode");
    }

    public final String getRequestType() {
        return get("request_type");
    }

    public final String getSessionValue() {
        return get("session_value");
    }

    public final String getStatus() {
        return get("status");
    }

    /** Android's model name of this device; the session keeps no copy of it. */
    public final String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    /** Stores what the home screen's profile answer hands over, each under its own key. */
    public final void UserSession(String deliveryDate, String deliveryAfter, String deliveryInMonth, String deliveryInWeek,
                                  String motherName, String fatherName, String city, String planningMonth,
                                  String userType, String mobileNo, String emailId) {
        // Each put is only staged here; the single commit at the end writes all the profile fields
        // together.
        editor.putString("delivery_date", deliveryDate);
        editor.putString("delivery_after", deliveryAfter);
        editor.putString("delivery_in_month", deliveryInMonth);
        editor.putString("delivery_in_week", deliveryInWeek);
        // These are the same keys that setMotherName, getMotherName and getUserType use, so this
        // call replaces the mother's name and the membership type.
        editor.putString("mothername", motherName);
        editor.putString("planning_month", planningMonth);
        editor.putString("user_type", userType);
        // The callers pass "" for the father's name, city, mobile and e-mail: those are not overwritten.
        if (!fatherName.isEmpty()) editor.putString("father_name", fatherName);
        if (!city.isEmpty()) editor.putString("city", city);
        if (!mobileNo.isEmpty()) editor.putString("mobile_no", mobileNo);
        if (!emailId.isEmpty()) editor.putString("email_id", emailId);
        // This line is reached only if none of the four checked arguments is null, since isEmpty
        // on null throws first. In that case the puts staged above wait for the next commit on the
        // shared editor.
        editor.commit();
    }

    /** Writes anything still pending on the shared editor. */
    public final void saveSession() {
        editor.commit();
    }

    /** Every getter reads the preferences when called, so there is nothing to load. */
    public final void loadUserData() {
    }

}
