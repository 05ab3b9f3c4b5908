package com.android.khetabeghadir.Khetabe_Fadak.activity;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts and stops stubs/StandInServer.java for the tests that need the servers up, or down.
 */
final class StandIn {

	/**
	 * The file the server appends one line to per registration.
	 */
	static final File RECORDS = new File("stubs/registrations.txt");
	static Process server;

	static void start() throws Exception {
		if (server != null) return;
		// Runs the source file with the same java executable as the test JVM, discarding its
		// output.
		server = new ProcessBuilder(ProcessHandle.current().info().command().get(), "stubs/StandInServer.java")
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
		// Keeps the child from outliving the test JVM.
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		// Polls every 100 ms for up to 60 s.
		for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			try (Socket socket = new Socket()) {
				socket.connect(new InetSocketAddress("127.0.0.1", 80), 500);
				return;
			} catch (Exception notYet) {
				// If the child has exited, waiting longer cannot help.
				if (!server.isAlive()) break;
			}
		}
		throw new IllegalStateException("the stand-in did not start on 127.0.0.1:80");
	}

	static void stop() throws Exception {
		if (server == null) return;
		server.destroy();
		// Waits until the process has ended, so a following start() does not connect to the old
		// server.
		server.waitFor();
		server = null;
	}
}
