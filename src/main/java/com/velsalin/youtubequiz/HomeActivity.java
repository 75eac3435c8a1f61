/*
 * Runs the main menu. It plays background music, shows coins and record from DB_moedas and
 * DB_record, and opens dialogs for game info, past-game statistics from DB_DadosdeJogo, language
 * choice and exit confirmation, each in the language whose code DB_language stores. onCreate wires
 * the buttons and ends with verifyFirst, which on a first run inserts the starting rows and asks
 * for a language. upLingua then relabels the language button and the record title. onResume
 * reloads coins and record whenever the screen comes back to the front, and the MediaPlayer field
 * is shared by onCreate, the exit dialog and onDestroy.
 */
package com.velsalin.youtubequiz;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    /**
     * The four database helpers are created in onCreate. db_moedas and db_record are replaced by
     * new instances in each onResume.
     */
    private DB_moedas db_moedas;
    private DB_record db_record;
    private DB_language db_language;
    private DB_DadosdeJogo db_dadosdeJogo;
    TextView tvRec;
    TextView tvMoeda;
    TextView tvtitrec;
    ImageView logo;
    Button iniciar;
    Button info;
    Button language;
    Button share;
    Button esta;
    ImageView imgmoed;
    /**
     * Created and started in onCreate, paused by the exit confirmation's yes button, and released
     * in onDestroy.
     */
    MediaPlayer mp;
    Animation animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, so the title bar is dropped before the
        // layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // The helpers are created before verifyFirst and upLingua run at the end of onCreate,
        // since both read and write through them.
        db_moedas = new DB_moedas(this);
        db_record = new DB_record(this);
        db_language = new DB_language(this);
        db_dadosdeJogo = new DB_DadosdeJogo(this);

        // Music starts as soon as the screen is created. Only the exit confirmation pauses it;
        // leaving through another screen does not. onDestroy releases the player.
        mp=MediaPlayer.create(this,R.raw.mfundo);
        // When the first full play ends, the callback turns on looping and restarts the track, so
        // from then on it repeats.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.setLooping(true);

                mp.start();
            }
        });
        mp.start();




        logo = (ImageView) findViewById(R.id.logo);


        iniciar = (Button) findViewById(R.id.btinic);
        iniciar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HomeActivity is not finished here. It stays under the quiz, so onResume
                // refreshes coins and record when the user comes back.
                Intent intent = new Intent(HomeActivity.this,PerguntaActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            }
        });

        info = (Button) findViewById(R.id.btinfo);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //VERIFICAR A LINGUA /////////
                String ln = db_language.getLingua();
                // Codes "1", "2" and "3" choose the Portuguese, English and Spanish info layout,
                // and "4" reuses the English one. Any other code opens nothing. No listeners are
                // attached to these dialogs, which only show the inflated view.
                if (ln.equals("1")) {//pt

                    //MOSTRAR INFORMAÇÃO
                    AlertDialog.Builder builinfo = new AlertDialog.Builder(HomeActivity.this);
                    View mView = getLayoutInflater().inflate(R.layout.layout_info_pt, null);
                    builinfo.setView(mView);
                    final AlertDialog info = builinfo.create();

                    info.show();
                }

                else if (ln.equals("2"))//en
                {
                    //MOSTRAR INFORMAÇÃO
                    AlertDialog.Builder builinfo = new AlertDialog.Builder(HomeActivity.this);
                    View mView = getLayoutInflater().inflate(R.layout.layout_info_en, null);
                    builinfo.setView(mView);
                    final AlertDialog info = builinfo.create();

                    info.show();
                }
                else if (ln.equals("3"))//es
                {
                    //MOSTRAR INFORMAÇÃO
                    AlertDialog.Builder builinfo = new AlertDialog.Builder(HomeActivity.this);
                    View mView = getLayoutInflater().inflate(R.layout.layout_info_es, null);
                    builinfo.setView(mView);
                    final AlertDialog info = builinfo.create();

                    info.show();
                }
                else if (ln.equals("4"))//in
                {
                    //MOSTRAR INFORMAÇÃO
                    AlertDialog.Builder builinfo = new AlertDialog.Builder(HomeActivity.this);
                    View mView = getLayoutInflater().inflate(R.layout.layout_info_en, null);
                    builinfo.setView(mView);
                    final AlertDialog info = builinfo.create();

                    info.show();
                }
            }
        });

        share = (Button) findViewById(R.id.btshare);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain-text ACTION_SEND carrying a store address as EXTRA_TEXT. The system
                // resolves which app receives it.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.youtubequiz");
                startActivity(share);
            }
        });

        // Statistics button: one branch per language code, each building the same list dialog with
        // different titles and labels.
        esta = (Button) findViewById(R.id.btesta);
        esta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //VERIFICAR A LINGUA /////////
                String tmpln = db_language.getLingua();
                // Read once before the language check. A null result means no stored games and
                // leads to a short alert instead of the list.
                List<DadosdeJogo> dadosdeJogos = db_dadosdeJogo.queryGetAll();

                if (tmpln.equals("1")) {//pt

                    if(dadosdeJogos==null)
                    {
                        // With no records, only a titled message dialog is shown, and no list or
                        // adapter is built.
                        AlertDialog.Builder adb  = new AlertDialog.Builder(HomeActivity.this);
                        adb.setTitle("Atenção");
                        adb.setMessage("Ainda não ha registros de suas partidas!");
                        adb.show();
                    }
                    else
                    {
                        // Reverses the list in place, so rows appear in the opposite order from
                        // queryGetAll. If it returns games A, B and C, row 0 shows C and row 2
                        // shows A.
                        Collections.reverse(dadosdeJogos);

                        //LEVA PARA TELA COM LISTA
                        AlertDialog.Builder builderList = new AlertDialog.Builder(HomeActivity.this);
                        // The list layout is inflated on every click, so each click gets a fresh
                        // dialog, list view and adapter.
                        View mViewList = getLayoutInflater().inflate(R.layout.layout_dadosdejogo_list, null);
                        builderList.setView(mViewList);
                        final AlertDialog sair = builderList.create();

                        TextView tit = mViewList.findViewById(R.id.titlist);
                        tit.setText("Jogos Anteriores");


                        //PREENCHER LISTA
                        //NÚMERO TOTAL DE ITENS NA LISTA
                        String[] acertos = new String[dadosdeJogos.size()];
                        String[] moedas = new String[dadosdeJogos.size()];
                        String[] tempo = new String[dadosdeJogos.size()];

                        // The labels travel to the adapter together with the data, which is how
                        // each language branch localizes the rows with one shared row layout.
                        String titacertos = "Acertos:";
                        String titmoedas = "Moedas:";
                        String tittempo = "Tempo:";
                        String segundos = "segundos";

                        // Fills three parallel arrays at the same index, so row i of the adapter
                        // takes hits, coins and time from the same game. With three games, each
                        // array has length 3. A non-null empty list gives zero-length arrays and
                        // an empty list dialog.
                        for (int i = 0; i < dadosdeJogos.size(); i++) {

                            DadosdeJogo dadosdeJogo = dadosdeJogos.get(i);
                            acertos[i] =  dadosdeJogo.getAcertos();
                            moedas[i] = dadosdeJogo.getMoedasParcial();
                            tempo[i] = dadosdeJogo.getTempo();

                        }

                        //LISTVIEW COM CABEÇALHO E ITENS
                        ListView lv = mViewList.findViewById(R.id.listview);

                        // The adapter gets the three arrays plus the four labels, and the dialog
                        // is shown only after it is set on the list view.
                        AdapterDadosdejogo mAdapter = new AdapterDadosdejogo(HomeActivity.this, acertos, moedas, tempo, titacertos, titmoedas, tittempo, segundos);
                        lv.setAdapter(mAdapter);

                        sair.show();
                    }

                }
                else if (tmpln.equals("2"))//en
                {
                    // English branch: same flow as the Portuguese one. Only the alert title and
                    // message, list title and row labels change.
                    if(dadosdeJogos==null)
                    {
                        AlertDialog.Builder adb  = new AlertDialog.Builder(HomeActivity.this);
                        adb.setTitle("Attention");
                        adb.setMessage("There are no records yet!");
                        adb.show();
                    }
                    else
                    {
                        Collections.reverse(dadosdeJogos);

                        //LEVA PARA TELA COM LISTA
                        AlertDialog.Builder builderList = new AlertDialog.Builder(HomeActivity.this);
                        View mViewList = getLayoutInflater().inflate(R.layout.layout_dadosdejogo_list, null);
                        builderList.setView(mViewList);
                        final AlertDialog sair = builderList.create();

                        TextView tit = mViewList.findViewById(R.id.titlist);
                        tit.setText("Previous Games");


                        //PREENCHER LISTA
                        //NÚMERO TOTAL DE ITENS NA LISTA
                        String[] acertos = new String[dadosdeJogos.size()];
                        String[] moedas = new String[dadosdeJogos.size()];
                        String[] tempo = new String[dadosdeJogos.size()];

                        String titacertos = "Hits:";
                        String titmoedas = "Coins:";
                        String tittempo = "Time:";
                        String segundos = "seconds";

                        for (int i = 0; i < dadosdeJogos.size(); i++) {

                            DadosdeJogo dadosdeJogo = dadosdeJogos.get(i);
                            acertos[i] =  dadosdeJogo.getAcertos();
                            moedas[i] = dadosdeJogo.getMoedasParcial();
                            tempo[i] = dadosdeJogo.getTempo();

                        }

                        //LISTVIEW COM CABEÇALHO E ITENS
                        ListView lv = mViewList.findViewById(R.id.listview);

                        AdapterDadosdejogo mAdapter = new AdapterDadosdejogo(HomeActivity.this, acertos, moedas, tempo, titacertos, titmoedas, tittempo, segundos);
                        lv.setAdapter(mAdapter);

                        sair.show();
                    }

                }
                else if (tmpln.equals("3"))//es
                {
                    // Spanish branch: same flow again, with Spanish alert, title and labels.
                    if(dadosdeJogos==null)
                    {
                        AlertDialog.Builder adb  = new AlertDialog.Builder(HomeActivity.this);
                        adb.setTitle("Atención");
                        adb.setMessage("¡Todavía no hay registros de sus partidos!");
                        adb.show();
                    }
                    else
                    {
                        Collections.reverse(dadosdeJogos);

                        //LEVA PARA TELA COM LISTA
                        AlertDialog.Builder builderList = new AlertDialog.Builder(HomeActivity.this);
                        View mViewList = getLayoutInflater().inflate(R.layout.layout_dadosdejogo_list, null);
                        builderList.setView(mViewList);
                        final AlertDialog sair = builderList.create();

                        TextView tit = mViewList.findViewById(R.id.titlist);
                        tit.setText("Juegos anteriores");


                        //PREENCHER LISTA
                        //NÚMERO TOTAL DE ITENS NA LISTA
                        String[] acertos = new String[dadosdeJogos.size()];
                        String[] moedas = new String[dadosdeJogos.size()];
                        String[] tempo = new String[dadosdeJogos.size()];

                        String titacertos = "Éxitos:";
                        String titmoedas = "Monedas:";
                        String tittempo = "Tiempo:";
                        String segundos = "segundos";

                        for (int i = 0; i < dadosdeJogos.size(); i++) {

                            DadosdeJogo dadosdeJogo = dadosdeJogos.get(i);
                            acertos[i] =  dadosdeJogo.getAcertos();
                            moedas[i] = dadosdeJogo.getMoedasParcial();
                            tempo[i] = dadosdeJogo.getTempo();

                        }

                        //LISTVIEW COM CABEÇALHO E ITENS
                        ListView lv = mViewList.findViewById(R.id.listview);

                        AdapterDadosdejogo mAdapter = new AdapterDadosdejogo(HomeActivity.this, acertos, moedas, tempo, titacertos, titmoedas, tittempo, segundos);
                        lv.setAdapter(mAdapter);

                        sair.show();
                    }

                }
                else if (tmpln.equals("4"))//in
                {
                    // Code "4" repeats every English text of branch "2".
                    if(dadosdeJogos==null)
                    {
                        AlertDialog.Builder adb  = new AlertDialog.Builder(HomeActivity.this);
                        adb.setTitle("Attention");
                        adb.setMessage("There are no records yet!");
                        adb.show();
                    }
                    else
                    {
                        Collections.reverse(dadosdeJogos);

                        //LEVA PARA TELA COM LISTA
                        AlertDialog.Builder builderList = new AlertDialog.Builder(HomeActivity.this);
                        View mViewList = getLayoutInflater().inflate(R.layout.layout_dadosdejogo_list, null);
                        builderList.setView(mViewList);
                        final AlertDialog sair = builderList.create();

                        TextView tit = mViewList.findViewById(R.id.titlist);
                        tit.setText("Previous Games");


                        //PREENCHER LISTA
                        //NÚMERO TOTAL DE ITENS NA LISTA
                        String[] acertos = new String[dadosdeJogos.size()];
                        String[] moedas = new String[dadosdeJogos.size()];
                        String[] tempo = new String[dadosdeJogos.size()];

                        String titacertos = "Hits:";
                        String titmoedas = "Coins:";
                        String tittempo = "Time:";
                        String segundos = "seconds";

                        for (int i = 0; i < dadosdeJogos.size(); i++) {

                            DadosdeJogo dadosdeJogo = dadosdeJogos.get(i);
                            acertos[i] =  dadosdeJogo.getAcertos();
                            moedas[i] = dadosdeJogo.getMoedasParcial();
                            tempo[i] = dadosdeJogo.getTempo();

                        }

                        //LISTVIEW COM CABEÇALHO E ITENS
                        ListView lv = mViewList.findViewById(R.id.listview);

                        AdapterDadosdejogo mAdapter = new AdapterDadosdejogo(HomeActivity.this, acertos, moedas, tempo, titacertos, titmoedas, tittempo, segundos);
                        lv.setAdapter(mAdapter);

                        sair.show();
                    }

                }

            }
        });

        language = (Button) findViewById(R.id.btlanguage);
        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //SELECIONAR LINGUA
                AlertDialog.Builder buillanguage = new AlertDialog.Builder(HomeActivity.this);
                // Each of the four buttons in this dialog stores its code, calls upLingua so the
                // button image and record title change at once, and then closes the dialog.
                View mViewlan = getLayoutInflater().inflate(R.layout.layout_language, null);
                buillanguage.setView(mViewlan);
                final AlertDialog lingua = buillanguage.create();

                mViewlan.findViewById(R.id.btbr).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //DATABASE = 1 (BR);
                        db_language.updateLingua("1");
                        // upLingua reads the code back from DB_language rather than taking it as
                        // an argument, so it reflects what was actually stored.
                        upLingua();
                        lingua.dismiss();
                    }
                });
                mViewlan.findViewById(R.id.bten).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //DATABASE = 2 (EN)
                        db_language.updateLingua("2");
                        upLingua();
                        lingua.dismiss();
                    }
                });
                mViewlan.findViewById(R.id.btes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //DATABASE = 3 (ES)
                        db_language.updateLingua("3");
                        upLingua();
                        lingua.dismiss();
                    }
                });
                mViewlan.findViewById(R.id.btin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        //DATABASE = 4 (IN)
                        db_language.updateLingua("4");
                        upLingua();
                        lingua.dismiss();
                    }
                });



                // Shown only after all four listeners are attached, so a tap can never reach a
                // button without its handler.
                lingua.show();

            }
        });

        //LENDO E COLOCANDO A MOEDA NO TEXTVIEW
        tvMoeda = (TextView) findViewById(R.id.tvmoeda);

        //LENDO E COLOCANDO O RECORDE NO TEXTVIEW
        tvRec = (TextView) findViewById(R.id.tvrec);

        //TEXTVIEW TITULO RECORDE
        tvtitrec = (TextView) findViewById(R.id.tvtitrec);
        //VERIFICAR SE É A PRIMEIRA VEZ QUE O APLICATIVO ESTA SENDO EXECUTADO NO APARELHO
        verifyFirst();


    }
    //verificar execucoes posteriores
    @Override
    public void onResume()
    {
        super.onResume();

        // New helper instances are made on each resume and read fresh, so coin and record changes
        // written by the quiz show up without recreating this screen.
        db_moedas = new DB_moedas(this);
        String m = db_moedas.getMoeda();
        // The lookups repeat the ones in onCreate and return the same views, so reassigning the
        // fields changes nothing else.
        tvMoeda = (TextView) findViewById(R.id.tvmoeda);
        tvMoeda.setText(m);

        db_record = new DB_record(this);
        String r = db_record.getRecord();
        tvRec = (TextView) findViewById(R.id.tvrec);
        tvRec.setText(r);

    
    }

    @Override
    protected void onDestroy() {
        // Frees the player created in onCreate. Release happens before the superclass call.
        mp.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        //VERIFICAR A LINGUA /////////
        String ln = db_language.getLingua();
        // Shows an exit confirmation in the stored language, with codes "2" and "4" sharing the
        // English layout. For any other code no dialog is built, so the back key then does
        // nothing.
        if (ln.equals("1")) {//pt

            AlertDialog.Builder builsair = new AlertDialog.Builder(this);
            View mViewsair = getLayoutInflater().inflate(R.layout.layout_sair_pt, null);
            builsair.setView(mViewsair);
            // The dialog is made before the listeners so the final local can be dismissed from
            // inside them.
            final AlertDialog sair = builsair.create();

            mViewsair.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sair.dismiss();
                }
            });
            mViewsair.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The music is paused before finishing, because nothing else stops it while
                    // the screen lives.
                    mp.pause();
                    // Dismissing before finish keeps the dialog window from outliving the
                    // activity.
                    sair.dismiss();
                    finish();
                }
            });

            sair.show();
        }

        else if (ln.equals("2"))//en
        {
            AlertDialog.Builder builsair = new AlertDialog.Builder(this);
            View mViewsair = getLayoutInflater().inflate(R.layout.layout_sair_en, null);
            builsair.setView(mViewsair);
            final AlertDialog sair = builsair.create();

            mViewsair.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sair.dismiss();
                }
            });
            mViewsair.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same order as the Portuguese branch: pause the music, close the dialog, then
                    // finish.
                    mp.pause();
                    sair.dismiss();
                    finish();
                }
            });

            sair.show();
        }
        else if (ln.equals("3"))//es
        {
            AlertDialog.Builder builsair = new AlertDialog.Builder(this);
            View mViewsair = getLayoutInflater().inflate(R.layout.layout_sair_es, null);
            builsair.setView(mViewsair);
            final AlertDialog sair = builsair.create();

            mViewsair.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sair.dismiss();
                }
            });
            mViewsair.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mp.pause();
                    sair.dismiss();
                    finish();
                }
            });

            sair.show();
        }
        else if (ln.equals("4"))//in
        {
            AlertDialog.Builder builsair = new AlertDialog.Builder(this);
            View mViewsair = getLayoutInflater().inflate(R.layout.layout_sair_en, null);
            builsair.setView(mViewsair);
            final AlertDialog sair = builsair.create();

            mViewsair.findViewById(R.id.btnao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sair.dismiss();
                }
            });
            mViewsair.findViewById(R.id.btsim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mp.pause();
                    sair.dismiss();
                    finish();
                }
            });

            sair.show();
        }




    }



    //Criar base de dados
    public void verifyFirst()
    {
        // The stored coin value decides whether this is a first run. If a value exists, the rows
        // are already there and their values are shown. Otherwise the starting rows are created.
        String first =  db_moedas.getMoeda();
        if (first!=""&& first!=null)
        {
            String moedas = db_moedas.getMoeda();
            String record = db_record.getRecord();

            tvMoeda.setText(moedas);
            tvRec.setText(record);
        }
        else {
            // Inserts the starting record, coin and language rows, then shows 0 on both counters
            // without reading them back.
            db_record.insert();
            db_moedas.insert();
            db_language.insert();
            tvRec.setText("0");
            tvMoeda.setText("0");


            //SELECIONAR LINGUA
            AlertDialog.Builder buillanguage = new AlertDialog.Builder(HomeActivity.this);
            View mViewlan = getLayoutInflater().inflate(R.layout.layout_language, null);
            buillanguage.setView(mViewlan);
            final AlertDialog lingua = buillanguage.create();

            mViewlan.findViewById(R.id.btbr).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //DATABASE = 1 (BR);
                    db_language.updateLingua("1");
                    upLingua();
                    lingua.dismiss();
                }
            });
            mViewlan.findViewById(R.id.bten).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //DATABASE = 2 (EN)
                    db_language.updateLingua("2");
                    upLingua();
                    lingua.dismiss();
                }
            });
            mViewlan.findViewById(R.id.btes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //DATABASE = 3 (ES)
                    db_language.updateLingua("3");
                    upLingua();
                    lingua.dismiss();
                }
            });mViewlan.findViewById(R.id.btin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //DATABASE = 4 (IN)
                    db_language.updateLingua("4");
                    upLingua();
                    lingua.dismiss();
                }
            });




            lingua.show();
        }
        // Runs on both paths so the language button and record title match the stored code. On a
        // first run, the picker's buttons call it again once a language is chosen.
        upLingua();
    }


    //atualizar lingua
    public void upLingua()
    {
        // Sets the language button background and the record title for codes "1" to "4". Code "4"
        // has its own image but the English title, and any other code leaves both views unchanged.
        String ln = db_language.getLingua();
        if (ln.equals("1"))//pt
        {
            language.setBackgroundResource(R.drawable.lanonpt);
            tvtitrec.setText("Recorde:");
        }
        else if (ln.equals("2"))//en
        {
            language.setBackgroundResource(R.drawable.lanonen);
            tvtitrec.setText("Record:");
        }
        else if (ln.equals("3"))//es
        {
            language.setBackgroundResource(R.drawable.lanones);
            // Spanish title text for code "3". It is the only place here where the record title is
            // set to this string.
            tvtitrec.setText("Recuerde:");

        }
        else if (ln.equals("4"))//in
        {
            language.setBackgroundResource(R.drawable.lanonin);
            tvtitrec.setText("Record:");

        }
    }


}
