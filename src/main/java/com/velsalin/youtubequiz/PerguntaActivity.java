/*
 * Runs one quiz session of up to 50 questions, indices 0 to 49. onCreate loads the question arrays
 * for the stored language code, shuffles them as rows with embaralhaVetor, and shows index count
 * through setbtvisible and carregarConteudo. Each option listener compares its option number with
 * opcaocorrect[count]. A right answer updates the stored record and coins, then a background
 * thread waits 1.2 s, advances count and reloads the screen on the UI thread. A miss, or a right
 * answer at index max, writes a session row and opens a result activity chosen by count, after an
 * interstitial when one is loaded. The two help buttons spend stored coins, and all these paths
 * share count, the price fields and the coin store.
 */
package com.velsalin.youtubequiz;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;


/**
 * Keeps the whole session state in fields, so every listener, the delayed reload thread and the ad
 * callback read and write the same count and arrays. djstart, djacertos and djmoedas are set only
 * when the instance is built, so each instance covers a single session.
 */
public class PerguntaActivity extends AppCompatActivity {

    /**
     * Per-question arrays, all indexed by count. embaralhaVetor moves nomepergunta, the four
     * option arrays, opcaocorrect, elimmetade and dificult together as one row. titulopergunta is
     * not moved, so a title stays with its position rather than with the question that lands
     * there.
     */
    String[] nomepergunta, opcaoa, opcaob, opcaoc, opcaod, opcaocorrect, elimmetade, titulopergunta, dificult;
    /**
     * Help prices for the question on screen, kept as strings that verifyResp and verifyMet parse.
     * They are rewritten before every reload so those checks test the new question's prices.
     * respTit is the title of the reveal dialog and is set per language.
     */
    String valorparcialresposta , valorparcialmetade, respTit;
    /**
     * Zero-based index of the question on screen. Only the background thread in a correct-answer
     * handler advances it. carregarConteudo, every listener and onAdClosed read it, so it also
     * decides which result screen a session ends on.
     */
    int count = 0;
    /**
     * Index of the last question. At count == 49 a right answer completes the game instead of
     * loading count + 1, so every per-question array needs at least 50 entries.
     */
    final int max = 49;
    /**
     * Banner shown in the layout; onPause and onResume pause and resume it.
     */
    private AdView mAdView;
    /**
     * Full-screen ad loaded once in onCreate. It is shown only after a session-ending miss, and
     * its onAdClosed callback then does the navigation.
     */
    private InterstitialAd interstitialAd;
    /**
     * Replaced on each right answer and run on both the coin label and the tapped option.
     */
    Animation animation;
    TextView moeda, pergunta, valormetade, valorresposta, titpergunta;
    ImageView dificuldade;
    Button btmetade, btresposta, opa, opb, opc, opd;
    /**
     * A new player is created for each sound and releases itself when playback completes; these
     * fields only hold the latest one.
     */
    MediaPlayer cert, erra;

    /**
     * Persistence helpers. They exchange numbers as strings, so every Integer.parseInt on their
     * values throws NumberFormatException if a stored value is not numeric.
     */
    DB_moedas db_moedas;
    DB_record db_record;
    DB_language db_language;
    DB_DadosdeJogo db_dadosdeJogo;

    /**
     * Session totals for this instance: right answers and coins earned. Both go into the
     * db_dadosdeJogo row written when the session ends.
     */
    int djacertos = 0;
    int djmoedas = 0;

    /**
     * Taken when the instance is built, before onCreate runs. The session row stores (end -
     * djstart) / 1000 as whole seconds, so 95,400 ms gives 95.
     */
    long djstart = System.currentTimeMillis();

