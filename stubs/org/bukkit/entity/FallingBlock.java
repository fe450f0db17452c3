// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

public class FallingBlock extends Entity {

    private final Material material;

    public FallingBlock(Location location, Material material) {
        super(location);
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    /** Whether it drops as an item where it cannot land; every one lands in the flat world. */
    public void setDropItem(boolean drop) {
    }
}
