/*
 * Turns a falling block tagged with "CP" metadata into a beacon where it lands. The owner's name
 * is copied from the entity onto the new block, so a right-click can later check who may claim it.
 */
package org.dalrazo.carepackage.listeners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.dalrazo.carepackage.CarePackage;

public class BlockListener implements Listener {
	
	private final CarePackage CARE_PACKAGE;
	
	/*
	 * BlockListener.java - A listener that will handle blocks.
	 */
	
	public BlockListener(CarePackage cp) {
		CARE_PACKAGE = cp;
	}
	
	@EventHandler
	public void onBlockChange(EntityChangeBlockEvent event) {
		Block block = event.getBlock();
		Entity entity = event.getEntity();
		
		if(entity instanceof FallingBlock) {
			if(entity.hasMetadata("CP")) {
				// Cancelling the event stops the falling block's own material from being placed.
				// The beacon set below takes its place.
				event.setCancelled(true);
				
				// Reads the first value under the key. InventoryListeners stores the clicking
				// player's name there when it spawns the block.
				String owner = entity.getMetadata("CP").get(0).asString();
				
				if(owner != null) {
					block.setType(Material.BEACON);
					block.setMetadata("CP", new FixedMetadataValue(CARE_PACKAGE, owner));
				}
			}
		}
	}
}
