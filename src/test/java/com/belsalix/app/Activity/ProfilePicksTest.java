/*
 * Drives the profile screen under Robolectric against a local test backend and checks that what
 * the user picks reaches the server and comes back when the screen reopens. Each test first seeds
 * a signed-in user's record. It then opens the profile and waits until that record is shown. Times
 * go through the real time picker and the screen's save buttons. Photos go through the chooser
 * dialog, a simulated activity result and an upload, and the test then inspects the image request
 * of the reopened screen.
 */
package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/** What the user picks on the profile: the times of birth, saved and shown again, and a gallery photo, uploaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePicksTest {
    /**
     * Started afresh before each test; the tests seed and read user records on it directly.
     */
    private BackendServer server;
    /**
     * Used to grant the media permission and to hand the content resolver the picked image's
     * bytes.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = TestBackend.start();
        // Clears the session singleton so that no signed-in user carries over from an earlier
        // test.
        Session.session = null;
        SignInScreens.startProcess();
    }

    /** A free user whose profile can be saved (name, email, city, anniversary); returns the mobile number. */
    private String signedIn(String mobile) {
        TestBackend.signIn(mobile);
        // The name seeded here is what profile() waits for to know that the server's record is on
        // screen.
        server.user(mobile).put("mother_name", "Asha");
        server.user(mobile).put("email", "asha@example.org");
        server.user(mobile).put("city", "Pune");
        server.user(mobile).put("anniversary_date", "2020-02-02");
        return mobile;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static ProfileActivity profile() throws Exception {
        ProfileActivity profile = SignInScreens.open(ProfileActivity.class, new Intent());
        // Polls until the seeded name appears, so that no test reads or edits fields before the
        // server's answer has been applied.
        TestBackend.runUntil(() -> text(profile, R.id.Edt_user_name).equals("Asha"));
        return profile;
    }

    /** Taps the time field and sets the time in its picker, as the user does. */
    private static void pickTime(ProfileActivity profile, int field, int hour, int minute) {
        profile.findViewById(field).performClick();
        // Tapping the field is expected to show a time picker, fetched as the most recent dialog;
        // the cast fails if the tap showed anything else.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        // The positive button runs the picker's set callback, which writes the formatted time into
        // the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pickedTimesOfBirthAreSavedAndShownAgain() throws Exception {
        String mobile = signedIn("9000014201");
        ProfileActivity profile = profile();
        // A fresh user has no time of birth, so the field starts empty.
        assertEquals("", text(profile, R.id.Edt_user_timeofbirth));
        pickTime(profile, R.id.Edt_user_timeofbirth, 6, 30);
        // Times show in 12-hour form with a zero-padded hour: 6:30 gives "06:30 AM", and 21:15
        // below gives "09:15 PM".
        assertEquals("06:30 AM", text(profile, R.id.Edt_user_timeofbirth));
        profile.findViewById(R.id.laysavebtn).performClick();
        // Saving is asynchronous, so this polls until the server's record holds the time under
        // mother_tob.
        TestBackend.runUntil(() -> "06:30 AM".equals(server.user(mobile).get("mother_tob")));
        assertEquals("06:30 AM", server.user(mobile).get("mother_tob"));

        // A new screen instance proves that the value shown comes back from the server, not from
        // the field just edited.
        ProfileActivity again = profile();
        assertEquals("06:30 AM", text(again, R.id.Edt_user_timeofbirth));
        // This tap opens the partner's section, whose time is saved by its own button into
        // father_tob.
        again.findViewById(R.id.lay_husband_details).performClick();
        pickTime(again, R.id.Edt_userhasband_timeofbirth, 21, 15);
        assertEquals("09:15 PM", text(again, R.id.Edt_userhasband_timeofbirth));
        again.findViewById(R.id.btnsavehusband).performClick();
        TestBackend.runUntil(() -> "09:15 PM".equals(server.user(mobile).get("father_tob")));
        assertEquals("09:15 PM", text(profile(), R.id.Edt_userhasband_timeofbirth));
    }

    @Test
    public void galleryPhotoIsUploadedAndShownWhenTheProfileReopens() throws Exception {
        String mobile = signedIn("9000014202");
        // The gallery path is exercised with the media permission already held by the application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Uri picked = Uri.parse("content://media/external/images/media/14");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // The 8 by 8 PNG bytes are what the content resolver returns for the picked Uri, so the
        // screen has a real image to read and upload.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        ProfileActivity profile = profile();

        profile.findViewById(R.id.centerlayout).performClick();
        // Idling the main looper lets the chooser dialog appear before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 is the gallery entry, as the ACTION_PICK check below confirms; the camera test
        // uses item 0.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Delivers the picked Uri as a successful result, as the gallery app would.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The screen finishes after the upload, so waiting for that covers the whole upload.
        TestBackend.runUntil(profile::isFinishing);

        String url = (String) server.user(mobile).get("profile_pic");
        // The server stores the photo as a URL; passing the URL as the message shows it if the
        // check fails.
        assertTrue(url, url.startsWith("http"));
        // After finishing, the screen is expected to have started the profile again.
        Intent reopened = SignInScreens.next();
        assertEquals(ProfileActivity.class.getName(), reopened.getComponent().getClassName());
        ProfileActivity shown = profile();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.edit).getVisibility());
        // Glide keeps its request on the image view under this tag; its text containing the URL
        // shows that the uploaded photo is what is being loaded.
        Object request = shown.findViewById(R.id.user_photo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains(url));
    }

    @Test
    public void cameraPhotoIsUploadedAndShownWhenTheProfileReopens() throws Exception {
        String mobile = signedIn("9000014203");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ProfileActivity profile = profile();

        profile.findViewById(R.id.centerlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 is the camera entry, confirmed by the ACTION_IMAGE_CAPTURE check.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera hands back its picture as a bitmap, with no Uri.
        shadowOf(profile).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        TestBackend.runUntil(profile::isFinishing);

        String url = (String) server.user(mobile).get("profile_pic");
        assertTrue(url, url.startsWith("http"));
        // The reopened profile's image request must name the URL the server stored for the camera
        // photo.
        Object request = profile().findViewById(R.id.user_photo).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(request), String.valueOf(request).contains(url));
    }
}
