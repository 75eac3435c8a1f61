/*
 * Checks the question arrays directly through the app's resources, without opening any screen.
 * Every shared array and each of a language's six arrays must have 50 entries. Each question's
 * four options must differ, and each elimmetade entry must be one of the six pairs of option
 * numbers and must not contain the right option number.
 */
package com.velsalin.youtubequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The arrays that the quiz reads by index: 50 entries each, and helpers that never hide the answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionArraysTest {

    @Test
    public void everyQuestionHasFourDifferentOptionsAndTheHalfHelperSparesTheRightOne() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[][] linguas = {
                {R.array.perguntapt, R.array.opapt, R.array.opbpt, R.array.opcpt, R.array.opdpt, R.array.titperguntapt},
                {R.array.perguntaen, R.array.opaen, R.array.opben, R.array.opcen, R.array.opden, R.array.titperguntaen},
                {R.array.perguntaes, R.array.opaes, R.array.opbes, R.array.opces, R.array.opdes, R.array.titperguntaes},
                {R.array.perguntain, R.array.opain, R.array.opbin, R.array.opcin, R.array.opdin, R.array.titperguntain}};
        String[] certa = res.getStringArray(R.array.opcorrect);
        String[] metade = res.getStringArray(R.array.elimmetade);
        // The six ways of choosing two of the four options, with the smaller number first.
        List<String> pares = Arrays.asList("12", "13", "14", "23", "24", "34");
        int[] comuns = {R.array.opcorrect, R.array.elimmetade, R.array.dificult, R.array.btresposta, R.array.btmetade, R.array.recompensa};
        for (int array : comuns) {
            assertEquals(50, res.getStringArray(array).length);
        }
        for (int[] lingua : linguas) {
            for (int array : lingua) {
                assertEquals(50, res.getStringArray(array).length);
            }
            for (int i = 0; i < 50; i++) {
                HashSet<String> opcoes = new HashSet<>();
                for (int letra = 1; letra <= 4; letra++) {
                    // lingua[1] to lingua[4] are the four option arrays; index 0 (the question
                    // text) and index 5 (the titles) are skipped here.
                    opcoes.add(res.getStringArray(lingua[letra])[i]);
                }
                assertEquals("question " + i, 4, opcoes.size());
                assertTrue(pares.contains(metade[i]));
                // A plain contains on the pair string works because option numbers are single
                // digits: pair "24" with right option "3" passes.
                assertFalse("question " + i, metade[i].contains(certa[i]));
            }
        }
    }
}
