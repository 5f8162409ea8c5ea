/*
 * The start: plays the phone that hosts the app. It starts the backend stand-in, launches the
 * manifest's launcher activity (or -n <activity class>, as "am start -n" would) under
 * Robolectric, and then runs the commands read from standard input (see StartSession).
 */
package com.kl.operations.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            // -n takes a fully qualified class name here, where am start -n takes a package/class
            // component; all other arguments are skipped.
            if (args[i].equals("-n") && i + 1 < args.length) {
                System.setProperty("start.activity", args[++i]);
            }
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