    /**
     * Builds the screen, starts both ad loads, picks the localized arrays, shuffles them and shows
     * index 0. Order matters: embaralhaVetor needs every moved array loaded, and setbtvisible
     * needs the price fields set because it calls verifyMet and verifyResp, which parse them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, so both window calls come
        // ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pergunta);
        mAdView = (AdView) findViewById(R.id.adQst);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The interstitial is loaded only here. Listeners show it only when isLoaded() is true, so
        // a failed or slow load falls through to direct navigation.
        interstitialAd = new InterstitialAd(PerguntaActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.YTQInterUnico));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        //Chamadas View
        moeda = (TextView)findViewById(R.id.tvmoeda);
        titpergunta = (TextView)findViewById(R.id.titpg);
        pergunta = (TextView)findViewById(R.id.pg);
        valorresposta = (TextView)findViewById(R.id.tvres);
        valormetade = (TextView)findViewById(R.id.tvmetade);
        btresposta = (Button)findViewById(R.id.btres);
        btmetade = (Button)findViewById(R.id.btmetade);
        opa = (Button)findViewById(R.id.btres1);
        opb = (Button)findViewById(R.id.btres2);
        opc = (Button)findViewById(R.id.btres3);
        opd = (Button)findViewById(R.id.btres4);
        dificuldade = (ImageView)findViewById(R.id.dificult);
        //Chamada BC dados persistidos
        db_moedas = new DB_moedas(this);
        db_record = new DB_record(this);
        db_language = new DB_language(this);
        db_dadosdeJogo = new DB_DadosdeJogo(this);
        //Resources
        Resources resources = this.getResources();
        //Declarar vetores
        String ln = db_language.getLingua();
        if (ln.equals("1")){//PT
            titulopergunta = resources.getStringArray(R.array.titperguntapt);
            nomepergunta = resources.getStringArray(R.array.perguntapt);
            opcaoa = resources.getStringArray(R.array.opapt);
            opcaob = resources.getStringArray(R.array.opbpt);
            opcaoc = resources.getStringArray(R.array.opcpt);
            opcaod = resources.getStringArray(R.array.opdpt);
            respTit = "Resposta";
            btresposta.setBackgroundResource(R.drawable.resppt);
        }else if (ln.equals("2")){//EN
            titulopergunta = resources.getStringArray(R.array.titperguntaen);
            nomepergunta = resources.getStringArray(R.array.perguntaen);
            opcaoa = resources.getStringArray(R.array.opaen);
            opcaob = resources.getStringArray(R.array.opben);
            opcaoc = resources.getStringArray(R.array.opcen);
            opcaod = resources.getStringArray(R.array.opden);
            respTit = "Answer";
            btresposta.setBackgroundResource(R.drawable.respen);
        }else if (ln.equals("3")){//ES
            titulopergunta = resources.getStringArray(R.array.titperguntaes);
            nomepergunta = resources.getStringArray(R.array.perguntaes);
            opcaoa = resources.getStringArray(R.array.opaes);
            opcaob = resources.getStringArray(R.array.opbes);
            opcaoc = resources.getStringArray(R.array.opces);
            opcaod = resources.getStringArray(R.array.opdes);
            respTit = "Respuesta";
            btresposta.setBackgroundResource(R.drawable.respes);
        }else if (ln.equals("4")){
            titulopergunta = resources.getStringArray(R.array.titperguntain);
            nomepergunta = resources.getStringArray(R.array.perguntain);
            opcaoa = resources.getStringArray(R.array.opain);
            opcaob = resources.getStringArray(R.array.opbin);
            opcaoc = resources.getStringArray(R.array.opcin);
            opcaod = resources.getStringArray(R.array.opdin);
            respTit = "Answer";
            btresposta.setBackgroundResource(R.drawable.respen);
        }
        //P/todos os idiomas
        opcaocorrect = resources.getStringArray(R.array.opcorrect);
        // Final locals so the listeners and background threads can capture them. They are not
        // shuffled, so the cost of each help and the coin reward depend on the position count, not
        // on which question sits there.
        final String[] obterresposta = resources.getStringArray(R.array.btresposta);
        final String[] obtermetade = resources.getStringArray(R.array.btmetade);
        final String[] recompensa = resources.getStringArray(R.array.recompensa);
        // elimmetade holds a two-digit code per question naming the two options the half button
        // disables; for example 24 disables b and d. dificult holds "1" to "3" and selects the
        // difficulty image.
        elimmetade = resources.getStringArray(R.array.elimmetade);
        dificult = resources.getStringArray(R.array.dificult);
        //Embaralhar vetor
        embaralhaVetor();
        //Setar valor parcial
        valorparcialmetade = obtermetade[count];
        valorparcialresposta = obterresposta[count];
        //Set BT visible
        setbtvisible();
        //Chama Content
        carregarConteudo(titulopergunta[count],nomepergunta[count],opcaoa[count],opcaob[count],opcaoc[count],opcaod[count],obterresposta[count],obtermetade[count]);
        //CLIQUES NOS BOTOES
        opa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < max){
                    if (Integer.parseInt(opcaocorrect[count])  == 1){
                        // Marks the tapped button with the true drawable and dims the other three
                        // to alpha 102 of 255. All six buttons are then disabled, so no second tap
                        // can score or spend coins during the 1.2 s wait.
                        opa.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_true));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Salvar record
                        int recpar = Integer.parseInt(db_record.getRecord());
                         if (recpar < (count + 1)){
                                 String updaterec = Integer.toString(count + 1);
                             db_record.updateRecord(updaterec);
                         }
                         // The reward for this position is added to the stored total immediately;
                         // for example, 120 stored plus a reward of 30 writes 150. The label shows
                         // the new total when carregarConteudo runs for the next question.
                         int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/moeds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        //Animaçao parar moeda
                        animation = new AlphaAnimation(1,0);
                        animation.setDuration(300);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(4);
                        animation.setRepeatMode(Animation.REVERSE);
                        moeda.startAnimation(animation);
                        opa.startAnimation(animation);
                        //Somm
                        cert = MediaPlayer.create(PerguntaActivity.this,R.raw.efectrescer);
                        cert.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mpcert) {
                                mpcert.release();
                            }
                        });
                        cert.start();
                        //Thread
                        new Thread(new Runnable(){
                            public void run(){
                                try {
                                    Thread.sleep(1200);
                                    // count advances before the prices are refreshed, so the price
                                    // fields already hold the next question's values when
                                    // setbtvisible calls verifyMet and verifyResp. If the sleep is
                                    // interrupted, count is not advanced and the same question is
                                    // shown again.
                                    count ++;
                                    valorparcialmetade = obtermetade[count];
                                    valorparcialresposta = obterresposta[count];
                                } catch (InterruptedException e){
                                    e.printStackTrace();
                                }
                                // Views may only be changed on the UI thread, so the reload is
                                // posted with runOnUiThread. setbtvisible restores and enables the
                                // buttons before carregarConteudo writes the new texts.
                                runOnUiThread(new Runnable(){
                                    public void run(){
                                        setbtvisible();
                                        carregarConteudo(titulopergunta[count],nomepergunta[count],opcaoa[count],opcaob[count],opcaoc[count],opcaod[count],obterresposta[count],obtermetade[count]);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // Miss path: the false drawable goes on the tapped button, the other three
                        // are dimmed, and every button is disabled because the session ends here.
                        opa.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Verifica Internet
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                // Result screen by the zero-based index of the missed question: 0
                                // to 10 go to ErrouActivity with acertou = count + 1, 11 to 30 to
                                // DezMilActivity, 31 to 45 to UmMilhaoActivity, and higher values
                                // to DezMilhoesActivity. Missing index 20, for example, opens
                                // DezMilActivity.
                                if (count < 11){
                                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                    intent.putExtra("acertou",(count + 1));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 31){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 46){
                                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 51){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }
                            }}else {
                                if (count < 11){
                                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                    intent.putExtra("acertou",(count + 1));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 31){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 46){
                                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 51){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }
                            }
                    }
                } else {
                    // This is the last question. A correct answer opens GameCompletActivity,
                    // raises the record, adds the reward to the stored coins and writes the
                    // session row. The next question is not loaded.
                    if (Integer.parseInt(opcaocorrect[count]) == 1){
                        // The game-complete screen is started first. The record, coin and session
                        // writes still run in this click before finish() closes the activity.
                        Intent gameComplet = new Intent(PerguntaActivity.this, GameCompletActivity.class);
                        startActivity(gameComplet);
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                        int recpar = Integer.parseInt(db_record.getRecord());
                        // Here count is 49, so the record can become 50, the highest value this
                        // activity ever writes.
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        // Reaching this line needs a right answer at every index in this session,
                        // so djacertos becomes 50.
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        finish();
                    } else {
                        // A miss at the last index always ends on DezMilhoesActivity, either
                        // directly or after the ad, because onAdClosed maps count 49 to the same
                        // screen.
                        opa.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Anuncios Interstitials
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }}else {
                            Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            finish();
                        }
                    }
                }
            }
        });
        // Option b counts as number 2. The flow matches option a; only which button gets the true
        // or false mark and which three are dimmed differs.
        opb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < max){
                    if (Integer.parseInt(opcaocorrect[count])  == 2){
                        opb.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_true));
                        opa.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Salvar record
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        //Animaçao parar moeda
                        animation = new AlphaAnimation(1,0);
                        animation.setDuration(300);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(4);
                        animation.setRepeatMode(Animation.REVERSE);
                        moeda.startAnimation(animation);
                        opb.startAnimation(animation);
                        //somm
                        cert = MediaPlayer.create(PerguntaActivity.this,R.raw.efectrescer);
                        cert.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mpcert) {
                                mpcert.release();
                            }
                        });
                        cert.start();
                        // Delayed advance, identical to the option a handler. The three fields it
                        // writes are shared with every other listener.
                        new Thread(new Runnable(){
                            public void run(){
                                try {
                                    Thread.sleep(1200);
                                    count ++;
                                    valorparcialmetade = obtermetade[count];
                                    valorparcialresposta = obterresposta[count];
                                } catch (InterruptedException e){
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable(){
                                    public void run(){
                                        setbtvisible();
                                        carregarConteudo(titulopergunta[count],nomepergunta[count],opcaoa[count],opcaob[count],opcaoc[count],opcaod[count],obterresposta[count],obtermetade[count]);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // Option b missed: the false mark goes on opb, and a, c and d are dimmed.
                        opb.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opa.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Verifica Internet
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                // Same index bounds as option a; count here is at most 48, so the
                                // last branch covers 46 to 48.
                                if (count < 11){
                                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                    intent.putExtra("acertou",(count + 1));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 31){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 46){
                                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 51){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }
                            }}else {
                            if (count < 11){
                                Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                intent.putExtra("acertou",(count + 1));
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 31){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 46){
                                Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 51){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }
                        }}
                } else {
                    // Last index and option b is right: game completed.
                    if (Integer.parseInt(opcaocorrect[count])  == 2){
                        Intent gameComplet = new Intent(PerguntaActivity.this, GameCompletActivity.class);
                        startActivity(gameComplet);
                        //Salvar record
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        finish();
                    } else {
                        // Last index, option b missed: the session row is written and the player
                        // is sent to DezMilhoesActivity.
                        opb.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opa.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Anuncios Interstitials
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }}else {
                            Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            finish();
                        }
                    }
                }

            }
        });
        // Option c counts as number 3. parseInt on opcaocorrect[count] runs before any UI change,
        // so a non-numeric entry throws before the screen reacts.
        opc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < max){
                    if (Integer.parseInt(opcaocorrect[count]) == 3){
                        // The true mark goes on opc, and the other three options are dimmed.
                        opc.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_true));
                        opb.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Salvar record
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        //Animaçao parar moeda
                        animation = new AlphaAnimation(1,0);
                        animation.setDuration(300);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(4);
                        animation.setRepeatMode(Animation.REVERSE);
                        moeda.startAnimation(animation);
                        opc.startAnimation(animation);
                        //somm
                        cert = MediaPlayer.create(PerguntaActivity.this,R.raw.efectrescer);
                        cert.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mpcert) {
                                mpcert.release();
                            }
                        });
                        cert.start();
                        // The 1.2 s delay keeps the right answer highlighted; the 1.5 s blink is
                        // still running when the next question appears.
                        new Thread(new Runnable(){
                            public void run(){
                                try {
                                    Thread.sleep(1200);
                                    count ++;
                                    valorparcialmetade = obtermetade[count];
                                    valorparcialresposta = obterresposta[count];
                                } catch (InterruptedException e){
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable(){
                                    public void run(){
                                        setbtvisible();
                                        carregarConteudo(titulopergunta[count],nomepergunta[count],opcaoa[count],opcaob[count],opcaoc[count],opcaod[count],obterresposta[count],obtermetade[count]);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // Option c missed: opc is marked false, and the session-ending steps
                        // follow.
                        opc.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Verifica Internet
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                // Routing by index, the same as for the other options.
                                if (count < 11){
                                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                    intent.putExtra("acertou",(count + 1));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 31){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 46){
                                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 51){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }
                            }}else {
                            if (count < 11){
                                Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                intent.putExtra("acertou",(count + 1));
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 31){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 46){
                                Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 51){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }
                        }}
                } else {
                    // Final question answered with option c: game completed.
                    if (Integer.parseInt(opcaocorrect[count]) == 3){
                        Intent gameComplet = new Intent(PerguntaActivity.this, GameCompletActivity.class);
                        startActivity(gameComplet);
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        finish();
                    } else {
                        // Final question missed on option c.
                        opc.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Anuncios Interstitials
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }}else {
                            Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            finish();
                        }
                    }
                }
            }
        });
        // Option d counts as number 4. Like the other option handlers, it only acts while its
        // button is enabled, which setbtvisible restores for each new question.
        opd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < max){
                    if (Integer.parseInt(opcaocorrect[count]) == 4){
                        // The true mark goes on opd, and a, b and c are dimmed.
                        opd.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_true));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Salvar record
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        //Animaçao parar moeda
                        animation = new AlphaAnimation(1,0);
                        animation.setDuration(300);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(4);
                        animation.setRepeatMode(Animation.REVERSE);
                        moeda.startAnimation(animation);
                        opd.startAnimation(animation);
                        //somm
                        cert = MediaPlayer.create(PerguntaActivity.this,R.raw.efectrescer);
                        cert.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mpcert) {
                                mpcert.release();
                            }
                        });
                        cert.start();
                        // The next prices are read at count + 1. After a right answer at index 48,
                        // count becomes 49, the last index, which the next tap handles in the else
                        // branch.
                        new Thread(new Runnable(){
                            public void run(){
                                try {
                                    Thread.sleep(1200);
                                    count ++;
                                    valorparcialmetade = obtermetade[count];
                                    valorparcialresposta = obterresposta[count];
                                } catch (InterruptedException e){
                                    e.printStackTrace();
                                }
                                runOnUiThread(new Runnable(){
                                    public void run(){
                                        setbtvisible();
                                        carregarConteudo(titulopergunta[count],nomepergunta[count],opcaoa[count],opcaob[count],opcaoc[count],opcaod[count],obterresposta[count],obtermetade[count]);
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // Option d missed: opd is marked false, and every button is disabled
                        // before the session row is written.
                        opd.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Verifica Internet
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                // Same index bounds as the other handlers; acertou is passed only
                                // to ErrouActivity.
                                if (count < 11){
                                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                    intent.putExtra("acertou",(count + 1));
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 31){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 46){
                                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }else if (count < 51){
                                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                    finish();
                                }
                            }}else {
                            if (count < 11){
                                Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                                intent.putExtra("acertou",(count + 1));
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 31){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 46){
                                Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }else if (count < 51){
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }
                        }}
                } else {
                    // Final question answered with option d; the stored record may become 50.
                    if (Integer.parseInt(opcaocorrect[count]) == 4){
                        Intent gameComplet = new Intent(PerguntaActivity.this, GameCompletActivity.class);
                        startActivity(gameComplet);
                        int recpar = Integer.parseInt(db_record.getRecord());
                        if (recpar < (count + 1)){
                            String updaterec = Integer.toString(count + 1);
                            db_record.updateRecord(updaterec);
                        }
                        int moedpar = Integer.parseInt(db_moedas.getMoeda()) + Integer.parseInt(recompensa[count]);
                        db_moedas.updateMoeda(Integer.toString(moedpar));
                        //Jogos Acr/mds
                        djacertos ++;
                        djmoedas = djmoedas + Integer.parseInt(recompensa[count]);
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        finish();
                    } else {
                        // Final question missed on option d: row written, then DezMilhoesActivity
                        // directly or through the ad.
                        opd.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta_false));
                        opb.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opa.getBackground().setAlpha(102);
                        //desabilitar cliques
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                        btresposta.setEnabled(false);
                        btmetade.setEnabled(false);
                        btresposta.getBackground().setAlpha(102);
                        btmetade.getBackground().setAlpha(102);
                        //Som
                        erra = MediaPlayer.create(PerguntaActivity.this,R.raw.efectreserr);
                        erra.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mperra) {
                                mperra.release();
                            }
                        });
                        erra.start();
                        //Inserir/Atualizar dados Jogos
                        long djfinish = System.currentTimeMillis();
                        int djsegundos = (int) ((djfinish-djstart)/1000);
                        final String djfnpronto = djsegundos+"";
                        final String djfnacertos = Integer.toString(djacertos);
                        final String djfnmoedas = Integer.toString(djmoedas);
                        db_dadosdeJogo.insert(djfnacertos, djfnmoedas, djfnpronto);
                        //Anuncios Interstitials
                        if (verificaConexao()){
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }else {
                                Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                                finish();
                            }}else {
                            Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            finish();
                        }
                    }
                }
            }
        });
        // Half button. It acts only while stored coins are at least obtermetade[count]; moedas >
        // price - 1 equals moedas >= price, so 50 coins with a price of 50 passes.
        btmetade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(db_moedas.getMoeda()) > Integer.parseInt(obtermetade[count]) - 1){
                    // The two digits name the options to disable, 1 = a to 4 = d, so 13 disables a
                    // and c. Coins are deducted only inside a matching branch. A code outside the
                    // six listed disables nothing and charges nothing, but the button is still
                    // disabled below.
                    if (Integer.parseInt(elimmetade[count]) == 12 ){
                        // Each branch re-reads the store and writes balance minus price; for
                        // example, 200 - 50 writes 150.
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opa.getBackground().setAlpha(102);
                        opb.getBackground().setAlpha(102);
                        opa.setEnabled(false);
                        opb.setEnabled(false);
                    }else if(Integer.parseInt(elimmetade[count]) == 13){
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opa.getBackground().setAlpha(102);
                        opc.getBackground().setAlpha(102);
                        opa.setEnabled(false);
                        opc.setEnabled(false);
                    }else if(Integer.parseInt(elimmetade[count]) == 14){
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opa.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        opa.setEnabled(false);
                        opd.setEnabled(false);
                    }else if(Integer.parseInt(elimmetade[count]) == 23){
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opc.getBackground().setAlpha(102);
                        opb.getBackground().setAlpha(102);
                        opc.setEnabled(false);
                        opb.setEnabled(false);
                    }else if(Integer.parseInt(elimmetade[count]) == 24){
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opd.getBackground().setAlpha(102);
                        opb.getBackground().setAlpha(102);
                        opd.setEnabled(false);
                        opb.setEnabled(false);
                    }else if(Integer.parseInt(elimmetade[count]) == 34){
                        int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obtermetade[count]);
                        db_moedas.updateMoeda(Integer.toString(upmoed));
                        opc.getBackground().setAlpha(102);
                        opd.getBackground().setAlpha(102);
                        opc.setEnabled(false);
                        opd.setEnabled(false);
                    }
                    // After the spend, the label is refreshed from the store, and verifyResp
                    // checks whether the reveal is still affordable. Going from 80 coins to 30
                    // with a reveal price of 40 disables the reveal button.
                    moeda.setText(db_moedas.getMoeda());
                    btmetade.setEnabled(false);
                    btmetade.getBackground().setAlpha(102);
                    verifyResp();
                }
            }

        });
        // Reveal button: the same affordability test as the half button, using
        // obterresposta[count]. It charges first, then shows the text of the correct option in a
        // dialog titled respTit.
        btresposta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(db_moedas.getMoeda()) > Integer.parseInt(obterresposta[count]) - 1){
                    int upmoed = Integer.parseInt(db_moedas.getMoeda()) - Integer.parseInt(obterresposta[count]);
                    db_moedas.updateMoeda(Integer.toString(upmoed));
                    // The dialog shows the option text, not its letter. A correct value outside 1
                    // to 4 still charges but opens no dialog.
                    if (Integer.parseInt(opcaocorrect[count]) == 1){
                        // The dialog has no buttons and closes with the default cancel gestures.
                        // It does not answer the question; the player still has to tap the option.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PerguntaActivity.this);
                        builder.setMessage(opcaoa[count]).setTitle(respTit);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }else if (Integer.parseInt(opcaocorrect[count]) == 2){
                        AlertDialog.Builder builder = new AlertDialog.Builder(PerguntaActivity.this);
                        builder.setMessage(opcaob[count]).setTitle(respTit);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }else if (Integer.parseInt(opcaocorrect[count]) == 3){
                        AlertDialog.Builder builder = new AlertDialog.Builder(PerguntaActivity.this);
                        builder.setMessage(opcaoc[count]).setTitle(respTit);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }else if (Integer.parseInt(opcaocorrect[count]) == 4){
                        AlertDialog.Builder builder = new AlertDialog.Builder(PerguntaActivity.this);
                        builder.setMessage(opcaod[count]).setTitle(respTit);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                    // The label is refreshed, the reveal is disabled for this question, and
                    // verifyMet re-tests the half button against the lower balance.
                    moeda.setText(db_moedas.getMoeda());
                    btresposta.setEnabled(false);
                    btresposta.getBackground().setAlpha(102);
                    verifyMet();
                }
            }

        });
        // Only onAdClosed acts; the other callbacks are empty. A failed load therefore just leaves
        // isLoaded() false, and the miss handlers navigate directly.
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int errorCode) {
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            // This runs after the interstitial is dismissed and opens the result screen for the
            // index reached, with the same bounds as when no ad is shown.
            public void onAdClosed() {
                // Uses the count of the missed question. A miss at the last index has count 49,
                // which falls into the final branch, the same screen as the no-ad path.
                if (count < 11){
                    Intent intent = new Intent(PerguntaActivity.this, ErrouActivity.class);
                    intent.putExtra("acertou",(count + 1));
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }else if (count < 31){
                    Intent intent = new Intent(PerguntaActivity.this, DezMilActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }else if (count < 46){
                    Intent intent = new Intent(PerguntaActivity.this, UmMilhaoActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }else if (count < 51){
                    Intent intent = new Intent(PerguntaActivity.this, DezMilhoesActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    finish();
                }    }
        });
    }
    /**
     * Resets the six buttons for a new question: full alpha, fresh default option drawables in
     * place of the true or false marks, and enabled. verifyMet and verifyResp run last so they can
     * disable any help the stored coins no longer cover; they test whatever the price fields hold
     * at the time.
     */
    public void setbtvisible(){
        btresposta.getBackground().setAlpha(255);
        btmetade.getBackground().setAlpha(255);
        // Alpha is restored on the current backgrounds, and then the four option backgrounds are
        // replaced. The two help buttons keep their drawable and rely on the alpha reset alone.
        opa.getBackground().setAlpha(255);
        opb.getBackground().setAlpha(255);
        opc.getBackground().setAlpha(255);
        opd.getBackground().setAlpha(255);
        opa.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta));
        opb.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta));
        opc.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta));
        opd.setBackground(getResources().getDrawable(R.drawable.layout_botaoresposta));
        btresposta.setEnabled(true);
        btmetade.setEnabled(true);
        opa.setEnabled(true);
        opb.setEnabled(true);
        opc.setEnabled(true);
        opd.setEnabled(true);
        verifyMet();
        verifyResp();
    }
    /**
     * Dims and disables the reveal button when stored coins are below valorparcialresposta. It
     * never re-enables it, so setbtvisible enables first; 30 coins against a price of 40 disables
     * it, and 40 coins leaves it as it is.
     */
    public void verifyResp(){
        int moedas = Integer.parseInt(db_moedas.getMoeda());
        int preco = Integer.parseInt(valorparcialresposta);
        if (moedas < preco){
            btresposta.getBackground().setAlpha(102);
            btresposta.setEnabled(false);
        }
    }
    /**
     * Same test for the half button against valorparcialmetade. It only disables, so whatever
     * enabled it must run first.
     */
    public void verifyMet(){
        int moedas = Integer.parseInt(db_moedas.getMoeda());
        int preco = Integer.parseInt(valorparcialmetade);
        if (moedas < preco){
            btmetade.getBackground().setAlpha(102);
            btmetade.setEnabled(false);
        }
    }
    /**
     * Writes one question and the current coin total to the screen. The texts come from the
     * arguments, but the difficulty image reads dificult[count] from the field, so count must
     * already point at the same index as the arguments.
     */
    public void carregarConteudo(String titulo, String pergunta, String opa, String opb, String opc, String opd,String resposta ,String metade){
        moeda.setText(db_moedas.getMoeda());
        titpergunta.setText(titulo);
        this.pergunta.setText(pergunta);
        this.opa.setText(opa);
        this.opb.setText(opb);
        this.opc.setText(opc);
        this.opd.setText(opd);
        valorresposta.setText(resposta);
        valormetade.setText(metade);
        // "1", "2" and "3" select the easy, medium and hard backgrounds. Any other value leaves
        // the previous question's image in place.
        if (dificult[count].equals("1")){
            dificuldade.setBackgroundResource(R.drawable.layout_dificult_easy);
        }else if (dificult[count].equals("2")){
            dificuldade.setBackgroundResource(R.drawable.layout_dificult_medio);
        }else if (dificult[count].equals("3")){
            dificuldade.setBackgroundResource(R.drawable.layout_dificult_hard);
        }
    }
    /**
     * Shows the interstitial. Closing it runs onAdClosed, which opens the result screen for the
     * current count.
     */
    public void loadAd(){
        interstitialAd.show();
    }
    /**
     * Back does not leave directly. It shows a confirm dialog in the stored language, and only its
     * yes button finishes the activity, with no session row written. Code "4" reuses the English
     * layout, and any other code shows no dialog, so back then does nothing.
     */
    @Override
    public void onBackPressed() {
        String ln = db_language.getLingua();
        if (ln.equals("1")){
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_pt, null);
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
                    // The dialog is dismissed before finish so it does not stay attached to the
                    // finishing activity.
                    home.dismiss();
                    finish();
                }
            });
            home.show();
        }else if (ln.equals("2")){
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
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
                    finish();
                }
            });
            home.show();
        }else if (ln.equals("3")){
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_es, null);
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
                    finish();
                }
            });
            home.show();
        }else if (ln.equals("4")){
            AlertDialog.Builder builhome = new AlertDialog.Builder(this);
            View mViewhome = getLayoutInflater().inflate(R.layout.layout_home_en, null);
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
                    finish();
                }
            });
            home.show();
        }
    }
    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it stops
     * while the activity is not in front.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
    /**
     * Returns true only when an active network exists and reports both available and connected; a
     * null active network gives false. It asks the system up to three times, once per condition.
     */
    public boolean verificaConexao() {
        boolean conectado;
        ConnectivityManager conectivtyManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conectivtyManager.getActiveNetworkInfo() != null && conectivtyManager.getActiveNetworkInfo().isAvailable() && conectivtyManager.getActiveNetworkInfo().isConnected()) {
            conectado = true;
        } else {
            conectado = false;
        }
        return conectado;
    }
    /**
     * Swap shuffle: for each i from 0 to length - 2, it picks j anywhere in 0 to length - 1 and
     * swaps row i with row j in all eight moved arrays. A question therefore keeps its options,
     * correct number, half code and difficulty. When j equals i the row stays put, and with 50
     * questions 49 swaps are made.
     */
    public void embaralhaVetor(){
        Random random = new Random();
        // Bounds come from nomepergunta, so every moved array needs at least that many entries, or
        // the swap throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < nomepergunta.length - 1 ;i++){
            int j = random.nextInt(nomepergunta.length);
            //variaveis temporárias
            String temp = "";
            String opaaux = "";
            String opbaux = "";
            String opcaux = "";
            String opdaux = "";
            String tempopcorrect = "";
            String tempelim = "";
            String tempdificult = "";
            //salvar valor pergunta
            temp = nomepergunta[i];
            opaaux = opcaoa[i];
            opbaux = opcaob[i];
            opcaux = opcaoc[i];
            opdaux = opcaod[i];
            tempopcorrect = opcaocorrect[i];
            tempelim = elimmetade [i];
            tempdificult = dificult[i];
            //atualizar index aleatorio valor
            nomepergunta[i] = nomepergunta[j];
            opcaoa[i] = opcaoa[j];
            opcaob[i] = opcaob[j];
            opcaoc[i] = opcaoc[j];
            opcaod[i] = opcaod[j];
            opcaocorrect[i] = opcaocorrect[j];
            elimmetade [i] = elimmetade [j];
            dificult[i] = dificult[j];
            //colocar pergunta current number para aleatorio
            nomepergunta[j] = temp;
            opcaoa[j] = opaaux;
            opcaob[j] = opbaux;
            opcaoc[j] = opcaux;
            opcaod[j] = opdaux;
            opcaocorrect[j] =  tempopcorrect;
            elimmetade [j] = tempelim;
            dificult[j] = tempdificult;
        }
    }
}
