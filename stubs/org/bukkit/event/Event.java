// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.event;

/** The base of the events; the cancel flag serves those that can be cancelled. */
public abstract class Event {

    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
