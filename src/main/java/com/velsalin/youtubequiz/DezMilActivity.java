/*
 * Shows a reward screen whose two captions are chosen from the language code that DB_language
 * returns, above a plaque image that pulses without end. The home button closes the screen. The
 * retry button opens PerguntaActivity and closes this one. The back key does not leave directly:
 * it reads the language again and shows a confirmation dialog in the matching layout, and only
 * that dialog's yes button finishes the activity.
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

public class DezMilActivity extends AppCompatActivity {

    Button bthome, btshare, bttentnov;
    DB_language db_language;
    TextView text1, text2;
    ImageView placa;
    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Retira o Título da ToolBar
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Torna a aplicação em Tela Cheia
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_dez_mil);

        // Referencia TextView:
        text1 = (TextView)findViewById(R.id.textView14);
        text2 = (TextView)findViewById(R.id.textView15);

        // Chama DB Language
        db_language = new DB_language(DezMilActivity.this);

        // Verifica qual idioma foi escolhido
        String ln = db_language.getLingua();
        // Codes 1 to 4 give Portuguese, English, Spanish and English again. Any other value leaves
        // both TextViews with whatever text the layout gives them.
        if (ln.equals("1")){
            text1.setText("Você Conquistou a");
            text2.setText("Placa de 100 Mil");
        } else if (ln.equals("2")){
            text1.setText("You conquered");
            text2.setText("button of 100,000 subscribers");
        } else if (ln.equals("3")){
            text1.setText("Usted Conquistó");
            text2.setText("la Placa de 100 mil");
        } else if (ln.equals("4")){
            text1.setText("You conquered");
            text2.setText("button of 100,000 subscribers");
        }

        bthome = (Button)findViewById(R.id.bthome);
        bthome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing returns to whatever activity lies beneath this one on the back stack.
                finish();
            }
        });

        bttentnov = (Button)findViewById(R.id.bttentnov);
        bttentnov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DezMilActivity.this, PerguntaActivity.class);
                // Finishing right after starting the question screen removes this screen from the
                // back stack, so going back from PerguntaActivity does not return here.
                startActivity(i);
                finish();
            }
        });

        placa = (ImageView)findViewById(R.id.ivplaca);
        // Fades from full to half opacity over 1000 ms. With infinite repeats in REVERSE mode it
        // then fades back, so one full pulse takes 2 seconds and never stops on its own.
        animation = new AlphaAnimation(1, (float) .5);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        placa.startAnimation(animation);

    }


    //  Pede confirmação para sair ao Pressionar Voltar:
    @Override
    public void onBackPressed() {

        // Verifica qual idioma foi escolhido
        String ln = db_language.getLingua();

        // super.onBackPressed is never called, so the back key by itself never closes the screen.
        // If the code is not 1 to 4, no dialog is built and the press does nothing.
        if (ln.equals("1")) {

            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            // The dialog view is inflated with no parent, and a new dialog is built on each back
            // press rather than kept between presses.
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_pt,null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();

            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No closes only the dialog and leaves the activity running.
                    home.dismiss();
                }
            });

            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // "Yes" dismisses the dialog before it finishes the activity.
                    home.dismiss();
                    finish();
                }
            });
            // create only builds the dialog; show is what puts it on screen.
            home.show();

        } else if (ln.equals("2")) {

            // Same dialog as the Portuguese branch, but with the English layout.
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en,null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();

            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                }
            });

            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                    finish();
                }
            });
            home.show();


        } else if (ln.equals("3")) {

            // Spanish layout; otherwise the same as the branches above.
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_es,null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();

            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                }
            });

            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                    finish();
                }
            });
            home.show();

        } else if (ln.equals("4")) {

            // Code 4 reuses the English layout, matching the English captions it gets in onCreate.
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en,null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();

            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                }
            });

            mViewhome.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    home.dismiss();
                    finish();
                }
            });
            home.show();
        }
    }
}
