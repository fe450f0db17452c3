/*
 * Holds one shared instance that owns the plugin's variables, reward registry and profile
 * registry. Command handlers reach the same registries through getInstance() rather than creating
 * their own.
 */
package org.dalrazo.carepackage;

import org.dalrazo.carepackage.objects.Variables;
import org.dalrazo.carepackage.objects.profiles.ProfileRegistary;
import org.dalrazo.carepackage.objects.rewards.RewardRegistary;

public class Director {

    private static Director INSTANCE;
    /**
     * Creates the instance lazily, on the first call that finds it null. Later calls return that
     * same object.
     */
    public static Director getInstance() {
        if(INSTANCE == null) {
            synchronized (Director.class) {
                INSTANCE = new Director();
            }
        }
        return INSTANCE;
    }
    private Director() {}

    /**
     * The three registries are built along with the instance and never reassigned, so each getter
     * hands out the same object every time.
     */
    private final Variables VARIABLES = new Variables();
    private final RewardRegistary REWARD_REGISTARY = new RewardRegistary();
    private final ProfileRegistary PROFILE_REGISTARY = new ProfileRegistary();

    public final Variables getVariables() {
        return VARIABLES;
    }
    public final RewardRegistary getRewardRegistary() {
        return REWARD_REGISTARY;
    }
    public final ProfileRegistary getProfileRegistary() {
        return PROFILE_REGISTARY;
    }
}
