/*
 * Exercises the quiz screen across five areas: the question and options it shows for each
 * language, what a right or a wrong answer stores, which screen each answer opens, the two paid
 * helpers, and the back confirmation on the quiz and result screens. Tests reach into the
 * activity's public fields to find the right option or to jump to a later question. Coins, record
 * and finished games are read back through new database helpers after each click.
 */
package com.velsalin.youtubequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The quiz. */
@RunWith(RobolectricTestRunner.class)
public class PerguntaActivityTest extends QuizTestSupport {
    /**
     * The option buttons in display order, so option number n (1 to 4) is OPCOES[n - 1].
     */
    private static final int[] OPCOES = {R.id.btres1, R.id.btres2, R.id.btres3, R.id.btres4};

    private static PerguntaActivity quiz() {
        return abrir(PerguntaActivity.class, null);
    }

    private static View opcao(Activity quiz, int numero) {
        return quiz.findViewById(OPCOES[numero - 1]);
    }

    private static int certa(PerguntaActivity quiz) {
        // opcaocorrect holds, as text, the right option number for each question shown, indexed by
        // the current position count; "3" means the third button.
        return Integer.parseInt(quiz.opcaocorrect[quiz.count]);
    }

    private static View errada(PerguntaActivity quiz) {
        // Picks the option after the right one, wrapping 4 back to 1: right 2 gives 3, and right 4
        // gives 4 % 4 + 1 = 1, so it is never the right one.
        return opcao(quiz, certa(quiz) % 4 + 1);
    }

    private static String record() {
        return new DB_record(RuntimeEnvironment.getApplication()).getRecord();
    }

    private static String moedasGuardadas() {
        return new DB_moedas(RuntimeEnvironment.getApplication()).getMoeda();
    }

    @Test
    public void opensWithTheStoredLanguageFromTheShuffledArrays() {
        linhasGuardadas("1");
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String[] titulos = {"Pergunta 1", "Question 1", "Pregunta 1", "Question 1"};
        int[][] arrays = {
                {R.array.perguntapt, R.array.opapt, R.array.opdpt},
                {R.array.perguntaen, R.array.opaen, R.array.opden},
                {R.array.perguntaes, R.array.opaes, R.array.opdes},
                {R.array.perguntain, R.array.opain, R.array.opdin}};
        int[] resposta = {R.drawable.resppt, R.drawable.respen, R.drawable.respes, R.drawable.respen};
        // Indexed by the level parsed from dificult, with levels 1 to 3 mapping to the easy, medio
        // and hard pictures.
        int[] dificuldade = {0, R.drawable.layout_dificult_easy, R.drawable.layout_dificult_medio, R.drawable.layout_dificult_hard};
        for (int i = 0; i < 4; i++) {
            lingua(Integer.toString(i + 1));
            PerguntaActivity quiz = quiz();
            assertEquals(titulos[i], texto(quiz, R.id.titpg));
            // The question shown keeps its own options, right option and difficulty
            int k = Arrays.asList(res.getStringArray(arrays[i][0])).indexOf(texto(quiz, R.id.pg));
            assertTrue(k >= 0);
            assertEquals(res.getStringArray(arrays[i][1])[k], texto(quiz, R.id.btres1));
            assertEquals(res.getStringArray(arrays[i][2])[k], texto(quiz, R.id.btres4));
            assertEquals(res.getStringArray(R.array.opcorrect)[k], quiz.opcaocorrect[0]);
            int nivel = Integer.parseInt(res.getStringArray(R.array.dificult)[k]);
            assertEquals(dificuldade[nivel], imagem(quiz.findViewById(R.id.dificult).getBackground()));

            // With the rows just stored, the coin count is 0 and the helper prices shown are entry
            // 0 of their arrays.
            assertEquals("0", texto(quiz, R.id.tvmoeda));
            assertEquals(res.getStringArray(R.array.btresposta)[0], texto(quiz, R.id.tvres));
            assertEquals(res.getStringArray(R.array.btmetade)[0], texto(quiz, R.id.tvmetade));
            assertEquals(resposta[i], imagem(quiz.findViewById(R.id.btres).getBackground()));
            assertTrue(quiz.findViewById(R.id.adQst) instanceof AdView);
        }
    }

