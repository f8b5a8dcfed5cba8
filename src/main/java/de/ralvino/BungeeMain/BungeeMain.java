/*
 * Proxy plugin entry point that logs its enable and disable to standard output and, on enable,
 * registers the broadcast command.
 */
package de.ralvino.BungeeMain;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class BungeeMain extends Plugin{
	
	public void onEnable() {
        System.out.println("[BungeeTube] BungeeTube Plugin Enabled!");
        registerCommands();
    }
	
	public void onDisable() {
        System.out.println("[BungeeTube] BungeeTube Plugin Disabled!");
    }
	
	private void registerCommands() {
		// The command is registered under the name broadcast.
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Command_broadcast("broadcast"));
	}

}
