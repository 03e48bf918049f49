package com.belsalix.app.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalix.app.R;
import com.belsalix.app.TestBackend;
import com.belsalix.app.Utility.Session;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Bal Sanskar booking form: the caste starts unpicked, so it is asked for before the booking is sent. */
@RunWith(RobolectricTestRunner.class)
public class BalSanskarBookingTest {

    @Test
    public void aBookingWithoutACasteIsRefusedAndThePickedOneIsSent() throws Exception {
        BackendServer server = TestBackend.start();
        Session.session = null;
        TestBackend.signIn("9000014301");
        // She has not booked before, so the server holds no caste for her.
        server.user("9000014301").put("caste", "");
        Session.getInstance(RuntimeEnvironment.getApplication()).setLogin(true);
        // As the Bal Sanskar screen opens it.
        BalSanskarPaymentActivity form = SignInScreens.open(BalSanskarPaymentActivity.class, new Intent());
        form.findViewById(R.id.btnprebooking).performClick();
        SignInScreens.type(form, R.id.txtmothername, "Sita");
        SignInScreens.type(form, R.id.txtfathername, "Ram");
        SignInScreens.type(form, R.id.txtgotra, "Kashyap");
        TextView caste = form.findViewById(R.id.txtvansh);
        int sent = server.records("api/bal-sanskar/booking").size();

        form.findViewById(R.id.btnpay).performClick();
        assertNotNull(caste.getError());

        caste.performClick();
        RecyclerView castes = ShadowDialog.getLatestDialog().findViewById(R.id.recycle_view_month_list);
        shadowOf(Looper.getMainLooper()).idle();
        castes.measure(0, 0);
        castes.layout(0, 0, 1000, 2000);
        View other = castes.getLayoutManager().findViewByPosition(2);
        long now = SystemClock.uptimeMillis();
        castes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, other.getX() + 5, other.getY() + 5, 0));
        castes.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, other.getX() + 5, other.getY() + 5, 0));
        form.findViewById(R.id.btnpay).performClick();
        TestBackend.runUntil(() -> server.records("api/bal-sanskar/booking").size() > sent);
        // One booking, the picked caste's.
        assertEquals(sent + 1, server.records("api/bal-sanskar/booking").size());
        assertEquals("Other", server.records("api/bal-sanskar/booking").get(sent).get("caste"));
    }
}
