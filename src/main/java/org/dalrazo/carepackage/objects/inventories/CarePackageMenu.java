/*
 * Builds the two care package inventories. open() makes a 45-slot menu with a pane border, the
 * player's token count, a chest showing their package count, a purchase paper showing the price
 * and a rewards jukebox, then starts the border animation. showRewards() lists every registered
 * reward's item. Both titles are what InventoryListeners compares against, and all labels are
 * snapshots taken when the inventory is built.
 */
package org.dalrazo.carepackage.objects.inventories;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.dalrazo.carepackage.Director;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.objects.profiles.Profile;
import org.dalrazo.carepackage.objects.rewards.Reward;
import org.dalrazo.carepackage.tasks.CarePackageMenuAnimation;
import org.dalrazo.carepackage.utils.ItemBuilder;

public class CarePackageMenu {

	//Slots for the loading animation
	private final int[] slots = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 17, 18, 26, 27, 35, 36, 37, 38, 39, 41, 42, 43, 44};
	
	/*
	 * CarePackageMenu.java - A class used
	 * to handle the menu of the actual CarePackage.
	 */
	
	public CarePackageMenu() {}
	
	public final Inventory open(Player player, Profile profile) {
		Inventory inventory = Bukkit.createInventory(null, 45, Language.CARE_PACKAGE_MENU_TITLE.getMessage());
		
		for(int i = 0; i < slots.length; i++) {
			// Every slot in the slots array receives the same pane, and the animation is later
			// given that same array.
			inventory.setItem(slots[i], new ItemBuilder(Material.STAINED_GLASS_PANE, 7).setName(" ").getStack());
		}
		
		// Token and package counts are read once here and do not refresh while the menu stays
		// open.
		inventory.setItem(20, new ItemBuilder(Material.DOUBLE_PLANT, 0).setName("&6&lTokens: &7" + profile.getTokens()).getStack());
		inventory.setItem(22, new ItemBuilder(Material.CHEST, 0).setName("&c&lCare Package").setLore("&8> &cQuantity: " + profile.getCarePackages(), "&7&oClick to collect the care package.").getStack());
		inventory.setItem(24, new ItemBuilder(Material.PAPER, 0).setName("&e&lPurchase").setLore("&8> &7Click to purchase a care package for &e" + Director.getInstance().getVariables().getCarePackagePrice() + " &7tokens.").getStack());
		// InventoryListeners dispatches on the item's material, not its slot, so these materials
		// must stay unique among the clickable items.
		inventory.setItem(40, new ItemBuilder(Material.JUKEBOX, 0).setName("&a&lRewards").setLore("&8> &7Click to view the possible rewards!").getStack());
		player.openInventory(inventory);
		
		// Runs for 30 seconds with the same slot list as the border filled above.
		new CarePackageMenuAnimation(player, 30, slots);
		
		return inventory;
	}

	public final Inventory showRewards(Player player) {
		Inventory inventory = Bukkit.createInventory(null, 54, Language.CARE_PACKAGE_MENU_REWARDS_TITLE.getMessage());

		int i = 0;
		for(Reward reward : Director.getInstance().getRewardRegistary().getRewards()) {
			// Fills slots from 0 upward, one per reward, in the order getRewards() yields them.
			// The inventory has slots 0 to 53.
			inventory.setItem(i, reward.getItem());
			i++;
		}

		player.openInventory(inventory);

		return inventory;
	}
	
}
