/*
 * A repeating task that refills the given slots of a player's open menu with one randomly coloured
 * glass pane on every run. It keeps a fixed run budget. When the budget runs out it closes the
 * menu and tells the player. It stops quietly as soon as the player leaves or the top inventory's
 * title no longer matches.
 */
package org.dalrazo.carepackage.tasks;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.dalrazo.carepackage.CarePackage;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.utils.ItemBuilder;

public class CarePackageMenuAnimation extends BukkitRunnable {

	private final Random random = new Random();

	private final Player player;
	private final int[] slots;
	/**
	 * Captured once at construction, so the player must already have the menu open when this task
	 * is created.
	 */
	private final Inventory inv;

	private int time;

	public CarePackageMenuAnimation(Player player, int seconds, int[] slots) {
		this.player = player;
		this.inv = player.getOpenInventory().getTopInventory();
		// Ticks run every 10 server ticks (0.5 s at 20 TPS), so seconds * 2 runs count down the
		// given seconds; 30 gives 60 runs.
		this.time = seconds * 2;
		this.slots = slots;
		
		// Constructing the task starts it: the first run comes after 5 ticks, then one run every
		// 10 ticks.
		runTaskTimer(CarePackage.getPlugin(CarePackage.class), 5, 10);
	}

	public void run() {
		// The title comparison is what tells the task whether the same menu is still open, so
		// other inventories with an identical title also keep it running.
		if (player.isOnline() && player.getOpenInventory().getTopInventory().getTitle().equals(inv.getTitle())) {
			time--;
			// One pane is shared by all slots, so every slot shows the same colour on each run.
			ItemStack glass = getRandomGlass();
			for(int slot : slots) {
				inv.setItem(slot, glass);
			}
			player.updateInventory();
			if (time <= 0) {
				player.closeInventory();
				player.sendMessage(
						Language.INVENTORY_CLOSE_INACTIVITY.getMessage());
				cancel();
			}
		} else {
			cancel();
		}
	}

	private ItemStack getRandomGlass() {
		// nextInt(15) gives a data value from 0 to 14.
		return new ItemBuilder(Material.STAINED_GLASS_PANE, random.nextInt(15)).setName(" ").getStack();
	}
}
