// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    private static final List<BukkitRunnable> TIMERS = new ArrayList<>();
    private static long currentTick;

    private long nextRun, period;

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // Calling twice schedules it twice; Bukkit throws instead.
        this.nextRun = currentTick + delay;
        this.period = period;
        TIMERS.add(this);
    }

    public void cancel() {
        TIMERS.remove(this);
    }

    /** One server tick: runs each timer that is due. */
    public static void tick() {
        currentTick++;
        for (BukkitRunnable timer : new ArrayList<>(TIMERS)) {
            if (timer.nextRun <= currentTick && TIMERS.contains(timer)) {
                timer.nextRun += timer.period;
                timer.run();
            }
        }
    }
}
