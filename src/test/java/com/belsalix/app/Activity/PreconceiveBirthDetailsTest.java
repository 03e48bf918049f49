/*
 * Signs a user in, opens the preconceive screen and, through its feature popup, the birth-details
 * dialog. The test checks that an empty submit is refused with a toast. It then fills both
 * parents' birth dates and times through the date and time pickers, sets the two switches and
 * submits. The saved values are read back from the backend's user record, the session prefs and
 * the dialog's own date field.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The preconceive screen's birth-details dialog: the parents' birth dates and times reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PreconceiveBirthDetailsTest {

    @Test
    public void birthDetailsPickedInTheDialogAreSavedOnTheServer() throws Exception {
        BackendServer server = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Session.session = null;
        TestBackend.startProcess();
        String mobile = "9000000901";
        TestBackend.signIn(mobile);
        Session.getInstance(app).setFirstTimeLaunchDone();
        // setup takes the activity through create, start and resume, so its views exist before the
        // popup is shown.
        PreconceiveActivity screen = Robolectric.buildActivity(PreconceiveActivity.class, new Intent(app, PreconceiveActivity.class)).setup().get();

        // The feature popup (the answer to a tapped feature) offers the birth-details dialog.
        screen.showPreconceivePopupDialog("Isht mantra", "", "", "", "isht", "Om");
        ShadowDialog.getLatestDialog().findViewById(R.id.gotoplaybtn2).performClick();
        Dialog details = ShadowDialog.getLatestDialog();

        // Submitting before any field is filled shows the fill-details toast.
        details.findViewById(R.id.yes).performClick();
        assertEquals(screen.getString(R.string.txtfilldetails), ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.Edt_user_dob_isht).performClick();
        // The date picker counts months from 0, so 2 is March and the server receives 1990-3-5;
        // likewise 10 is November, giving 1988-11-2.
        screen.datePicker.updateDate(1990, 2, 5);
        screen.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets work posted by the picker finish before the next field is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.Edt_userhusband_dob).performClick();
        screen.datePicker.updateDate(1988, 10, 2);
        screen.datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.Edt_user_timeofbirth).performClick();
        // The time picker is the newest dialog; 14 and 5 are stored as 14:05, and 9 and 7 as
        // 09:07, each part padded to two digits.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.Edt_userhasband_timeofbirth).performClick();
        time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 7);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // swOnOff1 is flipped once and swOnOff2 twice, which leaves swOnOff2 as it started; the
        // statuses read back are Y for mother_dob_status and N for mother_tob_status.
        details.findViewById(R.id.swOnOff1).performClick();
        details.findViewById(R.id.swOnOff2).performClick();
        details.findViewById(R.id.swOnOff2).performClick();
        details.findViewById(R.id.yes).performClick();
        // Waiting for the dialog to close before reading the record lets the save request reach
        // the backend.
        TestBackend.runUntil(() -> !details.isShowing());

        Map<String, Object> user = server.user(mobile);
        assertEquals("1990-3-5", user.get("mother_dob"));
        assertEquals("14:05", user.get("mother_tob"));
        assertEquals("1988-11-2", user.get("father_dob"));
        assertEquals("09:07", user.get("father_tob"));
        assertEquals("Y", user.get("mother_dob_status"));
        assertEquals("N", user.get("mother_tob_status"));
        assertEquals("1990-3-5", Session.getInstance(app).prefs.getString("mother_dob", ""));
        assertFalse(details.isShowing());
        // The field shows day-month-year, 5-3-1990, while the server and prefs keep
        // year-month-day.
        assertEquals("5-3-1990", ((TextView) details.findViewById(R.id.Edt_user_dob_isht)).getText().toString());
    }
}
