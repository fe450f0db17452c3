/*
 * Gives each joining player a blank profile unless the registry already holds one for their UUID.
 */
package org.dalrazo.carepackage.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.dalrazo.carepackage.Director;
import org.dalrazo.carepackage.objects.profiles.Profile;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();

		// The check matters because register() replaces any existing entry, which would wipe a
		// loaded profile's tokens and packages.
		if(!Director.getInstance().getProfileRegistary().isProfile(player.getUniqueId()))
			Director.getInstance().getProfileRegistary().register(new Profile(player.getUniqueId()));

	}
	
}
