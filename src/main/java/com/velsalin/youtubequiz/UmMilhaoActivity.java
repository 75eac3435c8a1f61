/*
 * Shows the one-million plaque award screen. onCreate reads the stored language code from
 * DB_language once and writes the two captions in that language, then pulses the plaque image. The
 * home button closes the screen. The retry button starts PerguntaActivity. The back key asks for
 * confirmation in a dialog whose layout matches the same language code. Codes "1" to "4" are
 * handled; any other code leaves the captions as the layout sets them, and back then shows
 * nothing.
 */
package com.velsalin.youtubequiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class UmMilhaoActivity extends AppCompatActivity {
    ImageView placa;
    Animation animation;
    Button btshare;
    Button bthome;
    Button bttentnov;
    TextView text1;
    TextView text2;
    DB_language db_language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_um_milhao);
        this.text1 = (TextView) findViewById(R.id.textView14);
        this.text2 = (TextView) findViewById(R.id.textView15);
        this.db_language = new DB_language(this);
        // getLingua must not return null, because equals is called on its result. The code picks
        // the captions: "1" gives Portuguese, "3" Spanish, and both "2" and "4" give the same
        // English text.
        String ln = this.db_language.getLingua();
        if (ln.equals("1")) {
            this.text1.setText("Você Conquistou a");
            this.text2.setText("Placa de 1 Milhão");
        } else if (ln.equals("2")) {
            this.text1.setText("You conquered");
            this.text2.setText("button of 1,000,000 subscribers");
        } else if (ln.equals("3")) {
            this.text1.setText("Usted Conquistó");
            this.text2.setText("la Placa de 1 Millón");
        } else if (ln.equals("4")) {
            this.text1.setText("You conquered");
            this.text2.setText("button of 1,000,000 subscribers");
        }
        this.bthome = (Button) findViewById(R.id.bthome);
        // Closes the screen at once with no confirmation, unlike the back key.
        this.bthome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmMilhaoActivity.this.finish();
            }
        });
        this.bttentnov = (Button) findViewById(R.id.bttentnov);
        this.bttentnov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new quiz screen is started before this one finishes. Because of that,
                // pressing back from the quiz does not return to the award screen.
                Intent it = new Intent(UmMilhaoActivity.this, PerguntaActivity.class);
                UmMilhaoActivity.this.startActivity(it);
                UmMilhaoActivity.this.finish();
            }
        });
        this.placa = (ImageView) findViewById(R.id.ivplaca);
        // Fades between full and half opacity over one second, forever, reversing each pass so it
        // pulses.
        this.animation = new AlphaAnimation(1.0f, 0.5f);
        this.animation.setDuration(1000L);
        this.animation.setInterpolator(new LinearInterpolator());
        this.animation.setRepeatCount(Animation.INFINITE);
        this.animation.setRepeatMode(Animation.REVERSE);
        // The animation runs until the view is gone, because its repeat count is infinite.
        this.placa.startAnimation(this.animation);
    }

    @Override
    public void onBackPressed() {
        String ln = this.db_language.getLingua();
        if (ln.equals("1")) {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            // The view is inflated with a null parent. The layout's root parameters are therefore
            // not applied until setView places it inside the dialog.
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_pt, null);
            builhome.setView(mViewhome);
            // The dialog is created before the listeners are set, so the final reference can be
            // captured inside them.
            final AlertDialog home = builhome.create();
            // "No" only closes the dialog and leaves the award screen open.
            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                }
            });
            // The dialog is dismissed before finish so it is not left attached to a closing
            // activity.
            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                    UmMilhaoActivity.this.finish();
                }
            });
            home.show();
        } else if (ln.equals("2")) {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();
            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                }
            });
            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                    UmMilhaoActivity.this.finish();
                }
            });
            home.show();
        } else if (ln.equals("3")) {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_es, null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();
            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                }
            });
            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                    UmMilhaoActivity.this.finish();
                }
            });
            home.show();
        } else if (ln.equals("4")) {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            // Code "4" reuses the English dialog layout, the same one as code "2".
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();
            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                }
            });
            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    home.dismiss();
                    UmMilhaoActivity.this.finish();
                }
            });
            home.show();
        }
    }
}
