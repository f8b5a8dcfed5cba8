/*
 * Runs the stub proxy as a child JVM on the test classpath, feeds it four senders' commands and
 * checks its whole UTF-8 output.
 */
package de.ralvino.BungeeMain;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.junit.Test;

public class BungeeMainTest {

	@Test
	public void runsThroughTheProxy() throws IOException {
		Process proxy = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "stubs/proxy/Proxy.java", "target", "alice:*", "carol:BungeeTube.admin").start();
		// Closing the writer ends the proxy's input loop, so plugins get disabled and the output
		// read below ends.
		try (Writer in = new OutputStreamWriter(proxy.getOutputStream())) {
			in.write("alice /broadcast &aHi all\nbob /broadcast Hi\ncarol /broadcast\nCONSOLE /broadcast Hi\n");
		}
		assertEquals("[BungeeTube] BungeeTube Plugin Enabled!\n[all] §aHi all \nbob <- §cYou have no permissions!\ncarol <- §c/broadcast [Message]\nCONSOLE <- You must a player!\n[BungeeTube] BungeeTube Plugin Disabled!\n", new String(proxy.getInputStream().readAllBytes(), "UTF-8"));
	}
}
