/*
 * Handles clicks in the care package menu, which is recognised by its title. Clicking the chest
 * spends one care package and drops a tagged falling block above the player. Clicking the paper
 * buys one package for the configured token price. Clicking the jukebox opens the rewards view.
 * Every click is cancelled while either menu is on top, so no item can be taken from or put into
 * them.
 */
package org.dalrazo.carepackage.listeners;

import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.dalrazo.carepackage.CarePackage;
import org.dalrazo.carepackage.Director;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.objects.inventories.CarePackageMenu;
import org.dalrazo.carepackage.objects.profiles.Profile;

public class InventoryListeners implements Listener {
	
	private final CarePackage CARE_PACKAGE;
	private final CarePackageMenu MENU;
	
	/*
	 * InventoryListeners.java - A listener that will handle inventories.
	 */
	
	public InventoryListeners(CarePackage cp) {
		CARE_PACKAGE = cp;
		MENU = new CarePackageMenu();
		
	}
	
	@EventHandler
	public final void onInventoryClick(InventoryClickEvent event) {
		if (!(event.getWhoClicked() instanceof Player))
			return;

		Player whoClicked = (Player) event.getWhoClicked();
		// getByUUID creates and registers an empty profile when none exists, so profile is not
		// null here.
		Profile profile = Director.getInstance().getProfileRegistary().getByUUID(whoClicked.getUniqueId());

		Inventory clickedInventory = event.getClickedInventory();
		ItemStack currentItem = event.getCurrentItem();
		
		if (clickedInventory == null || currentItem == null) return;
		
		// The menu is matched only by its title text, so this must stay equal to the title
		// CarePackageMenu.open() uses.
		if (clickedInventory.getTitle().equals(Language.CARE_PACKAGE_MENU_TITLE.getMessage())) {
			event.setCancelled(true);

			switch (currentItem.getType()) {
				case CHEST:
					// This check comes first because takeCarePackages quietly floors the count at
					// zero instead of refusing.
					if (!profile.hasCarePackages(1)) {
						whoClicked.sendMessage(Language.NO_CARE_PACKAGES.getMessage());
						return;
					}

					profile.takeCarePackages(1);

					// Spawns the block 80 blocks straight above the player. BlockListener reads
					// the "CP" name set next and turns the block into the owner's beacon on
					// landing.
					FallingBlock block = whoClicked.getWorld().spawnFallingBlock(
							whoClicked.getLocation().add(0D, 80D, 0D), 138, (byte) 0);
					block.setMetadata("CP", new FixedMetadataValue(CARE_PACKAGE, whoClicked.getName()));
					block.setDropItem(false);

					whoClicked.sendMessage(Language.CARE_PACKAGE_USE.getMessage());
					break;
				case PAPER:
					if(!profile.hasTokens(Director.getInstance().getVariables().getCarePackagePrice())) {
						// The amount shown is the shortfall. For example, a price of 100 with 30
						// tokens reports 70.
						whoClicked.sendMessage(Language.CARE_PACKAGE_PURCHASE_FAIL.getMessage()
								.replace("{amount}", String.valueOf(
										Director.getInstance().getVariables().getCarePackagePrice() - profile.getTokens())));
						return;
					}
					
					// Tokens are taken only after hasTokens passed, so takeTokens subtracts rather
					// than resetting to zero.
					profile.takeTokens(Director.getInstance().getVariables().getCarePackagePrice());
					profile.giveCarePackages(1);
					
					whoClicked.sendMessage(Language.CARE_PACKAGE_BUY.getMessage()
							.replace("{amount}", String.valueOf(Director.getInstance().getVariables().getCarePackagePrice())));
					break;
				case JUKEBOX:
					// This returns instead of breaking, so the new rewards inventory is not closed
					// at the end of the switch.
					MENU.showRewards(whoClicked);
					return;
				// Any other item, such as a border pane, is ignored; the click stays cancelled.
				default:
					return;
			}

			// Reached only after a successful use or purchase. Failures and the rewards button
			// return earlier and leave the menu open.
			whoClicked.closeInventory();
		}
		// Clicks in the player's own inventory below either menu are cancelled too, as they could
		// shift an item into the menu.
		else if(event.getView().getTopInventory().getTitle().equals(Language.CARE_PACKAGE_MENU_REWARDS_TITLE.getMessage())
				|| event.getView().getTopInventory().getTitle().equals(Language.CARE_PACKAGE_MENU_TITLE.getMessage())) {
			event.setCancelled(true);
		}
	}
}
