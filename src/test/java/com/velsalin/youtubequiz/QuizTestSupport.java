/*
 * Shared helpers for the Robolectric tests: they seed the single-value databases, open activities
 * through their full lifecycle, and read texts, drawables, dialogs and started intents off the
 * shadows. Clicks drain the main looper afterwards, so tests can assert right after clicking.
 */
package com.velsalin.youtubequiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** What the app's tests share: media for the players, the stored rows and look-ups on screens. */
public abstract class QuizTestSupport {

    @Before
    public void giveMediaToTheHost() {
        // Gives every data source 1000 ms of media with no preparation delay, so the shadow media
        // players that the screens create can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Stores the rows that the home screen's first run creates, with this language code. */
    static void linhasGuardadas(String lingua) {
        new DB_moedas(RuntimeEnvironment.getApplication()).insert();
        new DB_record(RuntimeEnvironment.getApplication()).insert();
        DB_language language = new DB_language(RuntimeEnvironment.getApplication());
        // insert creates each row with its initial value, and the language row is then
        // overwritten, since an update on a table with no row would change nothing.
        language.insert();
        language.updateLingua(lingua);
    }

    static void lingua(String codigo) {
        new DB_language(RuntimeEnvironment.getApplication()).updateLingua(codigo);
    }

    static void moedas(int quantas) {
        new DB_moedas(RuntimeEnvironment.getApplication()).updateMoeda(Integer.toString(quantas));
    }

    static <T extends Activity> T abrir(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the screen is ready to be
        // clicked.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Dialog ultimoDialogo() {
        // The latest dialog created in this test, or null when none has been; it may already be
        // dismissed.
        return ShadowDialog.getLatestDialog();
    }

    static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String texto(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String texto(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Every text that a dialog shows. */
    static List<String> textos(Dialog dialog) {
        List<String> textos = new ArrayList<>();
        // Walks the decor view depth first, so the texts come in layout order.
        juntarTextos(dialog.getWindow().getDecorView(), textos);
        return textos;
    }

    private static void juntarTextos(View view, List<String> textos) {
        // A Button is a TextView, so button labels are collected too.
        if (view instanceof TextView) {
            textos.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                juntarTextos(((ViewGroup) view).getChildAt(i), textos);
            }
        }
    }

    /** The drawable resource that a view's picture was made from. */
    static int imagem(Drawable drawable) {
        // The id is read from the drawable's shadow, so comparisons go by resource id rather than
        // by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void clicar(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as showing a dialog or
        // starting a screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clicar(Dialog dialog, int id) {
        clicar(dialog.findViewById(id));
    }

    static void clicar(Activity activity, int id) {
        clicar(activity.findViewById(id));
    }

    /** The intent that the activity started last, or null. */
    static Intent aberta(Activity activity) {
        // Each call removes the intent it returns from the shadow's queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String classe(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
