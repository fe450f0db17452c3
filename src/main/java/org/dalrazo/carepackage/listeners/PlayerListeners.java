/*
 * Lets the owner claim a landed care package. When the player whose name matches the beacon's "CP"
 * tag (ignoring case) right-clicks it, the beacon is removed. Each command of the reward from the
 * reward registry then runs from the console, with {player} replaced by the claimer's name.
 */
package org.dalrazo.carepackage.listeners;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.dalrazo.carepackage.Director;

public class PlayerListeners implements Listener {
	
	/*
	 * PlayerListeners.java - A listener that will handle players.
	 */
	
	@EventHandler(priority = EventPriority.HIGH)
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		Action action = event.getAction();
		Block clickedBlock = event.getClickedBlock();
		
		if(action == null) return;
		
		if(action == Action.RIGHT_CLICK_BLOCK) {
			if (clickedBlock != null && clickedBlock.getType() == Material.BEACON) {
				// Only beacons tagged by BlockListener carry this key, so ordinary beacons are
				// left alone.
				if (clickedBlock.hasMetadata("CP")) {
					String owner = clickedBlock.getMetadata("CP").get(0).asString();
					if (player.getName().equalsIgnoreCase(owner)) {
						// Denying the block's use keeps the beacon's own window from opening as
						// the block is removed.
						event.setUseInteractedBlock(Event.Result.DENY);

						clickedBlock.setType(Material.AIR);
						// getReward() is called once per claim, so all commands dispatched come
						// from the same reward.
						for(String command : Director.getInstance().getRewardRegistary().getReward().getCommands())
							Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replace("{player}", player.getName()));

					}
				}
			}
		}
	}
}
