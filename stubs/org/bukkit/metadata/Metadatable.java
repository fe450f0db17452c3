// Stand-in for the Bukkit server API, not a Minecraft server: only what this plug-in calls.
package org.bukkit.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What blocks and entities share: one metadata value by key, as only this plug-in sets them. */
public abstract class Metadatable {

    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    public List<FixedMetadataValue> getMetadata(String key) {
        return metadata.containsKey(key) ? Collections.singletonList(metadata.get(key)) : Collections.emptyList();
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }
}
