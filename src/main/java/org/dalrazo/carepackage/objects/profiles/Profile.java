package org.dalrazo.carepackage.objects.profiles;

import java.io.Serializable;
import java.util.UUID;

public final class Profile implements Serializable {
	
	/**
	 * Profiles are saved by Java serialization; changing this id makes older save files
	 * unreadable.
	 */
	private static final long serialVersionUID = 1860783012154240563L;
	
	private final UUID uuid;
	
	private int care_packages;
	
	private int tokens;
	
	/*
	 * Profile.java - A class that will represent
	 * each user in the plugin 
	 */
	
	public Profile(UUID uuid) {
		this.uuid = uuid;
		
		this.care_packages = 0;
		this.tokens = 0;
	}
	
	/**
	 * Get the UUID of this Profile.
	 * 
	 * @return UUID of the player
	 */
	public final UUID getUUID() {
		return uuid;
	}
	
	/**
	 * Get the CarePackage count of this player.
	 * 
	 * @return amount of CarePackages
	 */
	public final int getCarePackages() {
		return care_packages;
	}
	
	/**
	 * Give this player an additional amount of CarePackages.
	 * 
	 * @param i amount of CarePackages to give
	 */
	public final void giveCarePackages(int i) {
		care_packages += i;
	}
	
	/**
	 * An amount of zero or less always passes.
	 */
	public final boolean hasCarePackages(int i) {
		return getCarePackages() >= i;
	}
		
	/**
	 * Never goes below zero: asking for more than held empties the count instead.
	 */
	public final void takeCarePackages(int i) {
		if(hasCarePackages(i))
			care_packages -= i;
		else care_packages = 0;
	}
	
	public final int getTokens() {
		return tokens;
	}
	
	public final void giveTokens(int i) {
		tokens += i;
	}
	
	public final boolean hasTokens(int i) {
		return getTokens() >= i;
	}
	
	/**
	 * Like takeCarePackages, overdrawing clamps tokens to 0 rather than going negative.
	 */
	public final void takeTokens(int i) {
		if(hasTokens(i))
			tokens -= i;
		else tokens = 0;
	}
	
	public final void resetTokens() {
		this.tokens = 0;
	}
}
