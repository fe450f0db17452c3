/*
 * Keeps the loaded rewards in a set, fills it from the rewards.yml configuration, and picks one at
 * random weighted by each reward's chance. load reads every numbered entry under Rewards and
 * registers it. If that section is absent, load writes a sample entry and saves the file without
 * registering anything. Calling load again adds to the set without clearing it.
 */
package org.dalrazo.carepackage.objects.rewards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.dalrazo.carepackage.utils.FileUtil;

public final class RewardRegistary {

    /**
     * Reward does not override equals or hashCode, so entries are kept by identity and two rewards
     * with the same id both stay.
     */
    private Set<Reward>     REWARDS;
    private final Random    random = new Random();
    private final String    NAME = "rewards.yml";

    public RewardRegistary() {
        REWARDS = new HashSet<>();
    }

    public final void register(Reward reward) {
        REWARDS.add(reward);
    }

    public final Set<Reward> getRewards() {
        return this.REWARDS;
    }

    /**
     * Each reward gets its own roll in [0, 100) and passes when its chance is at least the roll.
     * For chances 100 and 10, the first always passes and the second passes about one time in ten,
     * then one of the passers is picked uniformly.
     */
    public final Reward getReward() {
        List<Reward> potentialRewards = new ArrayList<>();
        for (Reward reward : this.getRewards()) {
            if (reward.getChance() >= random.nextDouble() * 100) {
                potentialRewards.add(reward);
            }
        }
        // Fall back to any reward when none passed its chance roll
        if (potentialRewards.isEmpty()) {
            // With no registered rewards, nextInt(0) throws IllegalArgumentException, so at least
            // one reward must be loaded before calling this.
            List<Reward> potentials = new ArrayList<>(this.getRewards());
            return potentials.get(random.nextInt(potentials.size()));
        }
        return potentialRewards.get(random.nextInt(potentialRewards.size()));
    }

    public final void load() {
        FileConfiguration file = FileUtil.getFile(NAME);
        if (file == null) return;

        if (file.isConfigurationSection("Rewards")) {

            // The keys must be whole numbers, since Integer.valueOf throws NumberFormatException
            // on anything else, and Material must name an existing constant.
            for (String key : file.getConfigurationSection("Rewards").getKeys(false)) {

                String path = "Rewards." + key + ".";

                int id = Integer.valueOf(key);

                String name = file.getString(path + "Name");
                Material material = Material.valueOf(file.getString(path + "Material"));
                // A missing Data or Chance reads as 0, and missing Commands or Lore read as empty
                // lists.
                int data = file.getInt(path + "Data");
                double chance = file.getDouble(path + "Chance");

                Reward reward = new Reward(id, name, material, data, chance);
                for (String cmd : file.getStringList(path + "Commands")) {
                    reward.getCommands().add(cmd);
                }

                for (String lore : file.getStringList(path + "Lore")) {
                    reward.getLore().add(lore);
                }

                this.register(reward);
            }
        } else {
            // The sample is only saved here and is picked up on the next load.
            String path = "Rewards.1.";
            file.set(path + "Name", "Name of reward");
            file.set(path + "Material", Material.DIAMOND.toString());
            file.set(path + "Data", 0);
            file.set(path + "Chance", 50.0);
            file.set(path + "Commands", Arrays.asList("eco give {player} 1000"));
            file.set(path + "Lore", Arrays.asList("&eRowan GOD at his finest!"));
            FileUtil.saveFile(file, NAME);
        }
    }
}
