// Stands in for the BungeeCord proxy around the API's own PluginManager.
package proxy;

import static org.mockito.Mockito.*;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;

public class Proxy {

	static PluginManager manager;

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ProxyServer proxy = mock(ProxyServer.class, a -> switch (a.getMethod().getName()) {
			case "getLogger" -> Logger.getGlobal();
			case "getPluginManager" -> manager;
			// Broadcasts only print one line tagged [all] here, whereas the real proxy sends the
			// message to every connected player.
			case "broadcast" -> print("[all] " + a.getArgument(0));
			default -> RETURNS_DEEP_STUBS.answer(a);
		});
		ProxyServer.setInstance(proxy);
		manager = new PluginManager(proxy);
		manager.detectPlugins(new File(args[0]));
		manager.loadPlugins();
		manager.enablePlugins();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] parts = in.nextLine().split(" /", 2);
			Class<? extends CommandSender> type = parts[0].equals("CONSOLE") ? CommandSender.class : ProxiedPlayer.class;
			manager.dispatchCommand(mock(type, a -> switch (a.getMethod().getName()) {
				case "hasPermission" -> type == CommandSender.class || Arrays.asList(args).contains(parts[0] + ":" + a.getArgument(0));
				case "sendMessage", "sendMessages" -> print(parts[0] + " <- " + a.getArgument(0));
				default -> RETURNS_DEEP_STUBS.answer(a);
			}), parts[1]);
		}
		manager.getPlugins().forEach(Plugin::onDisable);
	}

	static Object print(String line) {
		System.out.println(line);
		return null;
	}
}
