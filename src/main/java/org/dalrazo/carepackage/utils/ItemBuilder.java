/*
 * Wraps one stack and its meta: the setters edit the held meta and return the builder for
 * chaining, and getStack copies that meta onto the stack before handing it out.
 */
package org.dalrazo.carepackage.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a single item; the name and lore get their colour codes.
 */
public class ItemBuilder {

    private final ItemStack stack;
    private final ItemMeta meta;

    public ItemBuilder(Material material, int data) {
        this.stack = new ItemStack(material, 1, (short) data);
        this.meta = stack.getItemMeta();
    }

    public ItemBuilder setName(String name) {
        meta.setDisplayName(Utils.toColor(name));
        return this;
    }

    public ItemBuilder setLore(String... lore) {
        return setLore(Arrays.asList(lore));
    }

    public ItemBuilder setLore(List<String> lore) {
        // Colouring into a new list leaves the caller's lines unchanged.
        List<String> lines = new ArrayList<>();
        for (String line : lore) {
            lines.add(Utils.toColor(line));
        }
        meta.setLore(lines);
        return this;
    }

    public ItemStack getStack() {
        // getItemMeta hands out a copy, so edits reach the stack only when set back here.
        stack.setItemMeta(meta);
        return stack;
    }
}
