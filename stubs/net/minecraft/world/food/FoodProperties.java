// Stand-in for Minecraft 1.21.1's FoodProperties.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        public Builder nutrition(int v) { nutrition = v; return this; }
        public Builder saturationModifier(float v) { saturationModifier = v; return this; }
        public FoodProperties build() { return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0f); }
    }
}
