/*
 * Shows the end-of-game screen. On creation it reads the stored language code from DB_language and
 * picks the matching congratulation image and message. It then wires two buttons: one closes the
 * screen, and one opens PerguntaActivity for a new round. The back key does not close the screen
 * directly. Instead onBackPressed reads the language again and shows a yes/no dialog in that
 * language, and only its yes button finishes the activity. Both methods use the db_language field,
 * so onCreate must run before any back press can be handled.
 */
package com.velsalin.youtubequiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class GameCompletActivity extends AppCompatActivity {

    Button bthome;
    Button btshare;
    Button bttentnov;
    ImageView logo;
    TextView text;
    /**
     * Created in onCreate and read again in onBackPressed, so the back dialog follows whatever
     * language is stored at the moment of the key press.
     */
    DB_language db_language;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, so the title bar is removed
        // and the full-screen flag set before the layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_game_complet);


        logo = (ImageView) findViewById(R.id.imageView8);
        text = (TextView) findViewById(R.id.textView16);

        //verificar a lingua e atualizar activity
        //VERIFICAR A LINGUA /////////
        db_language = new DB_language(this);
        String ln = db_language.getLingua();
        // Codes "1", "2" and "3" pick the Portuguese, English and Spanish image and text, and "4"
        // reuses the English ones. Any other value matches no branch, leaving both views as the
        // layout set them.
        if (ln.equals("1")) {//pt
            logo.setImageResource(R.drawable.parabenspt);
            text.setText("Você Completou o Jogo!");
        }
        else if (ln.equals("2"))//en
        {
            logo.setImageResource(R.drawable.parabensen);
            text.setText("You Have Completed the Game!");
        }
        else if (ln.equals("3"))//es
        {
            logo.setImageResource(R.drawable.parabenses);
            text.setText("¡Usted completó el Juego!");
        }
        else if (ln.equals("4"))//in
        {
            logo.setImageResource(R.drawable.parabensen);
            text.setText("You Have Completed the Game!");
        }

        bthome = (Button) findViewById(R.id.bthome);
        bthome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes this screen, so the user lands on whatever activity lies beneath
                // it in the back stack.
                finish();
            }
        });

        bttentnov = (Button) findViewById(R.id.bttentnov);
        bttentnov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new PerguntaActivity is started and this screen is finished right after, so
                // the back key in the new round does not return to the congratulation screen.
                Intent intent = new Intent(GameCompletActivity.this, PerguntaActivity.class);
                startActivity(intent);
                finish();

            }
        });
    }

    @Override
    public void onBackPressed() {


        //VERIFICAR A LINGUA /////////
        String ln = db_language.getLingua();
        // Each branch differs only in the inflated layout, and code "4" uses the English one. For
        // any code outside "1" to "4" no dialog is built, so the back key then does nothing.
        if (ln.equals("1")) {//pt

            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_pt, null);
            builhome.setView(mViewhome);
            // The dialog is created before the listeners so the final local can be dismissed from
            // inside their callbacks.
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
                    // Dismissing before finish keeps the dialog window from outliving the activity
                    // it belongs to.
                    finish();
                }
            });

            home.show();
        }

        else if (ln.equals("2"))//en
        {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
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
        else if (ln.equals("3"))//es
        {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_es, null);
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
        else if (ln.equals("4"))//in
        {
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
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
