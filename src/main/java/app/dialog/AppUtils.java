/*
 * Static helpers for the app's screens. They append strings to builders and push the result into
 * intents or text views, and they join strings. They start a target activity and finish the
 * current one, color, show or size a dialog and then fetch a view from it, and fill Firebase
 * encoder descriptors and network metrics. The class has no fields, so the helpers share no state;
 * their effects land on the builders, intents, views, dialogs and maps passed in.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;
import com.belsalix.app.Activity.Dashboard;
import com.belsalix.app.Activity.FreeUserDashboard;
import com.belsalix.app.Activity.NotificationActivity;
import com.belsalix.app.Activity.YoutubeChannelActivity;
import com.belsalix.app.Audio.MusicPlayerKC;
import com.belsalix.app.Model.MonthModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppUtils implements TransportScheduleCallback {
    /**
     * The builder keeps the appended text, and the extra gets the builder's whole content, not
     * just str: with sb "a" and str "b" the extra is "ab" and sb stays "ab".
     */
    public static void appendToIntent(StringBuilder sb, String str, Intent intent, String str2) {
        sb.append(str);
        intent.putExtra(str2, sb.toString());
    }

    /**
     * Like appendToIntent, the view shows everything the builder holds after the append, and the
     * builder keeps the appended text for later calls.
     */
    public static void appendToView(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }

    @Override
    public void onSchedule(Exception exc) {
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Computes (f - f2) * f3 + f4, so f = 5, f2 = 1, f3 = 2, f4 = 3 gives 4 * 2 + 3 = 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * The extra goes on intent while intent2 is the one started, so the started activity sees the
     * extra only when the caller passes the same Intent for both. The notification screen is
     * finished after the start.
     */
    public static void putExtraAndRestart(Intent intent, String str, String str2, NotificationActivity notificationActivity, Intent intent2) {
        intent.putExtra(str, str2);
        notificationActivity.startActivity(intent2);
        notificationActivity.finish();
    }

    public static void failWithObject(Object failRequired) {
        throw null;
    }

    public static void failWithArgs(Object failRequired, int initialCapacity, int stringSize, int charSubSequence) {
        throw null;
    }
    /**
     * The view is looked up after show() because a dialog's onCreate, where its content view is
     * usually set, runs during the first show; before that the lookup can return null.
     */
    public static View showDialogWithColor(int colorInt,  Window dialog, Dialog consistentDialog, int viewId) {

        dialog.setBackgroundDrawable(new ColorDrawable(colorInt));
        consistentDialog.show();
        return consistentDialog.findViewById(viewId);
    }

    /**
     * width and height are handed straight to the window layout, so they take pixel sizes or
     * layout constants such as MATCH_PARENT.
     */
    public static View setDialogSize(Dialog mLoginDialog, int width, int height, int viewId) {

        mLoginDialog.getWindow().setLayout(width, height);
        return mLoginDialog.findViewById(viewId);

    }

    /**
     * The builder is changed in place: the annotation built from atProtobuf becomes one of its
     * properties before the descriptor is built.
     */
    public static FieldDescriptor buildFieldDescriptor(AtProtobuf atProtobuf, FieldDescriptor.Builder builder) {
        builder.withProperty(atProtobuf.build());
        return builder.build();
    }

    /**
     * The passed model stays in the list, and the caller gets a new empty MonthModel to fill next,
     * so later edits don't alter the entry already added.
     */
    public static MonthModel addMonthAndReset(ArrayList arrayList, MonthModel monthModel1) {
        arrayList.add(monthModel1);
        monthModel1 = new MonthModel();
        return monthModel1;
    }

    public static String concat2(String str1, String str) {
        return str1 + str;
    }

    public static String concat3(String str1, String str2, String str) {
        return str1 + str2 + str;
    }

    /**
     * new StringBuilder(str1) throws NullPointerException when str1 is null, while a null later
     * argument is appended as "null".
     */
    public static String concat4(String str1, String str2, String str, String str4) {
        return new StringBuilder(str1).append(str2).append(str).append(str4).toString();
    }

    /**
     * Same null rule as concat4: the first argument must be non-null.
     */
    public static String concat5(String str1, String str2,
                               String str, String str4,
                               String str5
    ) {
        return new StringBuilder(str1).append(str2).append(str).append(str4).append(str5).toString();
    }

    /**
     * The int is appended as decimal digits: sb "id=", id 7, str "&" gives "id=7&", and sb keeps
     * that text.
     */
    public static String appendIntAndString(StringBuilder sb, int id, String str) {
        sb.append(id);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns nothing, so the joined text is read from sb afterwards.
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWith(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * timeMillis is boxed to an Integer key, and any list already stored under that key is
     * replaced. The returned list starts with str as its only element; a negative initialCapacity
     * throws IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int timeMillis, HashMap map,
            ArrayList list, int initialCapacity, String str) {
        map.put(timeMillis, list);
        ArrayList newList = new ArrayList(initialCapacity);
        newList.add(str);
        return newList;
    }

    /**
     * str goes into list, and list2 is stored under the key. The returned list is new and empty,
     * so str is not in it.
     */
    public static ArrayList addAndCreateList(ArrayList list, String str, int timeMillis, HashMap map, ArrayList list2, int initialCapacity) {
        list.add(str);
        map.put(timeMillis, list2);
        list2 = new ArrayList(initialCapacity);
        return list2;
    }

    public static void throwNotSupported(int initialCapacity, int stringSize, Class charSubSequence) {
        throw null;
    }

    /**
     * The timer's elapsed time in microseconds goes to the first builder, while the second builder
     * is the one handed to logError.
     */
    public static void recordNetworkTiming(Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder, NetworkRequestMetricBuilder  networkRequestMetricBuilder2) {
        networkRequestMetricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(networkRequestMetricBuilder2);
    }

    /**
     * overridePendingTransition is called right after startActivity and finish so the enter and
     * exit animation resources apply to this switch.
     */
    public static void switchToDashboard(Dashboard dashboard, Class cls, int enter, int exit) {
        dashboard.startActivity(new Intent(dashboard, cls));
        dashboard.finish();
        dashboard.overridePendingTransition(enter, exit);
    }

    public static void switchToFreeDashboard(FreeUserDashboard freeUserDashboard, Class cls, int enter, int exit) {
        freeUserDashboard.startActivity(new Intent(freeUserDashboard, cls));
        freeUserDashboard.finish();
        freeUserDashboard.overridePendingTransition(enter, exit);
    }

    /**
     * No transition override here, so the platform's default animation is used.
     */
    public static void  switchFromNotification(NotificationActivity notificationActivity, Class cls){
        notificationActivity.startActivity(new Intent(notificationActivity, cls));
        notificationActivity.finish();
    }

    public static void switchFromYoutube(YoutubeChannelActivity youtubeChannelActivity, Class cls, int enter, int exit) {
        youtubeChannelActivity.startActivity(new Intent(youtubeChannelActivity, cls));
        youtubeChannelActivity.finish();
        youtubeChannelActivity.overridePendingTransition(enter, exit);
    }

    /**
     * colorId is a color resource id resolved through the player's resources, not an ARGB value.
     */
    public static void setTextColorFromResource(MusicPlayerKC musicPlayerKC, int colorId, TextView textView) {
        textView.setTextColor(musicPlayerKC.getResources().getColor(colorId));
    }
}