    @Test
    public void rightAnswerPaysAndRaisesTheRecordThenShowsTheNextQuestion() throws Exception {
        linhasGuardadas("1");
        PerguntaActivity quiz = quiz();
        View certo = opcao(quiz, certa(quiz));
        // A first right answer must raise the record to 1 and pay 10 coins, kept both in the
        // database and in djmoedas.
        clicar(certo);
        assertEquals("1", record());
        assertEquals("10", moedasGuardadas());
        assertEquals(10, quiz.djmoedas);
        assertEquals(R.drawable.layout_botaoresposta_true, imagem(certo.getBackground()));
        for (int numero = 1; numero <= 4; numero++) {
            assertFalse(opcao(quiz, numero).isEnabled());
        }

        // The next question is expected within 1.6 seconds of real time, and the looper is then
        // drained so the posted step runs.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, quiz.count);
        assertEquals("Pergunta 2", texto(quiz, R.id.titpg));
        assertEquals("10", texto(quiz, R.id.tvmoeda));
        for (int numero = 1; numero <= 4; numero++) {
            assertTrue(opcao(quiz, numero).isEnabled());
            assertEquals(R.drawable.layout_botaoresposta, imagem(opcao(quiz, numero).getBackground()));
        }

        // A record already higher stays as it is
        new DB_record(quiz).updateRecord("9");
        // With the record at 9, the second right answer (position 2) leaves the record alone,
        // while the coins rise from 10 to 25, so the second question pays 15.
        clicar(opcao(quiz, certa(quiz)));
        assertEquals("9", record());
        assertEquals("25", moedasGuardadas());
        assertEquals(2, quiz.djacertos);
    }

    @Test
    public void wrongAnswerStoresTheGameAndOpensTheScreenForThePositionReached() {
        linhasGuardadas("1");
        // Each case pairs the position count reached before the wrong answer with the screen
        // expected: up to 10 the score screen, and then a plaque screen for each of the ranges 11
        // to 30, 31 to 45 and 46 onward.
        Object[][] casos = {
                {0, ErrouActivity.class}, {10, ErrouActivity.class}, {11, DezMilActivity.class},
                {30, DezMilActivity.class}, {31, UmMilhaoActivity.class}, {45, UmMilhaoActivity.class},
                {46, DezMilhoesActivity.class}, {48, DezMilhoesActivity.class}};
        ConnectivityManager rede = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        int jogos = 0;
        // First with a network, through the interstitial, then without one
        for (boolean online : new boolean[]{true, false}) {
            if (!online) {
                shadowOf(rede).setActiveNetworkInfo(null);
            }
            for (Object[] caso : casos) {
                PerguntaActivity quiz = quiz();
                quiz.count = (Integer) caso[0];
                // Setting count directly jumps to that position without answering the earlier
                // questions.
                clicar(errada(quiz));
                Intent resultado = aberta(quiz);
                assertEquals(online + " at " + caso[0], ((Class<?>) caso[1]).getName(), classe(resultado));
                if (caso[1] == ErrouActivity.class) {
                    // The score screen receives count + 1 in the acertou extra, so position 10
                    // sends 11.
                    assertEquals(quiz.count + 1, resultado.getIntExtra("acertou", 0));
                }
                assertTrue(quiz.isFinishing());
                List<DadosdeJogo> guardados = new DB_DadosdeJogo(quiz).queryGetAll();
                // Each wrong answer adds one game row, so the list grows to 16 over both passes;
                // each row stores "0" hits, since no question was answered right in that game.
                assertEquals(++jogos, guardados.size());
                assertEquals("0", guardados.get(jogos - 1).getAcertos());
            }
        }
        // Sixteen wrong answers leave the record at 0.
        assertEquals("0", record());
    }

    @Test
    public void lastQuestionRightCompletesTheGameAndWrongGivesTheTopPlaque() {
        linhasGuardadas("1");
        moedas(100);
        PerguntaActivity quiz = quiz();
        // count 49 is the fiftieth and last question, so a right answer here finishes the game.
        quiz.count = 49;
        clicar(opcao(quiz, certa(quiz)));
        assertEquals(GameCompletActivity.class.getName(), classe(aberta(quiz)));
        assertTrue(quiz.isFinishing());
        assertEquals("50", record());
        String recompensa = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.recompensa)[49];
        // The coins rise by the last entry of recompensa, added to the 100 stored before.
        assertEquals(Integer.toString(100 + Integer.parseInt(recompensa)), moedasGuardadas());
        DadosdeJogo jogo = new DB_DadosdeJogo(quiz).queryGetAll().get(0);
        assertEquals("1", jogo.getAcertos());
        assertEquals(recompensa, jogo.getMoedasParcial());

