// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.metadata.Metadatable;

public class Block extends Metadatable {

    private final int x, y, z;
    private Material type;

    public Block(int x, int y, int z, Material type) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** Prints the change, as the console shows every block that is set. */
    public void setType(Material type) {
        this.type = type;
        System.out.println("block " + x + " " + y + " " + z + " " + type);
    }
}
