/*
 * Opens each end-of-game screen with a stored language and checks its texts and pictures. botoes
 * then checks the screen's two buttons.
 */
package com.velsalin.youtubequiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.Animation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that end a game. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest extends QuizTestSupport {

    /** bttentnov starts a new quiz and closes the screen; the other button only closes it. */
    private static void botoes(Class<? extends Activity> tela, Intent intent, int sair) {
        // A new instance is opened for each button, since the first click already finishes the
        // screen.
        Activity denovo = abrir(tela, intent);
        clicar(denovo, R.id.bttentnov);
        assertEquals(PerguntaActivity.class.getName(), classe(aberta(denovo)));
        assertTrue(denovo.isFinishing());

        Activity fim = abrir(tela, intent);
        clicar(fim, sair);
        assertNull(aberta(fim));
        assertTrue(fim.isFinishing());
    }

    @Test
    public void errouShowsTheScoreInTheStoredLanguage() {
        linhasGuardadas("3");
        // The score screen shows the acertou extra as it is: 5 sent, "5" shown.
        Intent intent = new Intent().putExtra("acertou", 5);
        ErrouActivity errou = abrir(ErrouActivity.class, intent);
        assertEquals("5", texto(errou, R.id.tvrec));
        assertEquals("Su Puntuación:", texto(errou, R.id.tvtitrec));
        // Code 3 picks the Spanish picture and labels.
        assertEquals(R.drawable.erroues, imagem(((ImageView) errou.findViewById(R.id.imageView)).getDrawable()));
        botoes(ErrouActivity.class, intent, R.id.btmenu);
    }

    @Test
    public void plaqueScreensShowTheirPlaqueInTheStoredLanguage() {
        linhasGuardadas("2");
        // All three plaque screens use the same view ids, so one loop checks them all.
        Object[][] telas = {
                {DezMilActivity.class, "button of 100,000 subscribers"},
                {UmMilhaoActivity.class, "button of 1,000,000 subscribers"},
                {DezMilhoesActivity.class, "button of 10,000,000 subscribers"}};
        for (Object[] caso : telas) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> tela = (Class<? extends Activity>) caso[0];
            Activity placa = abrir(tela, null);
            assertEquals("You conquered", texto(placa, R.id.textView14));
            assertEquals(caso[1], texto(placa, R.id.textView15));
            ImageView imagem = (ImageView) placa.findViewById(R.id.ivplaca);
            // Only the presence of a picture is checked here, not which one.
            assertTrue(imagem.getDrawable() != null);
            // The plaque is expected to animate without end.
            assertEquals(Animation.INFINITE, imagem.getAnimation().getRepeatCount());
            // These screens leave through bthome instead of btmenu.
            botoes(tela, null, R.id.bthome);
        }
    }

    @Test
    public void gameCompleteCongratulatesInTheStoredLanguage() {
        linhasGuardadas("1");
        GameCompletActivity fim = abrir(GameCompletActivity.class, null);
        // Code 1 gives the Portuguese text and picture.
        assertEquals("Você Completou o Jogo!", texto(fim, R.id.textView16));
        assertEquals(R.drawable.parabenspt, imagem(((ImageView) fim.findViewById(R.id.imageView8)).getDrawable()));
        botoes(GameCompletActivity.class, null, R.id.bthome);
    }
}
