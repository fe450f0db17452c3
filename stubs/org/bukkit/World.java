// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;
import org.bukkit.event.entity.EntityChangeBlockEvent;

/** A flat world: stone below y 64, air above; blocks keep their state by position. */
public class World {

    private final Map<String, Block> blocks = new HashMap<>();
    private final List<FallingBlock> falling = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(x, y, z, y < 64 ? Material.STONE : Material.AIR));
    }

    public FallingBlock spawnFallingBlock(Location location, int id, byte data) {
        FallingBlock block = new FallingBlock(location, Material.getMaterial(id));
        falling.add(block);
        return block;
    }

    /** One tick: each falling block drops a block, and lands once the block under it is not air. */
    public void tick() {
        for (FallingBlock entity : new ArrayList<>(falling)) {
            // Drops exactly one block a tick; in Minecraft a falling block speeds up under
            // gravity.
            Location at = entity.getLocation().add(0, -1, 0);
            entity.teleport(at);
            if (getBlockAt(at.getBlockX(), at.getBlockY() - 1, at.getBlockZ()).getType() != Material.AIR) {
                falling.remove(entity);
                Block block = getBlockAt(at.getBlockX(), at.getBlockY(), at.getBlockZ());
                EntityChangeBlockEvent event = new EntityChangeBlockEvent(entity, block);
                Bukkit.getPluginManager().callEvent(event);
                if (!event.isCancelled()) {
                    block.setType(entity.getMaterial());
                }
            }
        }
    }
}
