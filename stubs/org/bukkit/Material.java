// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit;

/** Legacy materials with their numeric ids, a few of those a reward may name. */
public enum Material {
    AIR(0), STONE(1), CHEST(54), JUKEBOX(84), BEACON(138), STAINED_GLASS_PANE(160), DOUBLE_PLANT(175),
    DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), PAPER(339), EMERALD(388);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
