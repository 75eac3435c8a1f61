/*
 * Drives the home menu under Robolectric: the first run with no stored rows, later starts with
 * stored coins, record and language, and each button in turn. Most tests first store the rows
 * through linhasGuardadas so the screen skips its first-run chooser. They then click and read the
 * dialog or intent that results. The stored language code decides which strings the assertions
 * expect; for example, code 3 expects Spanish labels.
 */
package com.velsalin.youtubequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends QuizTestSupport {

    @Test
    public void firstRunCreatesTheRowsAndTheChooserStoresEachLanguage() {
        // The screen is opened without stored rows, so the activity itself is expected to create
        // the coin and record rows at 0 and to show the language chooser.
        HomeActivity home = abrir(HomeActivity.class, null);
        assertEquals("0", texto(home, R.id.tvmoeda));
        assertEquals("0", texto(home, R.id.tvrec));
        assertEquals("0", new DB_moedas(home).getMoeda());
        assertEquals("0", new DB_record(home).getRecord());

        int[] botoes = {R.id.btbr, R.id.bten, R.id.btes, R.id.btin};
        String[] legendas = {"Recorde:", "Record:", "Recuerde:", "Record:"};
        int[] imagens = {R.drawable.lanonpt, R.drawable.lanonen, R.drawable.lanones, R.drawable.lanonin};
        Dialog escolha = ultimoDialogo();
        // The first-run chooser takes the last code, then btlanguage opens it for the others.
        for (int i = 3; i >= 0; i--) {
            // From the second pass on, the chooser is reopened from btlanguage, since each choice
            // closes it.
            if (i < 3) {
                clicar(home, R.id.btlanguage);
                escolha = ultimoDialogo();
            }
            assertTrue(escolha.isShowing());
            clicar(escolha, botoes[i]);
            assertFalse(escolha.isShowing());
            // Button i stores code i + 1, so btin at i = 3 stores "4" and btbr at i = 0 stores
            // "1".
            assertEquals(Integer.toString(i + 1), new DB_language(home).getLingua());
            assertEquals(legendas[i], texto(home, R.id.tvtitrec));
            // The language button's picture follows the stored code and is read back as the
            // drawable id it was made from.
            assertEquals(imagens[i], imagem(home.findViewById(R.id.btlanguage).getBackground()));
        }
    }

    @Test
    public void laterStartsAndResumesShowTheStoredValues() {
        // With the rows already stored there is no first-run chooser, and code 2 gives the English
        // record label checked below.
        linhasGuardadas("2");
        moedas(150);
        new DB_record(RuntimeEnvironment.getApplication()).updateRecord("7");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertNull("no chooser after the first run", ultimoDialogo());
        assertEquals("150", texto(home, R.id.tvmoeda));
        assertEquals("7", texto(home, R.id.tvrec));
        assertEquals("Record:", texto(home, R.id.tvtitrec));

        moedas(220);
        // The coins are changed behind the screen, and cycling pause and resume shows that the
        // count is read again on resume, not only when the screen is created.
        controller.pause().resume();
        assertEquals("220", texto(home, R.id.tvmoeda));
    }

    @Test
    public void infoOpensInTheStoredLanguage() {
        linhasGuardadas("1");
        HomeActivity home = abrir(HomeActivity.class, null);
        String[] titulos = {"Como jogar", "How to play", "Cómo jugar", "How to play"};
        for (int i = 0; i < 4; i++) {
            // The code changes in the database while the screen stays open, so the info dialog has
            // to follow the language on each click; codes 2 and 4 both expect the English title.
            lingua(Integer.toString(i + 1));
            clicar(home, R.id.btinfo);
            assertTrue(textos(ultimoDialogo()).contains(titulos[i]));
        }
    }

    @Test
    public void shareSendsTheStoreLink() {
        linhasGuardadas("1");
        HomeActivity home = abrir(HomeActivity.class, null);
        clicar(home, R.id.btshare);
        Intent share = aberta(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void historySaysWhenEmptyAndListsGamesNewestFirst() {
        linhasGuardadas("1");
        HomeActivity home = abrir(HomeActivity.class, null);
        clicar(home, R.id.btesta);
        // With no games stored, the history shows a plain message, here in Portuguese for code 1.
        assertEquals("Ainda não ha registros de suas partidas!", texto(ultimoDialogo(), android.R.id.message));

        DB_DadosdeJogo jogos = new DB_DadosdeJogo(home);
        jogos.insert("3", "45", "20");
        // The two games are stored oldest first and the list must show them in reverse, so row 0
        // is the game with 7 hits.
        jogos.insert("7", "175", "61");
        lingua("3");
        clicar(home, R.id.btesta);
        Dialog lista = ultimoDialogo();
        assertEquals("Juegos anteriores", texto(lista, R.id.titlist));
        ListView listView = (ListView) lista.findViewById(R.id.listview);
        assertEquals(2, listView.getAdapter().getCount());
        View primeira = listView.getAdapter().getView(0, null, listView);
        assertEquals("7", texto(primeira, R.id.tvacertos));
        assertEquals("175", texto(primeira, R.id.tvmoedparsial));
        assertEquals("61", texto(primeira, R.id.tvtempo));
        assertEquals("Éxitos:", texto(primeira, R.id.tittvacertos));
        assertEquals("segundos", texto(primeira, R.id.seconds));
        View segunda = listView.getAdapter().getView(1, null, listView);
        assertEquals("3", texto(segunda, R.id.tvacertos));
    }

    @Test
    public void musicPlaysUntilBackIsConfirmed() {
        linhasGuardadas("3");
        HomeActivity home = abrir(HomeActivity.class, null);
        // The shared setup gives the shadow player media info for any source, so playback can
        // start here.
        assertTrue(home.mp.isPlaying());

        home.onBackPressed();
        Dialog sair = ultimoDialogo();
        assertEquals("Sí", texto(sair, R.id.btsim));
        // Answering no must close the dialog and leave the activity running; only yes finishes the
        // activity and stops the music.
        clicar(sair, R.id.btnao);
        assertFalse(sair.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        clicar(ultimoDialogo(), R.id.btsim);
        assertTrue(home.isFinishing());
        assertFalse(home.mp.isPlaying());
    }

    @Test
    public void startButtonOpensTheQuiz() {
        linhasGuardadas("1");
        HomeActivity home = abrir(HomeActivity.class, null);
        clicar(home, R.id.btinic);
        assertEquals(PerguntaActivity.class.getName(), classe(aberta(home)));
        assertEquals(R.anim.fadein, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }
}
