/*
 * Shows a score screen. The integer sent in the intent extra "acertou" is printed as text, and the
 * logo drawable and score caption are chosen from the language code stored by DB_language. The
 * retry button starts PerguntaActivity and closes this screen, and the menu button only closes it.
 * The back key asks for confirmation through a language-specific dialog whose yes button finishes
 * the activity.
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

public class ErrouActivity extends AppCompatActivity {

    DB_language db_language;
    ImageView logo;
    Button bttentnov, btmenu;
    TextView tvrec, tvtitrec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Retira o Título da ToolBar
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, since window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Torna a aplicação em Tela Cheia
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_errou);

        // Referência Texto:
        tvrec = (TextView) findViewById(R.id.tvrec);
        tvtitrec = (TextView) findViewById(R.id.tvtitrec);

        // Referência Botão Tentar Novamente
        bttentnov = (Button) findViewById(R.id.bttentnov);


        // Parse do Parametro acertou
        int parserec = getIntent().getIntExtra("acertou",0);
        // getIntExtra falls back to 0 when the extra is absent, so the screen then shows "0"; an
        // extra of 7 becomes the text "7".
        String rec = Integer.toString(parserec);

        tvrec.setText(rec);

        // Referencia a logo
        logo = (ImageView) findViewById(R.id.imageView);

        // Chama o DB os Idiomas do App
        db_language = new DB_language(ErrouActivity.this);

        // Verifica qual idioma foi escolhido
        String ln = db_language.getLingua();

        // Codes 2 and 4 both get the English drawable and caption. An unknown code keeps the
        // layout's own image and caption, while the score above is still filled in.
        if (ln.equals("1")) {
            logo.setImageResource(R.drawable.erroupt);
            tvtitrec.setText("Sua Pontuação:");

        } else if (ln.equals("2")) {
            logo.setImageResource(R.drawable.errouen);
            tvtitrec.setText("Your Score:");

        } else if (ln.equals("3")) {
            logo.setImageResource(R.drawable.erroues);
            tvtitrec.setText("Su Puntuación:");

        } else if (ln.equals("4")) {
            logo.setImageResource(R.drawable.errouen);
            tvtitrec.setText("Your Score:");

        }

        bttentnov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting PerguntaActivity removes this screen from the back
                // stack, so the new round never returns here.
                Intent i = new Intent(ErrouActivity.this, PerguntaActivity.class);
                startActivity(i);
                finish();
            }
        });

        btmenu = (Button)findViewById(R.id.btmenu);
        btmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes this screen, showing whatever activity lies beneath it.
                finish();
            }
        });

    }


    //  Pede confirmação para sair ao Pressionar Voltar:
    @Override
    public void onBackPressed() {

        // Verifica qual idioma foi escolhido
        String ln = db_language.getLingua();

        // super.onBackPressed is not called, so the back key never closes the screen by itself.
        // For a code outside 1 to 4 no dialog appears and the press is ignored.
        if (ln.equals("1")) {

            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            // The dialog view is inflated without a parent, and the dialog is rebuilt on every
            // back press instead of being kept in a field.
            final View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_pt,null);
            builhome.setView(mViewhome);
            final AlertDialog home = builhome.create();

            mViewhome.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No dismisses the dialog and keeps the score screen open.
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
            // create only builds the dialog; it appears on screen only when show is called.
            home.show();

        } else if (ln.equals("2")) {

            // Same handlers as the Portuguese dialog, but with the English layout.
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

            // Spanish layout; the buttons behave the same as in the other branches.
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

            // Code 4 uses the English layout, in line with the English logo and caption it gets in
            // onCreate.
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
