/*
 * Starts the server script under stubs/server in a child JVM from the running java.home, serving
 * src/test/resources/api, unless the API host already accepts connections on port 443.
 */
package com.lorvonor.d3showcase;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;

/** Starts the stand-in web server of stubs/server on the sample data once per test run. */
public class StandIn {

    public static synchronized void start() throws Exception {
        if (answers()) return;
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/StandInServer.java", "src/test/resources/api").inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Polls up to 100 times at 200 ms, about 20 s, and returns silently if the port never
        // opens.
        for (int i = 0; i < 100 && !answers(); i++) Thread.sleep(200);
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("eu.api.battle.net", 443), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
