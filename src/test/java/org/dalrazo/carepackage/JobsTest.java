/*
 * Runs whole jobs end to end: each test starts the console server's Main in a separate JVM in a
 * fresh temporary folder, feeds it console lines then stop, and checks what it printed and the
 * files left in the plug-in's data folder. A test that calls start twice reuses that folder, so
 * the second run reads what the first wrote or what the test edited in between.
 */
package org.dalrazo.carepackage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.dalrazo.carepackage.enums.language.Language;
import org.dalrazo.carepackage.objects.profiles.Profile;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each job as a user tries it: the stand-in server started in an empty folder and fed console lines.
 */
class JobsTest {

    /**
     * One reward under key 1 with chance 100 whose command gives the claimer 25 tokens; written
     * before the first start, it is read instead of the default DIAMOND reward.
     */
    private static final String REWARD = "Rewards:\n  1:\n    Name: '&6Gold'\n    Material: GOLD_INGOT\n    Chance: 100\n"
            + "    Commands:\n    - tokens give {player} 25\n    Lore:\n    - '&eShiny'\n";

    @TempDir
    Path dir;

    /** One start of the server, fed the lines and then stop; gives all that it printed. */
    private String start(String... lines) throws Exception {
        // Output and error go to a file, not a pipe, so the child never stalls on unread output
        // while the test waits.
        File out = dir.resolve("out.txt").toFile();
        // Same java and class path as the test; the working directory puts the plug-in's data
        // folder under dir.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "org.bukkit.craftbukkit.Main")
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(out).start();
        // The trailing stop makes Main call onDisable, which writes players.sav.
        server.getOutputStream().write((String.join("\n", lines) + "\nstop\n").getBytes(StandardCharsets.UTF_8));
        server.getOutputStream().close();
        // Main catches exceptions per line, so a non-zero exit means one escaped outside its
        // per-line loop.
        assertEquals(0, server.waitFor());
        String printed = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // Caught exceptions are printed, not fatal, so a stack-trace line, starting with a tab and
        // at, fails the test with the whole output.
        assertFalse(printed.contains("\tat "), printed);
        return printed;
    }

    /** Each text is printed, in this order. */
    private static void assertPrints(String printed, String... texts) {
        int from = 0;
        for (String text : texts) {
            // Searching again from the previous match, not past it, lets two equal texts in a row
            // match one occurrence: "ab", "ab" in "xab" both find index 1.
            from = printed.indexOf(text, from);
            assertTrue(from >= 0, "no '" + text + "' in order in:\n" + printed);
        }
    }

    private File file(String name) {
        return dir.resolve("plugins/XyleneCarePackage/" + name).toFile();
    }

