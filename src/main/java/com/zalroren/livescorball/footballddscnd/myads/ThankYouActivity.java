/*
 * Shows a thank-you layout and calls AppOpenManager.closeAppOpen, then after two seconds uses
 * finishAffinity to close this activity and every activity below it in the task.
 */
package com.zalroren.livescorball.footballddscnd.myads;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.zalroren.livescorball.footballddscnd.R;

public class ThankYouActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        AppOpenManager.closeAppOpen();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 2000);
    }
}
