/*
 * Counts down two minutes on screen, updating a TextView once a second through an inner
 * CountDownTimer. The timer is started in onCreate and cancelled in onDestroy, so no tick writes
 * to the view of a destroyed activity.
 */
package com.belsalix.app.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belsalix.app.R;

public class Test extends AppCompatActivity {

    public TextView timerText;
    public MyCountDownTimer countDownTimer;
    public long durationMillis = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout);

        timerText = (TextView) findViewById(R.id.timer);

        durationMillis = 2 * 60 * 1000; // 2 minutes

        countDownTimer = new MyCountDownTimer(durationMillis);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture) {
            // The second argument is the tick interval: one onTick call per 1000 ms, about 120 for
            // the two-minute run.
            super(millisInFuture, 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Only the seconds within the current minute are shown; e.g. 125000 ms left gives 125
            // s, 125 % 60 = 5, which is shown as "05".
            long seconds = millisUntilFinished / 1000;
            timerText.setText("" + (seconds % 60 < 10 ? "0" + (seconds % 60) : seconds % 60) + " sec");
        }

        @Override
        public final void onFinish() {
            // Replaces the last seconds text once the full duration has elapsed.
            timerText.setText("Time's up!");
            countDownTimer.cancel();
        }
    }


}
