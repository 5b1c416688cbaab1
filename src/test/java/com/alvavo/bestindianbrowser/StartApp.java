/*
 * Launches the app the way Android does, draws its whole window into a bitmap and saves it as a
 * PNG under target, printing the absolute path. The NATIVE graphics mode makes Robolectric draw
 * real pixels into the bitmap; without it the picture would not show the screen.
 */
package com.alvavo.bestindianbrowser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, the way Android does, and writes a picture of
 * its first screen. Not part of the test run: README says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = MainActivityTest.launch(RuntimeEnvironment.getApplication());
        View screen = activity.getWindow().getDecorView();
        // The size comes from the window after setup; a width or height of zero would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        File file = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file);
    }
}
