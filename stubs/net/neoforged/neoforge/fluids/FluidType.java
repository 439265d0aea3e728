// Stand-in for NeoForge 21.1's FluidType.
package net.neoforged.neoforge.fluids;

public class FluidType {
    private final Properties properties;
    public FluidType(Properties properties) { this.properties = properties; }
    public int getLightLevel() { return properties.lightLevel; }
    public int getDensity() { return properties.density; }
    public int getViscosity() { return properties.viscosity; }
    public int getTemperature() { return properties.temperature; }

    public static final class Properties {
        private int lightLevel, density = 1000, viscosity = 1000, temperature = 300;
        public static Properties create() { return new Properties(); }
        public Properties lightLevel(int v) { lightLevel = v; return this; }
        public Properties density(int v) { density = v; return this; }
        public Properties viscosity(int v) { viscosity = v; return this; }
        public Properties temperature(int v) { temperature = v; return this; }
    }
}