        quiz = quiz();
        quiz.count = 49;
        // A wrong answer at the last question opens the top plaque screen, as for positions 46 to
        // 48.
        clicar(errada(quiz));
        assertEquals(DezMilhoesActivity.class.getName(), classe(aberta(quiz)));
        assertEquals(2, new DB_DadosdeJogo(quiz).queryGetAll().size());
    }

    @Test
    public void halfHelperRemovesTheTwoNamedWrongOptions() {
        linhasGuardadas("1");
        PerguntaActivity pobre = quiz();
        // With 0 coins, both helpers start disabled.
        assertFalse(pobre.findViewById(R.id.btmetade).isEnabled());
        assertFalse(pobre.findViewById(R.id.btres).isEnabled());

        moedas(100);
        PerguntaActivity quiz = quiz();
        // elimmetade holds the two option numbers to remove as one string, such as "24" for
        // options 2 and 4.
        String codigo = quiz.elimmetade[0];
        clicar(quiz, R.id.btmetade);
        // The half helper costs 20 here: 100 coins become 80.
        assertEquals("80", moedasGuardadas());
        assertEquals("80", texto(quiz, R.id.tvmoeda));
        for (int numero = 1; numero <= 4; numero++) {
            boolean removida = codigo.contains(Integer.toString(numero));
            assertFalse(removida && numero == certa(quiz));
            assertEquals(!removida, opcao(quiz, numero).isEnabled());
            // Removed options fade to alpha 102 out of 255 and are disabled, while the others stay
            // fully opaque and enabled.
            assertEquals(removida ? 102 : 255, opcao(quiz, numero).getBackground().getAlpha());
        }
        assertFalse(quiz.findViewById(R.id.btmetade).isEnabled());
    }

    @Test
    public void answerHelperShowsTheRightOptionAtItsExactPrice() {
        linhasGuardadas("2");
        // 40 coins are exactly the answer helper's price here, so the helper is enabled and using
        // it leaves 0.
        moedas(40);
        PerguntaActivity quiz = quiz();
        assertTrue(quiz.findViewById(R.id.btres).isEnabled());
        clicar(quiz, R.id.btres);
        assertEquals("0", moedasGuardadas());
        Dialog resposta = ultimoDialogo();
        assertTrue(textos(resposta).contains("Answer"));
        // The dialog's message must match the text on the right option's button.
        assertEquals(texto(quiz, OPCOES[certa(quiz) - 1]), texto(resposta, android.R.id.message));
        assertFalse(quiz.findViewById(R.id.btres).isEnabled());
        // The half helper is checked again against what is left
        assertFalse(quiz.findViewById(R.id.btmetade).isEnabled());
    }

    @Test
    public void backOnTheQuizAndTheResultScreensAsksFirst() {
        linhasGuardadas("1");
        // Each screen is opened with language code i % 4 + 1, so the fifth and sixth screens use
        // codes 1 and 2 again.
        Class<?>[] telas = {PerguntaActivity.class, ErrouActivity.class, DezMilActivity.class,
                UmMilhaoActivity.class, DezMilhoesActivity.class, GameCompletActivity.class};
        String[] sim = {"Sim", "Yes", "Sí", "Yes"};
        for (int i = 0; i < telas.length; i++) {
            lingua(Integer.toString(i % 4 + 1));
            @SuppressWarnings("unchecked")
            Activity tela = abrir((Class<Activity>) telas[i], null);
            tela.onBackPressed();
            Dialog dialogo = ultimoDialogo();
            assertEquals(sim[i % 4], texto(dialogo, R.id.btsim));
            clicar(dialogo, R.id.btnao);
            assertFalse(dialogo.isShowing());
            assertFalse(tela.isFinishing());

            tela.onBackPressed();
            clicar(ultimoDialogo(), R.id.btsim);
            assertTrue(telas[i].getSimpleName(), tela.isFinishing());
            // Confirming back only finishes the screen; no other activity is started.
            assertNull(aberta(tela));
        }
    }
}
