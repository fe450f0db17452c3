/*
 * Calls plug-in classes and the server's static state directly in the test JVM, with no console
 * process, to pin down zero floors on profiles, reward drawing by chance with a fallback, int
 * parsing and the menu animation's timing.
 */
package org.dalrazo.carepackage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.dalrazo.carepackage.objects.profiles.Profile;
import org.dalrazo.carepackage.objects.rewards.Reward;
import org.dalrazo.carepackage.objects.rewards.RewardRegistary;
import org.dalrazo.carepackage.tasks.CarePackageMenuAnimation;
import org.dalrazo.carepackage.utils.Utils;
import org.junit.jupiter.api.Test;

/**
 * The rules that the jobs rest on.
 */
class RulesTest {

    @Test
    void overdrawingAProfileEmptiesItInsteadOfGoingNegative() {
        Profile profile = new Profile(UUID.randomUUID());
        profile.giveTokens(5);
        profile.giveCarePackages(1);
        // 5 − 8 and 1 − 2 both end at 0, not −3 and −1.
        profile.takeTokens(8);
        profile.takeCarePackages(2);
        assertEquals(0, profile.getTokens());
        assertEquals(0, profile.getCarePackages());
    }

    @Test
    void rewardsArePickedByChanceAndFallBackToAnyWhenNonePasses() {
        RewardRegistary registary = new RewardRegistary();
        // With nothing registered there is no reward to fall back on, and getReward throws.
        assertThrows(IllegalArgumentException.class, registary::getReward);
        Reward never = new Reward(1, "never", Material.PAPER, 0, 0);
        registary.register(never);
        // A chance of 0 never passes, yet as the only reward it is still returned.
        assertSame(never, registary.getReward());
        Reward always = new Reward(2, "always", Material.DIAMOND, 0, 100);
        registary.register(always);
        // Chance 100 passes every time, so all fifty draws give always.
        for (int i = 0; i < 50; i++) {
            assertSame(always, registary.getReward());
        }
    }

    @Test
    void numbersAreWhatIntegerValueOfParses() {
        assertTrue(Utils.isNumber("-12"));
        assertFalse(Utils.isNumber("abc"));
        assertFalse(Utils.isNumber("1.5"));
        // 2147483648 is one above Integer.MAX_VALUE.
        assertFalse(Utils.isNumber("2147483648"));
    }

    @Test
    void menuAnimationRecoloursEveryTenTicksAndClosesAfterTheGivenSeconds() {
        Player player = (Player) Bukkit.getOfflinePlayer("Alex");
        player.join();
        Inventory menu = Bukkit.createInventory(null, 9, "Menu");
        player.openInventory(menu);
        // One second over slots 0 and 1; the constructor alone schedules it, as nothing else here
        // starts it.
        new CarePackageMenuAnimation(player, 1, new int[] {0, 1});
        for (int tick = 1; tick <= 14; tick++) {
            BukkitRunnable.tick();
            // Slots stay empty for ticks 1 to 4 and are filled from tick 5.
            assertEquals(tick < 5, menu.getItem(0) == null);
        }
        ItemStack first = menu.getItem(0);
        assertEquals(Material.STAINED_GLASS_PANE, first.getType());
        assertSame(first, menu.getItem(1));
        assertSame(menu, player.getOpenInventory().getTopInventory());
        BukkitRunnable.tick();
        // Tick 15 puts a new pane in and closes the menu, after which the top inventory is titled
        // Inventory instead of Menu.
        assertNotSame(first, menu.getItem(0));
        assertEquals("Inventory", player.getOpenInventory().getTopInventory().getTitle());
    }
}
