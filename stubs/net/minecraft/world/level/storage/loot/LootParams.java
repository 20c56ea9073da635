// Stand-in for the game's LootParams: the parameters a loot roll reads.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {

    public static class Builder {

        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        /**
         * Ignores the level, which the game's builder keeps.
         */
        public Builder(Level level) {
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(LootContextParam<T> param) {
            return (T) params.get(param);
        }
    }
}
