package org.dalrazo.carepackage.objects;

import org.bukkit.plugin.java.JavaPlugin;
import org.dalrazo.carepackage.CarePackage;

public class Variables {
	
	private final JavaPlugin plugin;
	
	private final int CARE_PACKAGE_PRICE;
	
	/*
	 * Variables.java - A class used
	 * to get/handle all of the variables
	 * in the main config.
	 */
	
	public Variables() {
		plugin = CarePackage.getPlugin(CarePackage.class);
		
		// Read once at construction; a missing key gives 0, and config changes need a new
		// instance.
		CARE_PACKAGE_PRICE = plugin.getConfig().getInt("Care-Package-Price");
		
	}
	
	public final int getCarePackagePrice() {
		return CARE_PACKAGE_PRICE;
	}
	
}
