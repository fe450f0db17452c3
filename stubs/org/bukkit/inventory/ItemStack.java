// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final short durability;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        // Not a copy, unlike Bukkit: edits show without setItemMeta.
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    /** MATERIAL:DATA NAME, then " | LORE" for each lore line, as the console shows a slot. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(type + ":" + durability);
        if (meta.getDisplayName() != null) {
            text.append(' ').append(meta.getDisplayName());
        }
        for (String line : meta.getLore()) {
            text.append(" | ").append(line);
        }
        return text.toString();
    }
}