    private void writeRewards() throws Exception {
        file("").mkdirs();
        Files.write(file("rewards.yml").toPath(), REWARD.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void startWritesTheFilesAndTheNextStartReadsThem() throws Exception {
        // The 7 tokens reach players.sav at shutdown, for the second run to read.
        start("join Alex", "/tokens give Alex 7");
        FileConfiguration messages = YamlConfiguration.loadConfiguration(file("messages.yml"));
        for (Language language : Language.values()) {
            assertTrue(messages.contains(language.getPath()), language.getPath());
        }
        assertEquals("DIAMOND", YamlConfiguration.loadConfiguration(file("rewards.yml")).getString("Rewards.1.Material"));
        assertEquals(100, YamlConfiguration.loadConfiguration(file("config.yml")).getInt("Care-Package-Price"));

        // The edited message and the replaced config.yml show the second run reads both from disk:
        // the balance prints as Balance 7 and the price as 40.
        messages.set("TOKENS CHECK", "Balance {value}");
        messages.save(file("messages.yml"));
        Files.write(file("config.yml").toPath(), "Care-Package-Price: 40\n".getBytes(StandardCharsets.UTF_8));
        assertPrints(start("join Alex", "Alex /tokens", "Alex /carepackage"), "[Alex] Balance 7", "for 40 tokens");
    }

    @Test
    void joinGivesANewPlayerAnEmptyProfileAndKeepsAReturningOnes() throws Exception {
        assertPrints(start("join Alex", "/tokens give Alex 3", "join Alex", "/tokens Alex", "join Bob"), "Alex has 3 tokens!");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file("players.sav")))) {
            Profile bob = ((Map<UUID, Profile>) in.readObject()).get(UUID.nameUUIDFromBytes("OfflinePlayer:Bob".getBytes(StandardCharsets.UTF_8)));
            assertEquals(0, bob.getTokens());
            assertEquals(0, bob.getCarePackages());
        }
    }

    @Test
    void tokensShowsOwnOrAnotherPlayersBalance() throws Exception {
        assertPrints(start("join Alex", "Alex /tokens", "/tokens Alex", "/tokens Bob"),
                "[Alex] Tokens", "You have 0 tokens.", "[console] Tokens", "Alex has 0 tokens!", "[console] Bob hasn't played before.");
    }

    @Test
    void tokenAdminGivesTakesAndResets() throws Exception {
        // Without op the give is refused; after op Alex has 10, taking 15 is refused, taking 4
        // leaves 6, reset leaves 0, abc is no number, and the unknown foo prints the usage.
        assertPrints(start("join Alex", "Alex /tokens give Alex 5", "op Alex", "Alex /tokens give Alex 10", "Alex /tokens take Alex 15",
                "Alex /tokens take Alex 4", "Alex /tokens Alex", "Alex /tokens reset Alex", "Alex /tokens Alex",
                "Alex /tokens give Alex abc", "Alex /tokens foo Alex"),
                "[Alex] You don't have permission to do this!", "10 tokens have been added to Alex's account.",
                "Alex doesn't have enough tokens.", "You have taken 4 tokens from Alex.", "Alex has 6 tokens!",
                "You have reset Alex's tokens.", "Alex has 0 tokens!", "[Alex] abc isn't a number!", "[Alex] /tokens [player] |");
    }

    @Test
    void carePackageAdminGivesOnePlayerOrEveryoneOnline() throws Exception {
        // Both * and all reach every online player, so Alex ends with 2 + 3 + 1 = 6 packages.
        assertPrints(start("join Alex", "join Bob", "/carepackage give Alex 2", "/carepackage give * 3", "/carepackage give all 1",
                "/carepackage give Carl 1", "/carepackage give Alex x", "Bob /carepackage give Alex 1", "Alex /carepackage"),
                "[console] Care Package", "2 care packages have been given to Alex.", "[Alex] Care Package", "received 3 care packages!",
                "[Bob] Care Package", "received 3 care packages!", "[Alex] Care Package", "received 1 care packages!", "[Bob] Care Package",
                "[console] Carl hasn't played before.", "[console] x isn't a number!", "[Bob] You don't have permission", "Quantity: 6");
    }

    @Test
    void menuShowsTheProfileAndClosesAfterThirtySeconds() throws Exception {
        // After 594 ticks the menu is still open, since the /tokens reply comes before the close;
        // the next tick closes it.
        assertPrints(start("join Alex", "/tokens give Alex 9", "Alex /carepackage", "tick 594", "Alex /tokens", "tick 1"),
                "[Alex] opens Care Package Menu", "0 STAINED_GLASS_PANE:7", "20 DOUBLE_PLANT:0 Tokens: 9",
                "22 CHEST:0 Care Package | > Quantity: 0 | Click to collect", "24 PAPER:0 Purchase | > Click to purchase a care package for 100 tokens.",
                "40 JUKEBOX:0 Rewards", "You have 9 tokens.", "[Alex] closes Care Package Menu",
                "Your inventory has automatically closed due to inactivity.");
    }

    @Test
    void purchaseTakesThePriceOrNamesTheTokensStillNeeded() throws Exception {
        // 150 − 100 leaves 50 tokens and one package; the second purchase then lacks 100 − 50 =
        // 50.
        assertPrints(start("join Alex", "/tokens give Alex 150", "Alex /carepackage", "click Alex 24", "Alex /carepackage", "click Alex 24"),
                "You have purchased a care package for 100 tokens.", "[Alex] closes Care Package Menu", "Tokens: 50", "Quantity: 1",
                "You need 50 more tokens");
    }

    @Test
    void rewardsViewShowsEachRewardAndClicksUnderEitherMenuAreCancelled() throws Exception {
        writeRewards();
        String printed = start("join Alex", "give Alex DIAMOND", "Alex /carepackage", "click Alex 45", "click Alex 20", "click Alex 40",
                "click Alex 0", "click Alex 54");
        assertPrints(printed, "[Alex] opens Care Package Rewards", "0 GOLD_INGOT:0 Gold | Shiny");
        // Main prints takes for every uncancelled click on an item, so its absence shows each
        // click was cancelled.
        assertFalse(printed.contains("takes"), printed);
    }

    @Test
    void launchFallsFromEightyBlocksUpAndLandsAsABeacon() throws Exception {
        // No package at first; after the given one is used, 79 ticks leave no beacon, as the
        // /tokens reply comes first, and the 80th places it.
        assertPrints(start("join Alex", "Alex /carepackage", "click Alex 22", "/carepackage give Alex 1", "Alex /carepackage",
                "click Alex 22", "tick 79", "Alex /tokens", "tick 1", "Alex /carepackage"),
                "You don't have any care packages to use!", "Commencing care package...", "[Alex] closes Care Package Menu",
                "You have 0 tokens.", "block 0 64 0 BEACON", "Quantity: 0");
    }

    @Test
    void onlyTheOwnerClaimsTheBeaconAndTheConsoleRunsTheReward() throws Exception {
        writeRewards();
        // Bob's right click changes nothing, as his /tokens reply precedes the air; Alex's claim
        // clears the beacon and the console's reward command gives 25 tokens.
        assertPrints(start("join Alex", "join Bob", "/carepackage give Alex 1", "Alex /carepackage", "click Alex 22", "tick 80",
                "rightclick Bob 0 64 0", "Bob /tokens", "rightclick Alex 0 64 0", "Alex /tokens"),
                "block 0 64 0 BEACON", "[Bob] Tokens", "block 0 64 0 AIR", "[console] Tokens", "25 tokens have been added to Alex's account.",
                "You have 25 tokens.");
    }
}
