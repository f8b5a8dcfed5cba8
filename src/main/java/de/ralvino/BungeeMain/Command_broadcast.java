/*
 * Handles the broadcast command: a player sender holding the wildcard or admin permission has its
 * arguments joined, color-translated and sent to everyone on the proxy; other senders get an error
 * message.
 */
package de.ralvino.BungeeMain;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Command_broadcast extends Command{

	public Command_broadcast(String name) {
		super(name);
	}

    public void execute(CommandSender sender, String[] args) {
    	
    	if (sender.hasPermission("*") | sender.hasPermission("BungeeTube.admin")) {
    		    	
        	if (sender instanceof ProxiedPlayer) {
        		    	
            	if (args.length > 0) {
            		       		
            		String message = "";
            		// Each argument is followed by one space, so arguments "hi" and "all" give "hi
            		// all " with a trailing space.
            		for (int i=0;i<args.length;i++) {
            			message = message+args[i]+" ";
            		}
            		
            		// Ampersand codes become section-sign color codes, e.g. "&cHi" turns red.
            		message = ChatColor.translateAlternateColorCodes('&', message);
            		
    				ProxyServer.getInstance().broadcast(message);
            		
            		return;
            	}
            	sender.sendMessages("§c/broadcast [Message]");
        	} else {
        		sender.sendMessages("You must a player!");
        	}
    	} else {
    		sender.sendMessages("§cYou have no permissions!");
    	}
    	
    	
    }
}
