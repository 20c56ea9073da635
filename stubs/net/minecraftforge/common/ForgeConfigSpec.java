// Stand-in for Forge's ForgeConfigSpec: named values kept in memory, with get and set.
package net.minecraftforge.common;

public class ForgeConfigSpec {

    public static class ConfigValue<T> {

        private T value;

        ConfigValue(T value) {
            this.value = value;
        }

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class Builder {

        public ConfigValue<Boolean> define(String path, boolean defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        /**
         * Ignores path, min and max; Forge corrects out-of-range values in the file.
         */
        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
            return new ConfigValue<>(defaultValue);
        }

        public <T extends Enum<T>> ConfigValue<T> defineEnum(String path, T defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec();
        }
    }
}
