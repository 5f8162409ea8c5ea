/*
 * The start's session on the phone (see Start): runs under Robolectric, the app's host here,
 * with real graphics for screenshots. Reads one command a line from standard input:
 * click <id>, type <id> <text or progress>, enter <id>, item <list, tabs or labels id> <n>, back, scan <text>, screen,
 * shot <file.png>, quit.
 */
package com.kl.operations.device;

import android.content.Intent;

import com.kl.operations.server.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {

    @Test
    public void run() throws Exception {
        Backend.shared();
        // the phone's clock reads the real date and time, as a phone's does
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        String name = System.getProperty("start.activity");
        Intent intent;
        if (name != null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        } else {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        // the phone's gallery holds one photo, for the screens that choose pictures
        java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The gallery's only photo is a blank 64 by 64 PNG, written afresh at every start.
        try (java.io.FileOutputStream photo = new java.io.FileOutputStream(new java.io.File(pictures, "photo.png"))) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, photo);
        }
        Phone phone = new Phone(System.out).launch(intent);
        System.out.print(phone.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                if (!phone.command(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                // An exception thrown during a command is printed after "? " and the session goes
                // on with the next line.
                System.out.println("? " + e);
            }
        }
    }
}
