/*
 * Holds one configured reward: its id, display name, item material and data value, roll chance,
 * and mutable lists of commands and lore. getItem turns these into an inventory item on demand.
 */
package org.dalrazo.carepackage.objects.rewards;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.dalrazo.carepackage.utils.ItemBuilder;

public final class Reward {

    private final int                 id;
    private final String              name;
    private final Material            material;
    private final int                 data;
    private final double              chance;
    /**
     * Created empty and handed out by reference through the getters, so callers such as the loader
     * fill commands and lore after construction.
     */
    private final List<String>        commands;
    private final List<String>        lore;

    public Reward(int id, String name, Material material, int data, double chance) {
        this.id = id;
        this.name = name;
        this.material = material;
        this.data = data;
        this.chance = chance;
        this.commands = new ArrayList<>();
        this.lore = new ArrayList<>();
    }

    public final int getID() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Material getMaterial() {
        return this.material;
    }

    public final int getData() {
        return this.data;
    }

    public final List<String> getCommands() {
        return this.commands;
    }

    public final List<String> getLore() {
        return this.lore;
    }

    public final double getChance() {
        return this.chance;
    }

    /**
     * Builds a fresh ItemStack on each call, so later edits to the lore list show up in items
     * built afterwards.
     */
    public final ItemStack getItem() {
        return new ItemBuilder(this.getMaterial(), this.getData()).setName(this.getName()).setLore(this.getLore()).getStack();
    }
}
