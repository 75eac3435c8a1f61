package com.velsalin.youtubequiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Splash screen: shows a full-screen image, then moves to the home screen on a background thread.
 */
public class ScreanActivity extends AppCompatActivity {
    int counter = 0;
    View screan;
    DB_moedas db_moedas;
    DB_record db_record;
    DB_language db_language;
    Thread splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag must both come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_screan);
        this.db_moedas = new DB_moedas(this);
        this.db_record = new DB_record(this);
        this.db_language = new DB_language(this);
        this.screan = findViewById(R.id.scream);
        this.screan.setBackgroundResource(R.drawable.splash);
        // Show the splash for about five seconds, then open the home screen
        this.splash = new Thread(new Runnable() {
            @Override
            public void run() {
                // The counter goes from 0 to 1 here, and the loop below sleeps once per pass until
                // it passes 5, so 5 passes take about five seconds and leave it at 6.
                ScreanActivity.this.counter++;
                try {
                    while (ScreanActivity.this.counter == 1 || ScreanActivity.this.counter <= 5) {
                        Thread.sleep(1000L);
                        ScreanActivity.this.counter++;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Navigation runs only when the loop ended normally at 6; if the sleep was
                // interrupted because the user left first, the count is lower and nothing opens.
                if (ScreanActivity.this.counter == 6) {
                    Intent it = new Intent(ScreanActivity.this, HomeActivity.class);
                    ScreanActivity.this.startActivity(it);
                    ScreanActivity.this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    // Moving the counter past 6 keeps this branch from firing again.
                    ScreanActivity.this.counter++;
                    ScreanActivity.this.finish();
                }
            }
        });
        this.splash.start();
    }

    @Override
    protected void onDestroy() {
        this.splash.interrupt();
        super.onDestroy();
    }
}
