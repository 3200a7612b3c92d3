/*
 * Boots the app as a test run. It gets the launcher activity from the package manager's launch
 * intent, builds it with that intent, and waits until the AQI status has text. Any open dialog is
 * printed and dismissed. The screen's texts are then printed and its decor view is drawn into a
 * PNG. NATIVE graphics mode makes that drawing produce real pixels. placeDevice sets a device fix
 * in 苏州 first, so the first screen has a location to show.
 */
package com.calvemex.weathers;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start (README): boots the Application and the manifest's launcher activity in Robolectric,
 * with the web service's replacement up and a device fix in 苏州, prints what the first screen shows
 * and writes target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppCase {

    @Test
    public void start() throws Exception {
        placeDevice();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is resolved from the intent's component by reflection, so this follows
        // whichever activity the manifest marks as launcher.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_aqi_status)).getText().length() > 0);
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("Dialog: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            ShadowDialog.getLatestDialog().dismiss();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println(launch.getComponent().getShortClassName() + ": " + texts(screen));
        // The bitmap takes the decor view's laid-out size; a width or height of 0 would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target folder makes the
        // stream throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
