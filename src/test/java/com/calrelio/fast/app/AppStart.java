/*
 * Drives one start-up pass under Robolectric. start() signs the app, builds LaunchActivity and
 * snapshots it, clicks the agreement's commit button if the dialog is showing, then builds and
 * snapshots the activity the launcher started. idle() and show() do the shared work of letting
 * queued main-thread work run before each drawing.
 */
package com.calrelio.fast.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calrelio.fast.app.pages.main.activity.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app in Robolectric, its host here: boots the manifest's BaseApplication against the
 * stub server (or the base URL given as -Dapp.base_url), opens the launcher, accepts the agreement
 * and follows on to the next screen. Each screen it reaches is written to target/screens/ as a PNG
 * and its texts are printed. Not part of the test suite; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {

    /**
     * Set only when this class started the stub server itself, so stopServer leaves a server given
     * through app.base_url alone.
     */
    private static StubServer server;

    /** Runs before the application is created, so BaseApplication reads the URL at its start. */
    @BeforeClass
    public static void startServer() throws Exception {
        // With app.base_url already given, the app talks to that server; otherwise
        // TestServer.start sets the property to a fresh local port.
        if (System.getProperty("app.base_url") == null) {
            server = TestServer.start();
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        System.out.println("base URL: " + System.getProperty("app.base_url"));
        // Requests carry the app signature, which Robolectric leaves unset, so this must run
        // before any screen calls the server.
        TestServer.signApp();
        // setup() takes the activity through create, start and resume, so initView has run and the
        // agreement dialog is up if nothing was stored yet.
        FragmentActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        show("1-launch", launcher);
        // Null when the agreement was already stored; the launcher has then gone straight on, and
        // there is nothing to click.
        DialogFragment agreement = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("dialog_agreement");
        if (agreement != null) {
            // Clicks the real commit view, so the dialog stores the answer and calls the
            // launcher's onAgreementAccepted.
            agreement.requireView().findViewById(R.id.tv_dialog_commit).performClick();
            idle();
        }
        // The intent the launcher started next, for main or login; if it is null, only the launch
        // screen is captured.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            show("2-" + type.getSimpleName(), Robolectric.buildActivity(type, next).setup().get());
        }
    }

    private static void idle() throws InterruptedException {
        // Fifty rounds of 20 ms, about one second, give background work such as the config request
        // time to post its results to the main looper before it is drained again.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Draws the activity and any dialog above it into target/screens/NAME.png and prints its texts. */
    private static void show(String name, Activity activity) throws Exception {
        idle();
        View root = activity.getWindow().getDecorView();
        List<View> layers = new ArrayList<>();
        layers.add(root);
        if (activity instanceof FragmentActivity) {
            // Dialogs draw in their own windows, so the decor view of each DialogFragment that is
            // showing is added as a further layer above the activity.
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    layers.add(dialog.getWindow().getDecorView());
                }
            }
        }
        // A view that has not been laid out has a width or height of 0, which createBitmap
        // rejects, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (View layer : layers) {
            canvas.save();
            // Centres each layer on the activity; for example, a 306 px wide dialog on a 360 px
            // root shifts right by (360 - 306) / 2 = 27 px.
            canvas.translate((root.getWidth() - layer.getWidth()) / 2f, (root.getHeight() - layer.getHeight()) / 2f);
            layer.draw(canvas);
            // save and restore keep each layer's shift from carrying over to the next layer.
            canvas.restore();
            printTexts(layer);
        }
        // A relative path, so the file lands under the directory the run starts in.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped along with all their children, so only texts a user
        // could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, and texts are printed in tree order, parents before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
