package org.dalrazo.carepackage.objects.profiles;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dalrazo.carepackage.data.Data;

public final class ProfileRegistary {
	
	private Map<UUID, Profile> PROFILES;
	
	/*
	 * ProfileRegistary.java - A class that handles
	 * all of the registering for the Profile class.
	 */
	
	public ProfileRegistary() {
		// Profiles come from players.sav; a failed or empty load falls back to an empty map below,
		// so the registry is never null.
		Data data = new Data("players.sav", null);
		try {
			PROFILES = data.load();
		} catch (ClassNotFoundException | IOException e) {
			e.printStackTrace();
		}
		
		if(PROFILES == null)
			PROFILES = new HashMap<UUID, Profile>();
	}
	
	public final Profile register(Profile profile) {
		// Returns the profile that was replaced, or null when the UUID was new.
		return PROFILES.put(profile.getUUID(), profile);
	}
	
	public final boolean isProfile(UUID uuid) {
		return PROFILES.containsKey(uuid);
	}
	
	/**
	 * Never returns null: an unknown UUID gets a zeroed profile that is registered at once.
	 */
	public final Profile getByUUID(UUID uuid) {
		if(isProfile(uuid))
			return PROFILES.get(uuid);
		
		// register() returns the previous mapping, so hand back the new profile itself
		Profile profile = new Profile(uuid);
		register(profile);
		return profile;
	}
	
	public final Map<UUID, Profile> getProfiles() {
		return PROFILES;
	}
	
	public final List<Profile> getProfileList() {
		// The snapshot does not track later registrations, and it cannot be changed.
		return ImmutableList.copyOf(PROFILES.values());
	}
	

}
